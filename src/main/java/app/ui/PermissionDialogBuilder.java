package app.ui;

import android.app.Activity;
import android.app.Dialog;

import com.app.booster.R;

/** The permission card: a message, "allow", "not now" and a close icon; each answer closes the card and runs its action. */
public class PermissionDialogBuilder {

    private final Activity activity;
    private String message;
    private Runnable onConfirm;
    private Runnable onCancel;
    private Runnable onClose;

    private PermissionDialogBuilder(Activity activity) {
        this.activity = activity;
        this.message = activity.getString(R.string.usage_access_dialog_message);
    }

    public static PermissionDialogBuilder with(Activity activity) {
        return new PermissionDialogBuilder(activity);
    }

    public PermissionDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionDialogBuilder setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public PermissionDialogBuilder setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public PermissionDialogBuilder setOnClose(Runnable onClose) {
        this.onClose = onClose;
        return this;
    }

    public Dialog show() {
        PermissionDialogBinding binding = PermissionDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.messageText.setText(message);
        binding.okBtn.setOnClickListener(v -> close(dialog, onConfirm));
        binding.cancelBtn.setOnClickListener(v -> close(dialog, onCancel));
        binding.closeIcon.setOnClickListener(v -> close(dialog, onClose));
        dialog.show();
        return dialog;
    }

    private static void close(Dialog dialog, Runnable action) {
        dialog.dismiss();
        if (action != null) {
            action.run();
        }
    }
}

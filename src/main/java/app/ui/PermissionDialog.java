package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.app.booster.R;

/** Tells why the app needs its permissions: confirm runs the caller's step, close and cancel only dismiss. */
public class PermissionDialog {

    private final Activity activity;
    private Runnable onConfirm;

    private PermissionDialog(Activity activity) {
        this.activity = activity;
    }

    public static PermissionDialog create(Activity activity) {
        return new PermissionDialog(activity);
    }

    public PermissionDialog setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public void show() {
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        PermissionDialogBinding binding = PermissionDialogBinding.inflate(activity.getLayoutInflater());
        binding.messageText.setText(R.string.permission_dialog_content);
        binding.okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}

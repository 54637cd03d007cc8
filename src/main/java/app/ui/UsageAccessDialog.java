package app.ui;

import android.app.Activity;
import android.app.Dialog;

import com.app.booster.R;

/** Asks the user to grant usage access before the boost; "allow" opens the settings, "not now" goes on without. */
public class UsageAccessDialog {

    private final Activity activity;
    private Runnable onConfirm;
    private Runnable onCancel;

    private UsageAccessDialog(Activity activity) {
        this.activity = activity;
    }

    public static UsageAccessDialog with(Activity activity) {
        return new UsageAccessDialog(activity);
    }

    public UsageAccessDialog setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public UsageAccessDialog setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public Dialog show() {
        return PermissionDialogBuilder.with(activity).setOnConfirm(onConfirm).setOnCancel(onCancel).setOnClose(onCancel)
                .setMessage(activity.getString(R.string.usage_access_dialog_message)).show();
    }
}

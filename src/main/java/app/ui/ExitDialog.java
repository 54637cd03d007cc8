package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.app.booster.R;

/** Asks whether to turn the lock-screen news off: confirm turns it off and closes, cancel keeps it. */
public class ExitDialog {

    /** What the dialog's buttons do. */
    public interface ExitDialogListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void close() {
        }
    }

    private final Activity activity;
    private ExitDialogListener listener;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.news_exit_dialog_message)
                .setPositiveButton(R.string.news_exit_dialog_confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                        listener.close();
                    }
                })
                .setNegativeButton(R.string.news_exit_dialog_cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}

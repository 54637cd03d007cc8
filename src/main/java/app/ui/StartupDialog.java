package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.booster.R;

/** The first-start consent: agreeing lets the app start its services, refusing closes the launch. */
public class StartupDialog {

    private final Activity activity;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public StartupDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.startup_dialog_title)
                .setMessage(R.string.startup_dialog_content)
                .setCancelable(false)
                .setPositiveButton(R.string.startup_dialog_agree, positiveListener)
                .setNegativeButton(R.string.startup_dialog_refuse, negativeListener)
                .show();
    }
}

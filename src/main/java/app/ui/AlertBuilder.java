package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's confirm dialogs: a plain AppCompat alert dialog builder on the screen's theme. */
public class AlertBuilder extends AlertDialog.Builder {

    public AlertBuilder(Context context) {
        super(context);
    }
}

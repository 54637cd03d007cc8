package app.ui;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

/** Makes the dialog an ExitDialogBuilder describes. */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static AlertDialog create(ExitDialogBuilder spec) {
        AlertDialog.Builder builder = new AlertDialog.Builder(spec.context)
                .setTitle(spec.title)
                .setMessage(spec.message);
        if (spec.positiveText != null) {
            builder.setPositiveButton(spec.positiveText, (dialog, which) -> run(spec.positiveAction));
        }
        if (spec.negativeText != null) {
            builder.setNegativeButton(spec.negativeText, (dialog, which) -> run(spec.negativeAction));
        }
        return builder.create();
    }

    private static void run(ExitDialogBuilder.Action action) {
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (Exception e) {
            Log.w(DialogFactory.class.getSimpleName(), e);
        }
    }
}

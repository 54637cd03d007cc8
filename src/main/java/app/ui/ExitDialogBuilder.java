package app.ui;

import android.content.Context;

/** What a confirm dialog shows: title, message and two buttons with their actions; DialogFactory makes it. */
public class ExitDialogBuilder {

    /** A button's action; none just closes the dialog. */
    public interface Action {
        void run() throws Exception;
    }

    Context context;
    String title;
    String message;
    String positiveText;
    String negativeText;
    Action positiveAction;
    Action negativeAction;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveAction(Action positiveAction) {
        this.positiveAction = positiveAction;
    }

    public void setNegativeAction(Action negativeAction) {
        this.negativeAction = negativeAction;
    }
}

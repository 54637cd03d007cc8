package app.ui;

/** The action a dialog's button asks its host for. */
public interface DialogCallback {
    void onAction();
}

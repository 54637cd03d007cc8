package app.ui;

/** Base of the app-lock helpers. */
public class LockHelperBase {
}

package app.ui;

/** A screen of AppBaseActivity that asks for its permissions once its views are up. */
public interface CleanPageContract {

    void requestPermissionDelayed();
}

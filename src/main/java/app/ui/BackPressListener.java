package app.ui;

/** A page that may take the back press itself: true when it did. */
public interface BackPressListener {
    boolean onBackPressed();
}

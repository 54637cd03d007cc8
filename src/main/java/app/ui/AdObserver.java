package app.ui;

/**
 * The observer type of a managed ad; it declares nothing.
 */
public interface AdObserver {
}

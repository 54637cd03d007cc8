package app.ui;

/**
 * The observer type of a playable ad; it declares nothing.
 */
public interface StateListener {
}

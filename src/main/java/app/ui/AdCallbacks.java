package app.ui;

/**
 * The ad source callbacks type that BaseAdSource extends; it declares nothing.
 */
public interface AdCallbacks {
}

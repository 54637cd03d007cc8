package app.ui;

/**
 * A source that observers of type T register with; it declares nothing more.
 */
public interface Observable4<T> {
}

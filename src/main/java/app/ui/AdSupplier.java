package app.ui;

/**
 * Makes a value when asked (the render view of an ad, a policy condition).
 */
public interface AdSupplier<T> {
    T call();
}

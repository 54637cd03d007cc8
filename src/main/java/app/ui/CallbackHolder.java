package app.ui;

/**
 * A settable reference to a listener, shared by a loader and the listeners it hands to the SDK.
 */
public class CallbackHolder<T> {

    private T value;

    public CallbackHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}

package app.ui;

/** Thrown by {@link FieldAccessor} when the named class cannot be loaded. */
public class ClassNotFoundWrapperException extends Exception {

    public ClassNotFoundWrapperException(String message) {
        super(message);
    }
}

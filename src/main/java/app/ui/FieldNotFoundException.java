package app.ui;

/** Thrown by {@link FieldAccessor} when a class has no field of the given name. */
public class FieldNotFoundException extends RuntimeException {

    public FieldNotFoundException(String message) {
        super(message);
    }
}

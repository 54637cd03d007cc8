package app.ui;

public class ValueException extends RuntimeException {
    public ValueException(String message) {
        super(message);
    }
}

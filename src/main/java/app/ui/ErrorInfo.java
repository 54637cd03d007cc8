package app.ui;

/**
 * An error code with its message.
 */
public class ErrorInfo {
    public int code;
    public String message;
}

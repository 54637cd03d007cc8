package app.ui;

/**
 * The base of the app's ad exceptions: a message-less failure, a wrapped cause or an error description.
 */
public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException(ErrorInfo errorInfo) {
        super(errorInfo == null ? null : errorInfo.message);
    }
}

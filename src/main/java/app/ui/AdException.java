package app.ui;

public class AdException extends BaseException {

    public AdException() {
        super();
    }

    public AdException(Throwable cause) {
        super(cause);
    }

    public AdException(ErrorInfo errorInfo) {
        super(errorInfo);
    }
}

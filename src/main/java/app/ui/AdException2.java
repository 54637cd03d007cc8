package app.ui;

public class AdException2 extends BaseException {

    public AdException2() {
        super();
    }

    public AdException2(Throwable cause) {
        super(cause);
    }

    public AdException2(ErrorInfo errorInfo) {
        super(errorInfo);
    }
}

package app.ui;

public interface RequestInterceptor {

    /**
     * Intercept the request in progress.
     * @param chain call chain of current request in progress
     * @return the response of current request.
     */
    Reply intercept(Chain chain);
}

package app.ui;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface RequestInterceptor {

    /**
     * Intercept the request in progress.
     * @param chain call chain of current request in progress
     * @return the response of current request.
     */
    Response intercept(Chain chain);
}

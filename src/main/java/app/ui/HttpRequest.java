package app.ui;

/** A form POST: the URL and its fields. */
public class HttpRequest {

    public final String url;
    public final RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }
}

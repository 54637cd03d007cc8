package app.ui;

/** Gets the answer of an HttpClient request; null when no answer came. */
public interface ResponseCallback {

    void onResponse(HttpResponse response);
}

package app.ui;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends an HttpRequest as a form POST on OkHttp's threads and hands the answer (or null) to the callback. */
public final class HttpClient {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    private HttpClient() {
    }

    public static void execute(HttpRequest request, final ResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : request.params.getValues().entrySet()) {
            if (field.getKey() != null && field.getValue() != null) {
                form.add(field.getKey(), field.getValue());
            }
        }
        Request httpRequest;
        try {
            httpRequest = new Request.Builder().url(request.url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callback.onResponse(null);
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResponse(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body;
                    try {
                        body = response.body() == null ? null : response.body().string();
                    } catch (IOException e) {
                        callback.onResponse(null);
                        return;
                    }
                    callback.onResponse(new HttpResponse(response.code(), body));
                } finally {
                    response.close();
                }
            }
        });
    }
}

package app.ui;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;
    private static volatile ApiService service = null;

    private static final String baseUrl = StringDecoder.decode("");

    public static String configEntry = StringDecoder.decode("");
    public static String configEntryAlt = StringDecoder.decode("");

    private static ApiClient instance;

    public ApiClient() {
        initClient();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiService getService() {
        if (service == null) {
            synchronized (ApiService.class) {
                service = retrofit.create(ApiService.class);
            }
        }
        return service;
    }

    public void initClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new QueryParamInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonSupport.instance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

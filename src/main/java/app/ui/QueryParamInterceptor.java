package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.app.booster.app.BoostApplication;
import com.umeng.commonsdk.statistics.common.HelperUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class QueryParamInterceptor implements Interceptor {
    private final String signSalt = StringDecoder.decode("");
    private int screenWidth;
    private int screenHeight;
    private String channel;

    public QueryParamInterceptor() {
        screenWidth = DisplayUtil.getScreenWidth();
        screenHeight = DisplayUtil.getScreenHeight();
        channel = AppScanner.getNetworkOperator(BoostApplication.getInstance());
    }

    private String getLanguage2() {
        String lang = Locale.getDefault().getLanguage();
        return TextUtils.isEmpty(lang) ? StringDecoder.decode("") : lang;
    }

    private String getCountry2() {
        String country = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(country)) {
            return StringDecoder.decode("");
        }
        return country;
    }

    // Requests carrying the marker header get device and app parameters plus an MD5 signature.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder;
        String path = originalRequest.header(StringDecoder.decode(""));
        if (TextUtils.isEmpty(path)) {
            builder = originalRequest.newBuilder();
        } else {
            Context ctx = BoostApplication.getInstance().getApplicationContext();
            HttpUrl.Builder authorizedUrlBuilder = originalRequest.url()
                    .newBuilder();

            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            String mac = DeviceInfo.getMac(ctx);
            String aId = StringDecoder.decode("");
            String appCode = StringDecoder.decode("");
            String lang = getLanguage2();
            String timestamp = "" + System.currentTimeMillis();


            authorizedUrlBuilder.addQueryParameter(StringDecoder.decode(""), String.valueOf(screenWidth))
                    .addQueryParameter(StringDecoder.decode(""), String.valueOf(screenHeight))
                    .addQueryParameter(StringDecoder.decode(""), Build.MODEL)
                    .addQueryParameter(StringDecoder.decode(""), Build.MANUFACTURER)
                    .addQueryParameter(StringDecoder.decode(""), String.valueOf(dm.densityDpi))
                    .addQueryParameter(StringDecoder.decode(""), appCode)
                    .addQueryParameter(StringDecoder.decode(""), String.valueOf(100280))
                    .addQueryParameter(StringDecoder.decode(""), aId)
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""))
                    .addQueryParameter(StringDecoder.decode(""), lang)
                    .addQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""))
                    .addQueryParameter(StringDecoder.decode(""),
                            TextUtils.isEmpty(channel) ? StringDecoder.decode("") : channel)
                    .addQueryParameter(StringDecoder.decode(""), getCountry2())
                    .addQueryParameter(StringDecoder.decode(""), NetworkUtils2.getNetworkType(ctx))
                    .addQueryParameter(StringDecoder.decode(""), timestamp)
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), Build.BRAND)
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), "")
                    .addQueryParameter(StringDecoder.decode(""), mac)
                    .addQueryParameter(StringDecoder.decode(""), AppSettings.getInstance().getToken());

            StringBuilder sb = new StringBuilder();
            sb.append(mac).append(appCode).append(aId).append(lang).append(timestamp).append(signSalt);
            String md5 = HelperUtils.getMD5(sb.toString());
            authorizedUrlBuilder.addQueryParameter(StringDecoder.decode(""), md5);
            builder = originalRequest.newBuilder().url(authorizedUrlBuilder.build());
        }
        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}

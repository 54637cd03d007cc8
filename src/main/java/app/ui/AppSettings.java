package app.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.app.booster.R;

import java.io.Serializable;

public class AppSettings implements Serializable {

    public final String baseUrl;

    public final Boolean debugFlag;
    public final String apiKey;

    public final String authToken;
    public final int enterAnimRes;

    public final int retryCount;

    public final int exitAnimRes;
    public final int delayMs;

    public final boolean autoStart;
    private final boolean initialized;
    public boolean enabled = true;
    public boolean syncEnabled;
    public static int sessionMode = 3;
    private String token;

    public AppSettings(Context ctx) {
        initialized = true ;

        AdCache2 c = AdCache2.getInstance();
        baseUrl = c.getString(StringDecoder.decode(""));
        debugFlag = false;
        apiKey = c.getString(StringDecoder.decode(""));
        authToken = c.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""));
        enterAnimRes = animResId(ctx, c.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode("")), true);
        retryCount = c.getInt(StringDecoder.decode(""), 10);
        exitAnimRes = animResId(ctx, c.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode("")), false);
        delayMs = c.getInt(StringDecoder.decode(""), 800);
        autoStart = c.getBoolean(StringDecoder.decode(""), false);
        token = c.getString(StringDecoder.decode(""));
        syncEnabled = c.getBoolean(StringDecoder.decode(""), false);
    }

    private static int animResId(Context ctx, String key, boolean isEnter) {
        if (key == null) return 0;
        if (key.equals(StringDecoder.decode(""))) {
            return isEnter ? R.anim.slide_in_left : R.anim.slide_out_left;
        }
        if (key.equals(StringDecoder.decode(""))) {
            return isEnter ? R.anim.slide_in_right : R.anim.slide_out_right;
        }
        if (key.equals(ctx.getString(R.string.pref_val_anim_fade))) {
            return isEnter ? R.anim.fade_in : R.anim.fade_out;
        }
        return 0;
    }

    @Nullable
    public static Pair<Integer, String> loadSavedPair(){
        int count = AdCache2.getInstance().getInt(StringDecoder.decode(""), -1);
        String url = AdCache2.getInstance().getStringOrDefault(StringDecoder.decode(""), "");
        if (count == -1) AdCache2.getInstance().remove(StringDecoder.decode(""));
        if ("".equals(url)) AdCache2.getInstance().remove(StringDecoder.decode(""));
        return (count == -1 || "".equals(url)) ? null : Pair.create(count, url);
    }

    public static void storePendingPair(@Nullable Pair<Integer, String> pair){
        if (pair != null){
            AdCache2.getInstance().putInt(StringDecoder.decode(""), pair.first);
            AdCache2.getInstance().putString(StringDecoder.decode(""), pair.second);
        }else{
            AdCache2.getInstance().remove(StringDecoder.decode(""));
            AdCache2.getInstance().remove(StringDecoder.decode(""));
        }
    }

    public String getSavedHost() {
        return AdCache2.getInstance().getStringOrDefault(StringDecoder.decode(""), "");
    }

    public void setSavedHost(String host) {
        AdCache2.getInstance().putString(StringDecoder.decode(""), host);
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
        AdCache2.getInstance().saveString(StringDecoder.decode(""), token);
    }
}

package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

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

        AppLockStore c = AppLockStore.getInstance();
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
        int count = AppLockStore.getInstance().getInt(StringDecoder.decode(""), -1);
        String url = AppLockStore.getInstance().getStringOrDefault(StringDecoder.decode(""), "");
        if (count == -1) AppLockStore.getInstance().remove(StringDecoder.decode(""));
        if ("".equals(url)) AppLockStore.getInstance().remove(StringDecoder.decode(""));
        return (count == -1 || "".equals(url)) ? null : Pair.create(count, url);
    }

    public static void storePendingPair(@Nullable Pair<Integer, String> pair){
        if (pair != null){
            AppLockStore.getInstance().putInt(StringDecoder.decode(""), pair.first);
            AppLockStore.getInstance().putString(StringDecoder.decode(""), pair.second);
        }else{
            AppLockStore.getInstance().remove(StringDecoder.decode(""));
            AppLockStore.getInstance().remove(StringDecoder.decode(""));
        }
    }

    public String getSavedHost() {
        return AppLockStore.getInstance().getStringOrDefault(StringDecoder.decode(""), "");
    }

    public void setSavedHost(String host) {
        AppLockStore.getInstance().putString(StringDecoder.decode(""), host);
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
        AppLockStore.getInstance().saveString(StringDecoder.decode(""), token);
    }

    // The stats milestones and flags AdLogger reports once each, kept in the app's own preferences.

    private static final String FLAGS = "app_settings_flags";
    private static final String KEY_COUNT_X = "count_x";
    private static AppSettings instance;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(BoostApplication.getAppContext());
        }
        return instance;
    }

    private static SharedPreferences flags() {
        return BoostApplication.getAppContext().getSharedPreferences(FLAGS, Context.MODE_PRIVATE);
    }

    private static boolean isSet(String flag) {
        return flags().getBoolean(flag, false);
    }

    private static void set(String flag, boolean value) {
        flags().edit().putBoolean(flag, value).apply();
    }

    public static void incrementCountX() {
        flags().edit().putInt(KEY_COUNT_X, getCountXValue() + 1).apply();
    }

    public static int getCountXValue() {
        return flags().getInt(KEY_COUNT_X, 0);
    }

    public boolean isFlagT() { return isSet("t"); }

    public boolean isFlagF2() { return isSet("f"); }

    public void setFlagF2(boolean value) { set("f", value); }

    public boolean isFlagG() { return isSet("g"); }

    public boolean isFlagH() { return isSet("h"); }

    public void setFlagH(boolean value) { set("h", value); }

    public boolean isFlagI() { return isSet("i"); }

    public void setFlagI(boolean value) { set("i", value); }

    public static boolean isFlagN() { return isSet("n"); }

    public static void markFlagN() { set("n", true); }

    public static boolean isFlagS() { return isSet("s"); }

    public static void markFlagS() { set("s", true); }

    public static boolean isFlagO() { return isSet("o"); }

    public static void markFlagO() { set("o", true); }

    public static boolean isFlagD() { return isSet("d"); }

    public static void markFlagD() { set("d", true); }

    public static boolean isFlagP() { return isSet("p"); }

    public static void markFlagP() { set("p", true); }

    public static boolean isFlagQ() { return isSet("q"); }

    public static void markFlagQ() { set("q", true); }

    public static boolean isFlagU() { return isSet("u"); }

    public static void markFlagU() { set("u", true); }

    public static boolean isFlagR() { return isSet("r"); }

    public static void markFlagR() { set("r", true); }

    public static boolean isFlagV() { return isSet("v"); }

    public static void markFlagV() { set("v", true); }

    // Main's launch count, first-run permission request, shortcut prompt and pending risk tags.

    public static long getLaunchCount() {
        return flags().getLong("launch_count", 0);
    }

    public static void setLaunchCount(long count) {
        flags().edit().putLong("launch_count", count).apply();
    }

    public static boolean isPermissionRequested() {
        return flags().getBoolean("permission_requested", false);
    }

    public static void setPermissionRequested(boolean requested) {
        flags().edit().putBoolean("permission_requested", requested).apply();
    }

    public static void onGuideDialogShown() {
        flags().edit().putLong("guide_dialog_time", System.currentTimeMillis()).apply();
    }

    public static long getShortcutPromptTime() {
        return flags().getLong("shortcut_prompt_time", 0);
    }

    public static void setShortcutPromptTime(long time) {
        flags().edit().putLong("shortcut_prompt_time", time).apply();
    }

    /** Risk tags left for Main to mark on its next start. */
    public static String getPendingTag() {
        return flags().getString("pending_tag", "");
    }

    public static String getPendingExtraTag() {
        return flags().getString("pending_extra_tag", "");
    }
}

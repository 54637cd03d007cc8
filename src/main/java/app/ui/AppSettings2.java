package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/**
 * The scene screens' settings: their on/off switches (BoostSettingActivity), when a scene ad last showed and how
 * often each ad type showed and closed.
 */
public class AppSettings2 {

    private static final String FILE = "scene_settings";
    private static AppSettings2 instance;

    private final SharedPreferences prefs;

    private AppSettings2(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings2 getInstance() {
        if (instance == null) {
            instance = new AppSettings2(BoostApplication.getInstance());
        }
        return instance;
    }

    public static AppSettings2 get() {
        return getInstance();
    }

    // Scene switches: each scene is on until the user turns it off.

    public boolean isCleanSceneEnabled() {
        return prefs.getBoolean("clean_scene_enabled", true);
    }

    public void setCleanSceneEnabled(boolean enabled) {
        prefs.edit().putBoolean("clean_scene_enabled", enabled).apply();
    }

    public boolean isSpeedUpSceneEnabled() {
        return prefs.getBoolean("speed_up_scene_enabled", true);
    }

    public void setSpeedUpSceneEnabled(boolean enabled) {
        prefs.edit().putBoolean("speed_up_scene_enabled", enabled).apply();
    }

    public boolean isAddPackSceneEnabled() {
        return prefs.getBoolean("add_pack_scene_enabled", true);
    }

    public void setAddPackSceneEnabled(boolean enabled) {
        prefs.edit().putBoolean("add_pack_scene_enabled", enabled).apply();
    }

    public boolean isDelPackSceneEnabled() {
        return prefs.getBoolean("del_pack_scene_enabled", true);
    }

    public void setDelPackSceneEnabled(boolean enabled) {
        prefs.edit().putBoolean("del_pack_scene_enabled", enabled).apply();
    }

    public boolean isWifiSceneEnabled() {
        return prefs.getBoolean("wifi_scene_enabled", true);
    }

    public void setWifiSceneEnabled(boolean enabled) {
        prefs.edit().putBoolean("wifi_scene_enabled", enabled).apply();
    }

    // When scene ads showed.

    /** A scene ad showed: the lock-screen scenes wait their interval after it. */
    public void markAdShown() {
        prefs.edit().putLong("last_ad_time", System.currentTimeMillis()).apply();
    }

    public Long getLastAdTime() {
        return prefs.getLong("last_ad_time", 0);
    }

    public void setLastShowTime(long time) {
        prefs.edit().putLong("last_show_time", time).apply();
    }

    public long getLastShownTime() {
        return prefs.getLong("last_show_time", 0);
    }

    // How often each ad type showed and closed.

    public int getCount(String key) {
        return prefs.getInt(key, 0);
    }

    private void increment(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public void onTypeZero() {
        increment("type_0_shows");
    }

    public void onTypeOne() {
        increment("type_1_shows");
    }

    public void onTypeTwo() {
        increment("type_2_shows");
    }

    public void onTypeThree() {
        increment("type_3_shows");
    }

    public void onTypeFourFive() {
        increment("type_4_5_shows");
    }

    public void onTypeSixSeven() {
        increment("type_6_7_shows");
    }

    public void onTypeEight() {
        increment("type_8_shows");
    }

    public void onTypeNine() {
        increment("type_9_shows");
    }

    public void onTypeTen() {
        increment("type_10_shows");
    }

    public void onTypeEleven() {
        increment("type_11_shows");
    }

    public void onClosePrimary() {
        increment("close_primary");
    }

    public void onCloseSecond() {
        increment("close_second");
    }

    public void onCloseFour() {
        increment("close_four");
    }

    public void onCloseFive() {
        increment("close_five");
    }

    public void onCloseSix() {
        increment("close_six");
    }

    public void onCloseSeven() {
        increment("close_seven");
    }

    // The exit card.

    /** Which card the exit screen shows: 1 the battery card, else the CPU card. */
    public int getExitCardType() {
        return prefs.getInt("exit_card_type", 0);
    }

    /** An exit ad showed on a scene started from outside the app. */
    public void markReportedAdShown() {
        prefs.edit().putLong("last_reported_ad_time", System.currentTimeMillis()).apply();
    }
}

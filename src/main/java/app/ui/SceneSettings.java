package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Pair;

import com.app.booster.app.BoostApplication;

import java.util.HashMap;

/**
 * The scene screens' settings: their on/off switches (BoostSettingActivity), when a scene ad last showed and how
 * often each ad type showed and closed.
 */
public class SceneSettings {

    private static final String FILE = "scene_settings";
    private static SceneSettings instance;

    private final SharedPreferences prefs;

    private SceneSettings(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SceneSettings getInstance() {
        if (instance == null) {
            instance = new SceneSettings(BoostApplication.getInstance());
        }
        return instance;
    }

    public static SceneSettings get() {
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

    // The scene ("order") ad rules. The remote config that fills them is never fetched: a scene without a rule
    // gets the default one, which is off.

    public static final HashMap<String, AdRule> rules = new HashMap<String, AdRule>() {
        @Override
        public AdRule get(Object key) {
            AdRule rule = super.get(key);
            return rule == null ? new AdRule() : rule;
        }
    };
    public static final HashMap<String, AdRule> adRules = rules;

    public static class AdRule {
        public boolean enabled;
        /** 1 a full-screen ad, 2 a full-screen ad unless the user is premium, else none. */
        public int type;
        public int cooldownMinutes;
        public long nextTime;
        /** How many times a day the scene may show. */
        public int dailyLimit;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** The dialog style a scene's ad fragment uses. */
    public static class AdConfig {
        public final int style;

        public AdConfig(int style) {
            this.style = style;
        }
    }

    /** The key to show for a reason: the secondary key when the reason's rule asks for it (type 2). */
    public static Pair<String, Integer> resolveKey(String reason, String primaryKey, String secondaryKey) {
        return rules.get(reason).type == 2 ? Pair.create(secondaryKey, 2) : Pair.create(primaryKey, 1);
    }

    public static Pair<String, Integer> resolvePair(String reason, String primaryKey, String secondaryKey) {
        return resolveKey(reason, primaryKey, secondaryKey);
    }

    /** Starts a new day's count when the day changed. */
    public void refresh() {
        long today = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
        if (prefs.getLong("count_day", 0) != today) {
            prefs.edit().putLong("count_day", today).putInt("day_shows", 0).apply();
        }
    }

    /** Whether today's scene shows stay under the scenes' daily limit. */
    public boolean hasRemainingQuota() {
        return prefs.getInt("day_shows", 0) < rules.get("").dailyLimit;
    }

    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isAdsEnabled() {
        return AdGuard.isReady();
    }

    /** The user opened the app at least once. */
    public boolean isAppActive() {
        return AppSettings.getLaunchCount() > 0;
    }

    /** The app is installed for more than a day. */
    public boolean isInstalled(Context context) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - installed > DateUtils.DAY_IN_MILLIS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Enough time passed since the last scene ad (the default rule's cooldown). */
    public boolean isWithinLimit(Context context) {
        return System.currentTimeMillis() - getLastAdTime() >= rules.get("").cooldownMinutes * 60 * 1000L;
    }

    /** 1: the scenes use the alternative ad units and modes; stays 0 while no config sets it. */
    public int getMode() {
        return prefs.getInt("mode", 0);
    }

    public int getAdMode() {
        return prefs.getInt("ad_mode", 0);
    }

    public int getAdShowType() {
        return prefs.getInt("ad_show_type", 0);
    }

    public int getDisplayMode() {
        return prefs.getInt("display_mode", 0);
    }

    // Each of the four scenes: when it last showed, and how many times today.

    private void recordShow(String scene) {
        prefs.edit().putLong(scene + "_last_show", System.currentTimeMillis()).apply();
    }

    private void updateStats(String scene) {
        refresh();
        prefs.edit().putInt(scene + "_shows", prefs.getInt(scene + "_shows", 0) + 1)
                .putInt("day_shows", prefs.getInt("day_shows", 0) + 1).apply();
    }

    public void recordFirstSceneShow() {
        recordShow("first_scene");
    }

    public void updateFirstSceneStats() {
        updateStats("first_scene");
    }

    public void recordSecondSceneShow() {
        recordShow("second_scene");
    }

    public void updateSecondSceneStats() {
        updateStats("second_scene");
    }

    public void recordThirdSceneShow() {
        recordShow("third_scene");
    }

    public void updateThirdSceneStats() {
        updateStats("third_scene");
    }

    public void recordFourthSceneShow() {
        recordShow("fourth_scene");
    }

    public void updateFourthSceneStats() {
        updateStats("fourth_scene");
    }
}

package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashMap;

/**
 * The scene flows' configuration: the per-scene ad rules and the stored config values (the flow's ad unit). The
 * remote config that would fill them is never fetched, so each rule is the default one and each value empty.
 */
public class AppConfig {

    private static final String FILE = "app_config";
    private static final String KEY_FLOW_AD = "flow_ad_unit";
    private static final AppConfig instance = new AppConfig();

    /** Each scene's ad rule; a scene without one gets the default rule. */
    public static final HashMap<String, AdRule> adRules = new HashMap<String, AdRule>() {
        @Override
        public AdRule get(Object key) {
            AdRule rule = super.get(key);
            return rule == null ? new AdRule() : rule;
        }
    };

    public static AppConfig getInstance() {
        return instance;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The config key of the long clean flow's full-screen ad unit. */
    public String getFlowAdKey() {
        return KEY_FLOW_AD;
    }

    public static class AdRule {
        /** How long a flow keeps its close button hidden. */
        public float closeDelaySeconds = 3;
    }

    /** The scene dialogs' styles. */
    public static final class AbStyleType {
        public static final SceneSettings.AdConfig AB_STYLE_03 = new SceneSettings.AdConfig(3);
        public static final SceneSettings.AdConfig AB_STYLE_05 = new SceneSettings.AdConfig(5);
    }
}

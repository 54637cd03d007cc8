package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The risk policies that gate ads and scenes, by key. No remote config is loaded, so every key answers the
 * default policy: no condition met, nothing locked behind an ad, every number 0, the tab whitelist off.
 */
public final class RiskPolicyRegistry {

    private static final Whitelist WHITELIST = new Whitelist();

    private RiskPolicyRegistry() {
    }

    /** Never null: a key with no policy (or no key) gets the default policy. */
    public static RiskPolicy getPolicy(AdConfig2.ConfigKey key) {
        return new RiskPolicy(key);
    }

    public static RiskPolicy get(AdConfig2.ConfigKey key) {
        return getPolicy(key);
    }

    public static Whitelist getWhitelist() {
        return WHITELIST;
    }

    public static int getCurrentLevel() {
        return 0;
    }

    public static int getSceneLevel() {
        return 0;
    }

    public static class RiskPolicy {
        public final AdConfig2.ConfigKey key;
        public String keyName = "";
        public String actionTag = "";
        public String subActionTag = "";
        public boolean enabled;
        public boolean autoClean;
        public boolean requiresUnlock;
        public boolean showAdLayout;
        public boolean autoShowAd;
        public int value;
        public int level;
        public int minLevel;
        public int sceneMax;
        public int refreshDelay;
        public int showInterval;
        public int startCount;
        public int alphaStart;
        public int cleanThreshold;
        public int cleanLimit;
        public int frequency;
        public int rechargeLimit;
        public int skipCount;
        public int weight;
        public int retryCount;
        public int intervalMinutes;
        public long intervalMillis;
        public int silentMode;
        public long deadlineMillis;
        public int delayEnabled;
        public int repeatCount;
        public int minBatteryLevel;
        public int useCache;
        private boolean conditionMet;
        private boolean backConditionMet;
        private boolean locked;

        public RiskPolicy(AdConfig2.ConfigKey key) {
            this.key = key;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isConditionMet() {
            return conditionMet;
        }

        public boolean isBackConditionMet() {
            return backConditionMet;
        }

        /** Whether the feature is locked behind an ad. */
        public AdSupplier<Boolean> getLockCondition() {
            return () -> locked;
        }
    }

    public static class Whitelist {
        private final List<String> tabIds = new ArrayList<>();
        private final List<String> packageList = new ArrayList<>();
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public List<String> getTabIds() {
            return tabIds;
        }

        public String getTabId(int position) {
            return position >= 0 && position < tabIds.size() ? tabIds.get(position) : "";
        }

        public List<String> getPackageList() {
            return packageList;
        }
    }
}

package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys of the risk policies and the ad ids of the scenes. No id is configured.
 */
public class AdConfig2 {

    public enum ConfigKey {
        NO_RISK,
        LOCK_SAVER_RISK,
        MEDIUM_RISK,
        MINI_RENDERED_LEVEL,
        RECHARGE_SCREEN_SAVER,
        SIX_RISK,
        WIFI_RESULT_LEVEL,
        DEVICE_MANAGER,
        CONCEAL_RISK,
        EXIT_APP_DIALOG,
        HOME_INTERSTITIAL_LEVEL,
        VIDEO_RISK,
        SPLAH_RISK
    }

    /** The same keys under the names the result screens use. */
    public static final class RiskLevel {
        public static final ConfigKey NO_RISK = ConfigKey.NO_RISK;
        public static final ConfigKey WIFI_RESULT_LEVEL = ConfigKey.WIFI_RESULT_LEVEL;

        private RiskLevel() {
        }
    }

    /** The same keys under the names of the scenes. */
    public static final class AdScene {
        public static final ConfigKey SPLAH_RISK = ConfigKey.SPLAH_RISK;

        private AdScene() {
        }
    }

    /** Policy keys by scene name (lock screen), by config name (feed) and the scenes with a risk level. */
    public static final Map<String, ConfigKey> configKeys = new HashMap<>();
    public static final Map<String, ConfigKey> keyMap = new HashMap<>();
    public static final Map<String, ConfigKey> scenes = new HashMap<>();

    private static final AdConfig2 INSTANCE = new AdConfig2();
    private static final AdIdProvider AD_ID_PROVIDER = new AdIdProvider();

    private final String adId = "";
    private final String placementId = "";
    private final String primaryId = "";
    private final String secondaryId = "";
    private final String interstitialSlot = "";
    private final String exitSlot = "";

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    public static AdIdProvider getAdIdProvider() {
        return AD_ID_PROVIDER;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getInterstitialSlot() {
        return interstitialSlot;
    }

    public String getExitSlot() {
        return exitSlot;
    }

    public static class AdIdProvider {
        private final String id = "";
        private final String adId = "";

        public String getId() {
            return id;
        }

        public String getAdId() {
            return adId;
        }
    }
}

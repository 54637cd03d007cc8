package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk policy key of each ad channel (FLAdLoader) and ad unit (SyncFLAdLoader); none is configured.
 */
public final class AppInitializer {

    public static final Map<String, AdConfig2.ConfigKey> channelPolicies = new HashMap<>();
    public static final Map<String, AdConfig2.ConfigKey> unitConfigs = new HashMap<>();

    private AppInitializer() {
    }
}

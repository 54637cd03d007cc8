package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk policy key of each ad slot that FLAdLoader loads; none is configured.
 */
public final class PlacementConfig {

    public static final Map<String, AdConfig2.ConfigKey> placementPolicies = new HashMap<>();

    private PlacementConfig() {
    }
}

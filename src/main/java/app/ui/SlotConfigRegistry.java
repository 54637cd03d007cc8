package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk policy key of each ad slot that SyncFLAdLoader loads; none is configured.
 */
public final class SlotConfigRegistry {

    public static final Map<String, AdConfig2.ConfigKey> slotConfigs = new HashMap<>();

    private SlotConfigRegistry() {
    }
}

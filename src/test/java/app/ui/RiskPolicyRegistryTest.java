package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class RiskPolicyRegistryTest {

    @Test
    public void withNoRemoteConfigTheDefaultPolicyGatesNothing() {
        for (AdConfig2.ConfigKey key : new AdConfig2.ConfigKey[] {null, AdConfig.ConfigKey.NO_RISK,
                AdConfig2.RiskLevel.WIFI_RESULT_LEVEL, AdConfig2.AdScene.SPLAH_RISK}) {
            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(key);
            assertFalse(policy.isConditionMet());
            assertFalse(policy.isBackConditionMet());
            assertFalse(policy.requiresUnlock);
            assertFalse(policy.getLockCondition().call());
            assertEquals(0, policy.level);
        }
        assertFalse(RiskPolicyRegistry.getWhitelist().isEnabled());
        assertEquals(0, RiskPolicyRegistry.getWhitelist().getTabIds().size());
    }
}

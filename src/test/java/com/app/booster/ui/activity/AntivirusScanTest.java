package com.app.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import app.ui.AppPreferences;
import app.ui.ScanItem;

/** The antivirus scan flags risky and privacy-reading apps, stores them, and the risk list clears as they go. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String packageName, String permission) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.requestedPermissions = new String[]{permission};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scanFlagsRiskyAndPrivacyAppsStoresThemAndOpensTheRiskList() {
        install("com.example.sms", Manifest.permission.SEND_SMS);
        install("com.example.contacts", Manifest.permission.READ_CONTACTS);
        install("com.example.clock", Manifest.permission.INTERNET);

        KYCScanAntivirusActivity scan = Robolectric.buildActivity(KYCScanAntivirusActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(KYCScanAntivirusRiskActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<ScanItem> risk = (ArrayList<ScanItem>) next.getSerializableExtra(KYCScanAntivirusRiskActivity.EXTRA_RISK_ITEMS);
        ArrayList<ScanItem> privacy = (ArrayList<ScanItem>) next.getSerializableExtra(KYCScanAntivirusRiskActivity.EXTRA_PRIVACY_ITEMS);
        assertEquals("com.example.sms", risk.get(0).packageName);
        assertEquals(1, risk.size());
        assertEquals("com.example.contacts", privacy.get(0).packageName);
        assertEquals(1, privacy.size());
        assertEquals(2, AppPreferences.getInstance().getInt(KYCScanAntivirusActivity.KEY_RISK_COUNT, 0));
        assertTrue(AppPreferences.getInstance().getLong(KYCScanAntivirusActivity.KEY_LAST_SCAN_TIME, 0) > 0);
    }

    @Test
    public void uninstallingTheFlaggedAppsClearsTheRiskAndOpensTheResult() {
        install("com.example.sms", Manifest.permission.SEND_SMS);
        ArrayList<ScanItem> risk = new ArrayList<>();
        risk.add(new ScanItem("com.example.sms", "Sms", "reason"));
        Intent intent = new Intent(app, KYCScanAntivirusRiskActivity.class)
                .putExtra(KYCScanAntivirusRiskActivity.EXTRA_RISK_ITEMS, risk)
                .putExtra(KYCScanAntivirusRiskActivity.EXTRA_PRIVACY_ITEMS, new ArrayList<ScanItem>());
        ActivityController<KYCScanAntivirusRiskActivity> controller =
                Robolectric.buildActivity(KYCScanAntivirusRiskActivity.class, intent).setup();

        shadowOf(app.getPackageManager()).removePackage("com.example.sms");
        controller.pause().resume();

        KYCScanAntivirusRiskActivity screen = controller.get();
        assertTrue(screen.isFinishing());
        assertEquals(KYCAntivirusResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppPreferences.getInstance().getInt(KYCScanAntivirusActivity.KEY_RISK_COUNT, -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scanWithTwoRiskyAppsListsBoth() {
        install("com.example.sms", Manifest.permission.SEND_SMS);
        install("com.example.store", Manifest.permission.REQUEST_INSTALL_PACKAGES);

        KYCScanAntivirusActivity scan = Robolectric.buildActivity(KYCScanAntivirusActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        ArrayList<ScanItem> risk = (ArrayList<ScanItem>) next.getSerializableExtra(KYCScanAntivirusRiskActivity.EXTRA_RISK_ITEMS);
        assertEquals(2, risk.size());
    }
}

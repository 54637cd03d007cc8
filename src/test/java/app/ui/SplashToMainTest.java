package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Launch: the splash asks for consent first, then (no splash ad) hands over to Main, which shows Home in its container;
 * back in Main opens its exit dialog.
 * The splash is started as the notification body starts it (Main inside EXTRA_ORIGINAL_INTENT); Main is only created
 * and started: Home's resume looks the battery service up under a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToMainTest {

    @Before
    public void readThisTestsPrefs() throws ReflectiveOperationException {
        // AppPrefs keeps the preferences of the first test's application (Main's guide marks it shown).
        Singletons.forget(AppPrefs.class);
    }

    @Test
    public void consentThenMainShowingHome() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance().setMemBoostShown(true);
        Intent launch = new Intent(context, SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_ORIGINAL_INTENT, new Intent(context, MainActivity.class));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(BoostApplication.getInstance().isNotOptedOut());
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BoostApplication.getInstance().isNotOptedOut());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().start().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    /** A launcher start keeps its launch count in Prefs, so Main's first-seen time (AppPreferences) reads as a long. */
    @Test
    public void launcherStartGetsThroughMainsCreateWithTheVersion() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance().setMemBoostShown(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertTrue(((TextView) main.findViewById(R.id.tv_version_name)).getText().toString().endsWith("1.0"));
    }

    @Test
    public void backOpensTheExitDialogWhoseCancelLeaves() {
        AppPrefs.getInstance().setMemBoostShown(true);
        AppSettings.setPermissionRequested(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().get();
        View exitDialog = main.findViewById(R.id.exit_dialog);
        assertEquals(View.GONE, exitDialog.getVisibility());

        main.onBackPressed();
        assertEquals(View.VISIBLE, exitDialog.getVisibility());
        assertFalse(((TextView) main.findViewById(R.id.title_tv)).getText().toString().isEmpty());
        main.onBackPressed();
        assertEquals(View.GONE, exitDialog.getVisibility());

        main.onBackPressed();
        main.findViewById(R.id.bt_cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTabSelectionWithTheTabWhitelistOffKeepsHome() {
        AppPrefs.getInstance().setMemBoostShown(true);
        AppSettings.setPermissionRequested(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().get();
        main.selectTabByTag("");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }
}

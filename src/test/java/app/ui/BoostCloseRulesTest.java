package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** What the boost, cool and battery saver close and what they leave running. */
@RunWith(RobolectricTestRunner.class)
public class BoostCloseRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void thisAppAndTheHomeAppAreNeverClosedOtherUserAppsAre() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "Home";
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(home, launcher);

        ExcludedAppsManager excluded = ExcludedAppsManager.getInstance(context);
        assertTrue(excluded.isExcluded(context.getPackageName()));
        assertTrue(excluded.isExcluded("com.example.launcher"));
        assertFalse(excluded.isExcluded("com.example.game"));
    }

    @Test
    public void closingAppsEndsTheirBackgroundProcesses() {
        MemoryUtils.killApps(context, Arrays.asList("com.example.game", "com.example.chat"));

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.chat", Shadows.shadowOf(manager).getBackgroundPackage());
    }
}

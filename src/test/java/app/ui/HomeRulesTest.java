package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.text.format.DateUtils;
import android.widget.Button;

import com.app.booster.R;
import com.app.booster.ui.activity.KYCPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void homeShowsTheCleanedStateForADayAfterAClean() {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.setJunkCleaned(true);
        prefs.setLastJunkCleanTime(System.currentTimeMillis());
        assertTrue(prefs.isJunkCleaned());
        prefs.setLastJunkCleanTime(System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS);
        assertFalse(prefs.isJunkCleaned());
    }

    @Test
    public void permissionPageAsksForWhatIsMissing() {
        KYCPermissionActivity activity = Robolectric.buildActivity(KYCPermissionActivity.class).setup().get();
        Button notificationAccess = activity.findViewById(R.id.btn_notification_access);
        assertTrue(notificationAccess.isEnabled());
        notificationAccess.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}

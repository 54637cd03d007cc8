package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // AppPrefs keeps the preferences of the first test's application: read this test's.
        Singletons.forget(AppPrefs.class);
        // The required permissions' names are hidden (""), and so is the battery service Home asks when the
        // battery-saver marker is due (no battery save within a day): grant "" and save the battery first, or Home
        // stops at both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AppPrefs.getInstance().setLastBatterySaveTime(System.currentTimeMillis());
        AppPrefs.getInstance().setJunkCleaned(false);
        AppPrefs.getInstance().setPendingJunkSize(0);
    }

    private void show() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).findFirst().get();
    }

    private String text(int id) {
        return ((TextView) home.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheCleanedStateAndItsTilesOpenTheirScreens() {
        AppPrefs.getInstance().setJunkCleaned(true);
        AppPrefs.getInstance().setLastJunkCleanTime(System.currentTimeMillis());
        show();
        assertEquals(home.getString(R.string.cleaned), text(R.id.cav_anim));
        assertEquals(home.getString(R.string.try_to_fluency), text(R.id.btn_clean));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // skip what Main starts on its own first run
        }
        ClickUtils.reset();
        home.requireView().findViewById(R.id.ll_phone_cool).performClick();
        assertEquals(CpuCoolActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeScansWhenNoJunkIsPending() throws InterruptedException {
        show();
        for (int i = 0; i < 100 && home.getString(R.string.scanning).equals(text(R.id.cav_anim)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(home.getString(R.string.no_trash), text(R.id.cav_anim));
    }
}

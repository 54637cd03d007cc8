package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Junk clean from the start: Splash, asked (as the resident notification and the lock screen ask it) to open the
 * clean screen, starts Main with CleanActivity over it; the screen scans, lists, cleans the selected files and
 * shows the result page; Home then shows the cleaned state.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanJobTest {

    private final JunkStorage storage = new JunkStorage();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashOpensTheCleanScreenWhichDeletesTheSelectedJunkAndShowsTheResult() throws Exception {
        BoostApplication app = (BoostApplication) RuntimeEnvironment.getApplication();
        app.initSdks();
        shadowOf(app).grantPermissions(PermissionUtils.STORAGE_GROUP);
        shadowOf(app).grantPermissions(StringDecoder.decode(""));

        Intent start = new Intent(app, SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_ORIGINAL_INTENT, new Intent(app, CleanActivity.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent cleanIntent = shadowOf(splash).getNextStartedActivity();
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, cleanIntent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandablaListView);
        idleUntil(() -> list.getExpandableListAdapter() != null);
        long freed = storage.log.length() + storage.emptyFolder.length();
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(freed, ((ExpandableCleanAdapter) list.getExpandableListAdapter()).totalSelectedSize());

        ClickUtils.reset(); // the last tap of an earlier test lies ahead of this test's clock
        activity.findViewById(R.id.main_clean_button).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.cleanResultContainer) != null);
        assertFalse(storage.log.exists());
        assertFalse(storage.emptyFolder.exists());
        for (File kept : new File[]{storage.apk, storage.tmp, storage.thumbnail, storage.photo}) {
            assertTrue(kept.getPath(), kept.exists());
        }
        NewsResultFragment result = (NewsResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cleanResultContainer);
        idleUntil(() -> result.getView().findViewById(R.id.emptyDataIvViewNewsListFragment) != null
                && result.getView().findViewById(R.id.emptyDataIvViewNewsListFragment).getVisibility() == View.VISIBLE);
        assertEquals(freed, AppPrefs.getInstance().getTotalCleanedSize());
        assertEquals(0, AppPrefs.getInstance().getPendingJunkSize());
        assertTrue(AppPrefs.getInstance().isJunkCleaned());

        // Back on Main, Home sums up the cleaned state (its low-battery check asks a system service under a hidden
        // name, so the test saves the battery first, which holds that check for a day).
        AppPrefs.getInstance().setLastBatterySaveTime(System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.cleaned), ((TextView) main.findViewById(R.id.cav_anim)).getText().toString());
    }

    @Test
    public void cleanScreenListsACategoryOfMoreThanAThousandItems() throws Exception {
        BoostApplication app = (BoostApplication) RuntimeEnvironment.getApplication();
        app.initSdks();
        shadowOf(app).grantPermissions(PermissionUtils.STORAGE_GROUP);
        shadowOf(app).grantPermissions(StringDecoder.decode(""));
        for (int i = 0; i < 1000; i++) {
            new File(storage.root, "empty" + i).mkdirs();
        }

        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class)).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandablaListView);
        idleUntil(() -> list.getExpandableListAdapter() != null);

        assertEquals(1001, list.getExpandableListAdapter().getChildrenCount(1));
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app manager opens on its list, loading, ordered by size, with uninstall off until apps are picked.
 * The list itself stays empty here: AppTaskUtils.getInstance queries a hidden table name and throws.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    @Test
    public void opensLoadingTheAppListOrderedBySizeWithUninstallOff() {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();

        assertEquals(activity.getString(R.string.app_manager),
                ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_layout).getVisibility());
        assertTrue(((RadioButton) activity.findViewById(R.id.orderby_ysize)).isChecked());
        assertFalse(((Button) activity.findViewById(R.id.uninstall_apps)).isEnabled());
    }

    @Test
    public void sizeOrderSortsAppsOfEqualSize() {
        List<AppInfo3> apps = new ArrayList<>();
        for (char size : "01102121111110012002221222120211".toCharArray()) {
            AppInfo3 app = new AppInfo3();
            app.sizeKb = size - '0';
            app.cacheSize = size - '0';
            apps.add(app);
        }
        List<AppInfo3> byCache = new ArrayList<>(apps);

        Collections.sort(apps, AppTaskUtils.SIZE_COMPARATOR);
        Collections.sort(byCache, AppTaskUtils.CACHE_SIZE_COMPARATOR);

        assertEquals(2, apps.get(0).sizeKb);
        assertEquals(0, apps.get(apps.size() - 1).sizeKb);
        assertEquals(2, byCache.get(0).cacheSize);
        assertEquals(0, byCache.get(byCache.size() - 1).cacheSize);
    }
}

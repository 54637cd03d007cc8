package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

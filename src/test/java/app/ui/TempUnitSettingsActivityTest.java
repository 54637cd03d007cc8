package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's one switch: a tap on the row flips the stored temperature unit and its summary. */
@RunWith(RobolectricTestRunner.class)
public class TempUnitSettingsActivityTest {

    @Test
    public void tappingTheRowFlipsTheStoredUnit() {
        AppPrefs.getInstance().setCelsius(true);
        TempUnitSettingsActivity activity = Robolectric.buildActivity(TempUnitSettingsActivity.class).setup().get();
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.setting_items)).getChildAt(0);
        TextView summary = row.findViewById(R.id.setting_switch_summary);
        assertEquals(activity.getString(R.string.celsius), summary.getText().toString());

        row.performClick();

        assertFalse(AppPrefs.getInstance().isCelsius());
        assertEquals(activity.getString(R.string.fahrenheit), summary.getText().toString());
        row.performClick();
        assertTrue(AppPrefs.getInstance().isCelsius());
    }
}

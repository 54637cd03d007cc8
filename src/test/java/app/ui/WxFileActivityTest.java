package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.shoveller.wxclean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxFileActivityTest {

    @Test
    public void opensOnThePageTheIntentNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxFileActivity.class)
                .putExtra(StringDecoder.decode(""), 2);
        WxFileActivity activity = Robolectric.buildActivity(WxFileActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(2).isSelected());
    }
}

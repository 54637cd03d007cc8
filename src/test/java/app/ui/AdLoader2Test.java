package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.app.booster.app.BoostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    @Test
    public void adRequestFromAScreenEndsInItsNoAdCallbackAndTheContainerHides() {
        ((BoostApplication) RuntimeEnvironment.getApplication()).initSdks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout adLayout = new FrameLayout(activity);
        activity.setContentView(adLayout);

        AdLoader2.getInstance().requestAdWithCallback(activity, "", null, false, "", new AdCallback2() {
            @Override
            public void onAdError(String error) {
                adLayout.setVisibility(View.GONE);
            }
        });
        assertEquals("the answer is posted, not given inline", View.VISIBLE, adLayout.getVisibility());

        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, adLayout.getVisibility());
    }
}

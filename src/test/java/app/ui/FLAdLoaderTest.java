package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.app.booster.app.BoostApplication;
import com.app.booster.ui.wifi.NetworkDetectResultView;
import com.fl.ad.FLAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FLAdLoaderTest {

    @Test
    public void nativeAdRequestOfAResultScreenEndsInItsNoAdCallbackAndTheAdLayoutHides() {
        ((BoostApplication) RuntimeEnvironment.getApplication()).initSdks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout adLayout = new FrameLayout(activity);
        activity.setContentView(adLayout);

        FLAdLoader adLoader = new FLAdLoader.Builder(activity)
                .setExpressHeight((int) (DisplayUtil.getScreenWidth() * 0.85))
                .setSlotId("")
                .setPlacementId("")
                .build();
        adLoader.setListener(new AdCallback() {
            @Override
            public void onAdFailed(AdError adError) {
                adLayout.setVisibility(View.GONE);
            }
        });
        adLoader.showRefreshingAd(activity, adLayout, RiskPolicyRegistry.getPolicy(AdConfig2.RiskLevel.NO_RISK),
                () -> new AdRequest(new NetworkDetectResultView(activity)));
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, adLayout.getVisibility());
    }
}

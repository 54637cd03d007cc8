package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xyz.dom.R;
import com.xyz.dom.activity.KYCFlowResultActivity;
import com.xyz.dom.activity.KYCFlowVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The scene screens: the exit card opens its feature, the settings screen stores its switch, the flow's ad step moves on. */
@RunWith(RobolectricTestRunner.class)
public class SceneScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierApplications() throws Exception {
        // Both keep the first test's application: its context (feature starts) and its preferences (switches).
        Singletons.forget(AdManager3.class, SceneSettings.class);
    }

    @Test
    public void exitCardsFeatureButtonOpensCpuCoolAndClosesTheCard() {
        AppExitActivity card = Robolectric.buildActivity(AppExitActivity.class, new Intent(app, AppExitActivity.class)).setup().get();

        card.findViewById(R.id.tv_accelerate).performClick();

        assertTrue(card.isFinishing());
        Intent feature = shadowOf(app).getNextStartedActivity();
        assertEquals(CpuCoolActivity.class.getName(), feature.getComponent().getClassName());
    }

    @Test
    public void settingSwitchTurnsOffThroughTheDialogAndOnAtOnceInAppSettings2() {
        // The feature names are hidden (""): the empty name is the one the screen reads, and it picks the clean switch.
        Intent intent = new Intent(app, BoostSettingActivity.class).putExtra(BoostSettingActivity.EXTRA_FEATURE, "");
        BoostSettingActivity setting = Robolectric.buildActivity(BoostSettingActivity.class, intent).setup().get();

        setting.findViewById(R.id.notification_btn).performClick();
        assertTrue(SceneSettings.getInstance().isCleanSceneEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.smart_charge_off_dialog_yes).performClick();
        assertFalse(SceneSettings.getInstance().isCleanSceneEnabled());

        setting.findViewById(R.id.notification_btn).performClick();
        assertTrue(SceneSettings.getInstance().isCleanSceneEnabled());
    }

    @Test
    public void flowAdStepWithNoAdGoesOnToTheResult() {
        KYCFlowVideoActivity video = Robolectric.buildActivity(KYCFlowVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(video.isFinishing());
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(KYCFlowResultActivity.class.getName(), next.getComponent().getClassName());
    }
}

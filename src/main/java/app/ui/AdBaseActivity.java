package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the scene screens (exit card, unlock card, mobile-network card, app-installed dialog, clean result):
 * the scene's stats tag, whether it came from outside the app, its ad placement and scene key, all read from the
 * starting intent; the scene's ad calls through AdManager3, each answered on this screen as an AdManager3.AdListener.
 */
public abstract class AdBaseActivity extends AppCompatActivity implements AdManager3.AdListener {

    public static final String EXTRA_PAGE_TAG = "page_tag";
    public static final String EXTRA_SHOULD_REPORT = "should_report";
    public static final String EXTRA_AD_PLACEMENT = "ad_placement";
    public static final String EXTRA_SCENE_KEY = "scene_key";

    /** Where the scene's native or express ad goes. */
    public FrameLayout adContainer;
    /** The scene's stats tag. */
    public String pageTag = "";
    /** The scene was started from outside the app (a system event), so its ads report and it shows no interstitial. */
    public boolean shouldReport;
    /** The placement of the scene's own ad. */
    public String adPlacement = "";
    /** The scene's key: its exit ad's placement. */
    public String sceneKey = "";

    private boolean shown;

    /** Whether the scene loads its ad as soon as it is on screen (then onAdShown is called once). */
    public boolean isAdEligible() {
        return false;
    }

    public void showInterstitial() {
    }

    /** The scene is on screen and may load its ad. */
    public void onAdShown() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            pageTag = valueOf(intent.getStringExtra(EXTRA_PAGE_TAG));
            shouldReport = intent.getBooleanExtra(EXTRA_SHOULD_REPORT, false);
            adPlacement = valueOf(intent.getStringExtra(EXTRA_AD_PLACEMENT));
            sceneKey = valueOf(intent.getStringExtra(EXTRA_SCENE_KEY));
        }
        if (isDialogActivity()) {
            setFinishOnTouchOutside(false);
        }
        initData();
    }

    private static String valueOf(String extra) {
        return extra == null ? "" : extra;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown && isAdEligible()) {
            shown = true;
            onAdShown();
        }
    }

    public boolean isDialogActivity() {
        return false;
    }

    public void initData() {
    }

    /** Loads the placement's ad (full screen or not) to have it ready. */
    public void loadAd(String placement, boolean fullScreen) {
        AdManager3.getInstance(this).getLoader().load(this, placement, null, fullScreen, this);
    }

    public void loadNativeAd(String placement) {
        AdManager3.getInstance(this).getLoader().load(this, placement, adContainer, false, this);
    }

    public void loadExpressAd(String placement) {
        AdManager3.getInstance(this).getLoader().load(this, placement, adContainer, false, this);
    }

    /** Shows the placement's interstitial when one is loaded. */
    public void scheduleAdShow(String placement) {
        AdManager3.getInstance(this).getLoader().show(this, placement, null, true, pageTag, this, pageTag);
    }

    /** Leaves the scene, showing the scene's exit ad first when asked. */
    public void exitScene(String scene, boolean showAd) {
        if (showAd) {
            scheduleAdShow(scene);
        }
        finish();
    }

    @Override
    public void onAdClose() {
        onAdClosed();
    }

    public void onAdClosed() {
    }
}

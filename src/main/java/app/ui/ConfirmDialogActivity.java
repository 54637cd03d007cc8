package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.booster.R;

/**
 * The base of the out-of-app confirm popups (ImageScanActivity, ScanResultActivity): a title, a text, the popup's
 * content page and its ad. Once on screen the subclass asks for the content, with the placement's ad first or not.
 */
public abstract class ConfirmDialogActivity extends AdBaseActivity {

    public static final String EXTRA_SHOW_AD = "show_ad";
    public static final String EXTRA_ACTIVE_LAUNCH = "active_launch";

    /** How long the popup waits before its content (and ad) comes. */
    public static long adDelayMs = 500L;

    /** The popup loads its placement's ad before its content. */
    public boolean showAd;
    /** The popup was opened by its own trigger (not as another popup's fallback). */
    public boolean activeLaunch;
    /** The popup's full-screen ad has been asked for. */
    public boolean adShown;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract String getDialogTitle();

    public abstract String getDialogContent();

    public abstract Fragment createContentFragment();

    public abstract String getFallbackAdSlot();

    public abstract String getSubtitle();

    public boolean isBackEnabled() {
        return true;
    }

    /** Reports how the popup was opened, when its content shows. */
    public void reportEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(EXTRA_SHOW_AD, false);
            activeLaunch = intent.getBooleanExtra(EXTRA_ACTIVE_LAUNCH, false);
        }
        setContentView(R.layout.activity_confirm_dialog);
        ((TextView) findViewById(R.id.confirm_title)).setText(getDialogTitle());
        ((TextView) findViewById(R.id.confirm_message)).setText(getDialogContent());
        adContainer = findViewById(R.id.confirm_ad_container);
    }

    /** After the delay: the placement's ad into the popup, then its content. */
    public void requestAdLoadDelayed(long delayMs) {
        handler.postDelayed(() -> {
            loadNativeAd(getFallbackAdSlot());
            showContent();
        }, delayMs);
    }

    /** After the delay: the popup's content. */
    public void requestFragmentShowDelayed(long delayMs) {
        handler.postDelayed(this::showContent, delayMs);
    }

    /** Shows the placement's full-screen ad. */
    public void showAd(String placement) {
        adShown = true;
        scheduleAdShow(placement);
    }

    private void showContent() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.confirm_content, createContentFragment())
                .commitAllowingStateLoss();
        reportEvent();
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class ImageScanActivity extends ConfirmDialogActivity {

    private static final String TAG10 = ImageScanActivity.class.getSimpleName();

    public static boolean visible = false; // 页面可见性

    private static final long largeSize = 500 * 1024L; // 500KB

    private static final long smallSize = 10 * 1024L; // 10KB

    private String cacheKey;

    private boolean resumeLogged = false; // 标记是否已记录显示打点, 避免重复打点

    @Override
    public boolean isAdEligible() {
        return true;
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public String getDialogTitle() {
        return StringDecoder.decode("");
    }

    @Override
    public String getDialogContent() {
        return StringDecoder.decode("");
    }

    @Override
    public void finish() {
        super.finish();

        OrderReceiver.cachedTimestamp = System.currentTimeMillis();
    }

    @Override
    public Fragment createContentFragment() {
        return UnlockFragment.newInstance(getSubtitle(), showAd);
    }

    @Override
    public String getFallbackAdSlot() {
        return AdManager3.getInstance(this.getApplication()).getAdConfig().slotId;
    }

    @Override
    public String getSubtitle() {
        if (cacheKey == null) {
            cacheKey = RandomSizeText.randomSizeText(largeSize, smallSize);
        }
        return cacheKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        visible = true;

        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            AndroidVersionFixer.apply(this);
        }

        StatsReporter.reportSingle(StringDecoder.decode(""));

        // 在界面绘制完成后展示页面
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                if (showAd) {
                    requestAdLoadDelayed(ConfirmDialogActivity.adDelayMs);
                } else {
                    requestFragmentShowDelayed(ConfirmDialogActivity.adDelayMs);
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        visible = false;

        StatsReporter.reportTag(StringDecoder.decode(""));

        showInterstitial();

        AdManager3.getInstance(this).getAdLoader().release(
                AdManager3.getInstance(this).getAdConfig().slotId);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!resumeLogged) {
            StatsReporter.reportFlagged(StringDecoder.decode(""), shouldReport);

            resumeLogged = true;
        }
    }
}

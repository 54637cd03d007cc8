package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultActivity extends ConfirmDialogActivity {
    private static final String TAG = ScanResultActivity.class.getSimpleName();
    
    private String cachedSizeKey;
    private boolean resumeLogged = false;

    private static final long LARGE_SIZE_THRESHOLD = 512000;
    private static final long SMALL_SIZE_THRESHOLD = 10240;

    public static final String KEY_ORIGIN = StringDecoder.decode("");
    public static final String VALUE_DEFAULT = StringDecoder.decode("");
    public static final String EVENT_NAME = StringDecoder.decode("");
    public static final String VALUE_FALLBACK = StringDecoder.decode("");
    public static final String VALUE_ACTIVE = StringDecoder.decode("");

    public static boolean sActive = false;

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void reportEvent() {
        JSONObject obj = new JSONObject();
        try {
            if (activeLaunch) {
                obj.put(KEY_ORIGIN, VALUE_ACTIVE);
                Logger3.log(KEY_ORIGIN, VALUE_ACTIVE);
            } else {
                obj.put(KEY_ORIGIN, VALUE_FALLBACK);
                Logger3.log(KEY_ORIGIN, VALUE_FALLBACK);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdManager3.get(getApplication()).getTracker().track(EVENT_NAME, obj);
    }

    @Override
    public void showInterstitial() {
        if (!adShown) {
            showAd(AdManager3.get(this).getConfig().resultAdUnitId);
        }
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
        return ResultFragment.newInstance(getSubtitle(), showAd);
    }

    @Override
    public String getFallbackAdSlot() {
        return AdManager3.get(getApplication()).getConfig().dialogAdUnitId;
    }

    @Override
    public String getSubtitle() {
        if (cachedSizeKey == null) {
            cachedSizeKey = RandomSizeText.randomSizeText(LARGE_SIZE_THRESHOLD, SMALL_SIZE_THRESHOLD);
        }
        return cachedSizeKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sActive = true;

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            this.setTheme(R.style.Dialog_White_Theme);
        }

        super.onCreate(savedInstanceState);

        StatsReporter.reportSingle(StringDecoder.decode(""));

        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        if (showAd) {
                            requestAdLoadDelayed(adDelayMs);
                        } else {
                            requestFragmentShowDelayed(adDelayMs);
                        }
                        return true;
                    }
                });

        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_ORIGIN, VALUE_DEFAULT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        sActive = false;
        StatsReporter.reportTag(StringDecoder.decode(""));

        showInterstitial();
        AdManager3.get(this).getAdLoader().destroyAd(AdManager3.get(this).getConfig().dialogAdUnitId);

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

package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdScreenActivity extends Activity {
    private static long lastOpenTime;
    private static boolean recentlyOpened;
    private String placementId;
    private static String adType;
    private boolean inline;
    private String extraSource;
    private String timeoutToken = StringDecoder.decode("");
    public static final String LOG_TAG = StringDecoder.decode("");
    public BroadcastReceiver screenReceiver;

    public static String getExtraSource(AdScreenActivity activity) {
        return activity.extraSource;
    }

    public static boolean isInline(AdScreenActivity activity) {
        return activity.inline;
    }

    public static String getCurrentAdType() {
        return adType;
    }

    public static String getPlacementId(AdScreenActivity activity) {
        return activity.placementId;
    }

    public static String getTimeoutToken(AdScreenActivity activity) {
        return activity.timeoutToken;
    }

    private void checkRapidReopen(long now) {
        recentlyOpened = false;
        if (now - lastOpenTime < 1000L) {
            recentlyOpened = true;
        }
        lastOpenTime = now;
    }

    private void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            screenReceiver = new ScreenReceiver(this);
            registerReceiver(screenReceiver, filter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        Logger3.log(LOG_TAG, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long now = System.currentTimeMillis();
        checkRapidReopen(now);
        adType = getIntent().getStringExtra(StringDecoder.decode(""));
        placementId = getIntent().getStringExtra(StringDecoder.decode(""));
        inline = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        extraSource = getIntent().getStringExtra(StringDecoder.decode(""));
        registerScreenReceiver();
        AdManager3.AdLoader loader = AdManager3.of(this).getLoader();
        if (loader != null) {
            AdCallback callback = new AdCallback(this);
            if (!inline) {
                if (loader.isAdReady(placementId)) {
                    loader.show(this, placementId, null, false, adType + StringDecoder.decode(""), callback, adType);
                }
            } else if (loader.isAdReady(placementId)) {
                FrameLayout layout = new FrameLayout(this);
                addContentView(layout, new FrameLayout.LayoutParams(-1, -1));
                loader.show(this, placementId, layout, false, adType + StringDecoder.decode(""), callback, adType);
            }
            loader.prepare();
        }
    }

    @Override
    public void onDestroy() {
        if (!recentlyOpened) {
            AdManager3.AdLoader loader = AdManager3.of(this).getLoader();
            if (loader != null) {
                loader.unload(placementId);
            }
        }
        HandlerUtils.removeCallbacksAndTokens(timeoutToken);
        recentlyOpened = false;
        Logger3.log(LOG_TAG, StringDecoder.decode("") + recentlyOpened);
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        HandlerUtils.postDelayedWithToken(this::finish, timeoutToken, 2000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }

    public static class AdCallback implements AdManager3.AdListener {
        private WeakReference<AdScreenActivity> activityRef;

        public AdCallback(AdScreenActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.onPause(this);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onEnter(this);
        }

        @Override
        public void onAdClose() {
            AdScreenActivity activity = (AdScreenActivity) this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onError(String reason) {
            AdScreenActivity activity = (AdScreenActivity) this.activityRef.get();
            if (activity != null) {
                if (StringDecoder.decode("").equals(AdScreenActivity.getCurrentAdType())) {
                    StatsReporter.reportWithIndex(StringDecoder.decode(""), AdScreenActivity.getPlacementId(activity), StringDecoder.decode(""), 1);
                }
                activity.finish();
            }
        }

        @Override
        public void onShow() {
            AdScreenActivity activity = (AdScreenActivity) this.activityRef.get();
            if (activity != null) {
                if (StringDecoder.decode("").equals(AdScreenActivity.getExtraSource(activity))) {
                    SceneSettings.getInstance().markAdShown();
                }
                if (!AdScreenActivity.isInline(activity)) {
                    String type = AdScreenActivity.getCurrentAdType();
                    switch (type.hashCode()) {
                        case -1543197397:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeZero();
                                break;
                            }
                            break;
                        case -1414900152:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeEight();
                                break;
                            }
                            break;
                        case -1232899056:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeThree();
                                break;
                            }
                            break;
                        case -781942378:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeTwo();
                                break;
                            }
                            break;
                        case -439292040:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeFourFive();
                                break;
                            }
                            break;
                        case 909268114:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeOne();
                                break;
                            }
                            break;
                        case 1167402108:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeNine();
                                break;
                            }
                            break;
                        case 1693990529:
                            if (type.equals(StringDecoder.decode(""))) {
                                SceneSettings.getInstance().onTypeEleven();
                                break;
                            }
                            break;
                        default:
                            switch (type.hashCode()) {
                                case 2064:
                                    if (type.equals(StringDecoder.decode(""))) {
                                        SceneSettings.getInstance().onTypeSixSeven();
                                        break;
                                    }
                                    break;
                                case 2095:
                                    if (type.equals(StringDecoder.decode(""))) {
                                        SceneSettings.getInstance().onTypeSixSeven();
                                        break;
                                    }
                                    break;
                                case 26280945:
                                    if (type.equals(StringDecoder.decode(""))) {
                                        SceneSettings.getInstance().onTypeFourFive();
                                        break;
                                    }
                                    break;
                                case 999912025:
                                    if (type.equals(StringDecoder.decode(""))) {
                                        SceneSettings.getInstance().onTypeTen();
                                        break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                    }
                }

                String type2 = AdScreenActivity.getCurrentAdType();
                switch (type2.hashCode()) {
                    case -1232899056:
                        if (type2.equals(StringDecoder.decode(""))) {
                            SceneSettings.getInstance().onCloseFour();
                            break;
                        }
                        break;
                    case -439292040:
                        if (type2.equals(StringDecoder.decode(""))) {
                            SceneSettings.getInstance().onCloseSecond();
                            break;
                        }
                        break;
                    default:
                        switch (type2.hashCode()) {
                            case 2064:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onClosePrimary();
                                    break;
                                }
                                break;
                            case 2095:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onClosePrimary();
                                    break;
                                }
                                break;
                            case 26280945:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onCloseSecond();
                                    break;
                                }
                                break;
                            case 999912025:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onCloseFive();
                                    break;
                                }
                                break;
                            case 1167402108:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onCloseSix();
                                    break;
                                }
                                break;
                            case 1693990529:
                                if (type2.equals(StringDecoder.decode(""))) {
                                    SceneSettings.getInstance().onCloseSeven();
                                    StatsReporter.reportTarget(StringDecoder.decode(""), AdScreenActivity.getPlacementId(activity), StringDecoder.decode(""));
                                    break;
                                }
                                break;
                            default:
                                break;
                        }
                }
                if (StringDecoder.decode("").equals(AdScreenActivity.getCurrentAdType())) {
                    SceneSettings.getInstance().setLastShowTime(System.currentTimeMillis());
                }
                HandlerUtils.removeCallbacksAndTokens(AdScreenActivity.getTimeoutToken(activity));
            }
        }
    }

    public static class ScreenReceiver extends BroadcastReceiver {
        public WeakReference<AdScreenActivity> activityRef;

        public ScreenReceiver(AdScreenActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AdScreenActivity activity = (AdScreenActivity) this.activityRef.get();
            if (activity != null) {
                if (IntentActionChecker.isLaunchOrTypeIntent(intent) && StringDecoder.decode("").equals(AdScreenActivity.getCurrentAdType())) {
                    JSONObject param = new JSONObject();
                    try {
                        param.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        Logger3.logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdManager3.of(context).getStatsReporter().track(StringDecoder.decode(""), param);
                }
            }
        }
    }
}

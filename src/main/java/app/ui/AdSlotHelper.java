package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdSlotHelper {

    private static final String TAG = StringDecoder.decode("");

    public static void registerAdSlots(final Context context) {
        AppServices.getInstance().register(context,  new AppServices.CleanHelper() {

			private AutoRefreshAdView mNativeAdView;

			@Override
            public void onProgress(int increase) {
            }

            @Override
            public LabelSet createLabels() {
                LabelSet labelSet = new LabelSet();
                labelSet.first = StringDecoder.decode("");
                labelSet.second = StringDecoder.decode("");
                labelSet.third = AdConfig2.getAdIdProvider().getId();
                labelSet.fourth = StringDecoder.decode("");
                return labelSet;
            }

            @Override
            public void onEvent(String key, JSONObject labels) {
				Analytics2.getInstance(context).sendJsonStat(key, labels);
                if(StringDecoder.decode("").equals(key)){
                    String banner = labels.optString(StringDecoder.decode(""));
                    String codeId = labels.optString(StringDecoder.decode(""));
                    if(StringDecoder.decode("").equals(banner)) {
                        if (StringDecoder.decode("").equals(codeId)) {
                            EventLogger.getInstance().report(StringDecoder.decode(""));
                        } else if (StringDecoder.decode("").equals(codeId)) {
                            EventLogger.getInstance().report(StringDecoder.decode(""));
                        }
                    }
                }
            }

            @Override
            public Fragment createResultFragment(boolean completed, String from, String tip, String category, int which) {
                return NewsResultFragment.newInstance( false, false, true, true, from,
                        tip,  context.getResources().getString(R.string.clean_reesult_tip),
                        StringDecoder.decode(completed ? "" : ""), completed ? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result, category, which);
            }

            @Override
            public Fragment createCompletelyFragment(boolean completed, String from, int which) {
                return NewsResultFragment.newInstance(false, false, true, true, context.getResources().getString(R.string.clean_result_text_phone_completely),
                        null,
                        context.getResources().getString(R.string.try_other_special_function),
                        StringDecoder.decode(completed ? "" : ""), completed? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result, from, which);
            }

            @Override
            public boolean isResultFragment(Fragment fragment) {
                return fragment != null && fragment instanceof NewsResultFragment && ((NewsResultFragment)fragment).onBackPressed();
            }

            @Override
            public int getRiskLevel(String codeId){
                if(AdConfig2.scenes.containsKey(codeId)) {
                    RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK);
                    return policy.level;
                }
                return 1;
            }

            @Override
            public boolean isFlagSet() {
                return AppPrefs.getInstance().isStoragePermissionDenied();
            }

            @Override
            public void showAd(@NonNull Activity activity, String codeId, boolean status, ViewGroup container, @Nullable View.OnClickListener onCloseListener) {
                if(BoostApplication.canShowAds()) {
					Logger3.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + codeId);
					if(container == null){
						if(AdConfig2.getAdIdProvider().getId().equals(codeId)) {
							if (!BoostApplication.canShowAds()) {
								codeId = "";
							}
							AdLoader2.getInstance().loadAd(activity, codeId, null,
									StringDecoder.decode(status ? "" : ""), false);
						}
					} else if(mNativeAdView != null) {
                        //直接添加缓存的广告
                        ViewGroup parent = (ViewGroup) mNativeAdView.getParent();
                        if(parent != null) {
                            parent.removeView(mNativeAdView);
                        }
						if (container.getChildCount() > 0) {
							container.removeAllViews();
						}
                        container.addView(mNativeAdView);
						if (StringDecoder.decode("").equals(codeId)) {
                            AdLoader2.getInstance().displayAd(activity, mNativeAdView, codeId,
                                    status ? StringDecoder.decode("") : StringDecoder.decode(""));
						} else if (StringDecoder.decode("").equals(codeId)) {
                            AdLoader2.getInstance().displayAd(activity, mNativeAdView, codeId,
                                    status ? StringDecoder.decode("") : StringDecoder.decode(""));
                        }
                    } else {
						mNativeAdView = new AutoRefreshAdView(activity);
						if (container.getChildCount() > 0) {
							container.removeAllViews();
						}
                        container.addView(mNativeAdView);
						if (StringDecoder.decode("").equals(codeId)) {
							AdLoader2.getInstance().loadAd(activity, codeId, mNativeAdView,
									status ? StringDecoder.decode("") : StringDecoder.decode(""), false);
						} else if (StringDecoder.decode("").equals(codeId)) {
							AdLoader2.getInstance().loadAd(activity, codeId, mNativeAdView,
									StringDecoder.decode(status ? "" : ""), false);
						}
					}
                }
            }

			@Override
			public void loadNativeAd(@NonNull Activity activity, ViewGroup container, String codeId, String channelId) {
				if(BoostApplication.canShowAds() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
					if (container == null) {
						return;
					}

					int expressHeight;
					if(StringDecoder.decode("").equals(codeId)) {
						expressHeight = DisplayUtil.getScreenWidth();
					} else if(StringDecoder.decode("").equals(codeId)) {
						expressHeight = (int)(DisplayUtil.getScreenWidth()*0.85);
					} else {
						expressHeight = container.getWidth();
					}
					FLAdLoader flAdLoader = new FLAdLoader.Builder(activity)
							.setExpressHeight(expressHeight)
							.setSlotId(codeId)
							.setPlacementId(channelId)
							.setChannelId((String)container.getTag())
							.build();

					AdCallback adListener = new AdCallback() {
						private final AtomicBoolean isReported = new AtomicBoolean(false);

						@Override
						public void onLoaded(AdError adError) {
							super.onLoaded(adError);
							if(!isReported.get()){
								isReported.set(true);
							}
                        }
					};
					flAdLoader.setListener(adListener);
                    RiskPolicyRegistry.RiskPolicy riskPolicy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK);
                    flAdLoader.showRefreshingAdFor(activity,
                            container,
                            () -> {
                                AdRequest adRequest = new AdRequest(new ResultNativeAdView(activity));
                                return adRequest;
                            },
                            riskPolicy
                    );
                }
			}

			@Override
            public void showInterstitial(@NonNull Activity activity, String codeId, boolean status) {
                if(BoostApplication.canShowAds()) {
					Logger3.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + codeId);
                    AdLoader2.getInstance().displayAdForActivity(activity,
							null,
							codeId,
							status ? StringDecoder.decode("") : StringDecoder.decode(""),
							null
					);
                } else if(AdConfig2.getAdIdProvider().getId().equals(codeId)) {
                    AdLoader2.getInstance().displayAdForActivity(activity, null, "",
                            status ? StringDecoder.decode("") : StringDecoder.decode(""),
							null
					);
                }
            }

            @Override
            public void setFlag(boolean status) {
                AppPrefs.getInstance().setStoragePermissionDenied(status);
            }

            @Override
            public void requestAdOnly(@NonNull Activity activity, String codeId, boolean status) {
                if(BoostApplication.canShowAds()) {
					Logger3.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + codeId);
					if (StringDecoder.decode("").equals(codeId)) {
						mNativeAdView = new AutoRefreshAdView(activity);
						AdLoader2.getInstance().loadAd(activity, codeId, mNativeAdView, StringDecoder.decode(status ? "" : ""), true);

					} else if (StringDecoder.decode("").equals(codeId)) {
                        mNativeAdView = new AutoRefreshAdView(activity);
						AdLoader2.getInstance().loadAd(activity, codeId, mNativeAdView, StringDecoder.decode(status ? "" : ""), true);
					} else {
                        if(AdConfig2.getAdIdProvider().getId().equals(codeId)) {
                            if (!BoostApplication.canShowAds()) {
                                codeId = "";
                            }
							AdLoader2.getInstance().loadAd(activity, codeId, null, StringDecoder.decode(status ? "" : ""), true);

							return;
						}
						AdLoader2.getInstance().loadAd(activity, codeId, null, StringDecoder.decode(""), true);
					}
                }
            }

            @Override
            public void destroyAds() {
                AdLoader2.getInstance().destroyAd2(StringDecoder.decode(""));
				AdLoader2.getInstance().destroyAd2(AdConfig2.getAdIdProvider().getId());
				mNativeAdView = null;
            }

        });
    }

}

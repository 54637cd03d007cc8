package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.hot.NewsListFragment;
import com.app.booster.view.NewsNativeCpuView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.FunNativeView;
import com.milavia.ad.sdk.FunSimpleAdInteractionListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class ConfigKeys extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_AD = 1;
    public static final int VIEW_TYPE_NEWS = 0;
    private static final String adSlotKey = StringDecoder.decode("");
    public static String cpuSlotKey = StringDecoder.decode("");
    public static String expressSlotKey = StringDecoder.decode("");
    private Activity activity;
    private int cpuAdInterval = 0;
    private DialogBuilder adHelper;
    private String sourceTag;
    private NewsListFragment newsListFragment;
    private List<IBasicCPUData> items = new ArrayList<>();
    private boolean reportedFirstMilestone = false;
    private boolean reportedSecondMilestone = false;
    private boolean riskEnabled = false;
    private RefreshListener refreshListener;
    private int maxAdCount = 0;
    public ConfigKeys(Activity activity, NewsListFragment newsListFragment, String source) {
        this.newsListFragment = newsListFragment;
        this.activity = activity;
        this.adHelper = new DialogBuilder(activity);
        this.sourceTag = source;
    }

    public static List getItemsOf(ConfigKeys instance) {
        return instance.items;
    }

    private void reportImpressionMilestones(int itemIndex) {
        if (itemIndex > 5 && !reportedFirstMilestone) {
            reportedFirstMilestone = true;
            Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (itemIndex > 10 && !reportedSecondMilestone) {
            Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
            reportedSecondMilestone = true;
        }

    }

    public String getInteractionText(FunNativeAd.InteractionType type) {
        if (type == FunNativeAd.InteractionType.TYPE_BROWSE) {
            return this.activity.getString(R.string.cta_browse);
        } else if (type == FunNativeAd.InteractionType.TYPE_DIAL) {
            return this.activity.getString(R.string.cta_dial);
        } else if (type == FunNativeAd.InteractionType.TYPE_DOWNLOAD) {
            return this.activity.getString(R.string.cta_download);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return StringDecoder.decode("").equals(items.get(position).getType()) ? VIEW_TYPE_AD : VIEW_TYPE_NEWS;
    }

    public List<IBasicCPUData> getItems() {
        return this.items;
    }

    public void updateItems(List<IBasicCPUData> newItems, boolean hasMore, boolean isRefresh) {
        if (!hasMore && isRefresh) {
            this.items.clear();
        }
        if (this.items.size() > 0) {
            this.items.addAll(newItems);
            this.notifyItemRangeInserted(this.items.size() - newItems.size(), newItems.size());
        } else {
            this.items.addAll(newItems);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsCpuViewHolder) {//显示新闻Feed
            NewsCpuViewHolder newsCpuViewHolder = (NewsCpuViewHolder) holder;
            IBasicCPUData basicCPUData = items.get(position);
            newsCpuViewHolder.newsItemView.removeAllViews();
            NewsNativeCpuView newsNativeCpuView = new NewsNativeCpuView(activity);
            if (newsNativeCpuView.getParent() != null) {
                ((ViewGroup) newsNativeCpuView.getParent()).removeView(newsNativeCpuView);
            }
            newsNativeCpuView.setData(basicCPUData, adHelper);
            newsCpuViewHolder.newsItemView.addView(newsNativeCpuView);
            newsCpuViewHolder.newsItemView.setTag(position);
            if (newsListFragment.position == 0) {
                reportImpressionMilestones(position);
            }
            basicCPUData.onImpression(newsCpuViewHolder.newsItemView);

        } else if (holder instanceof NativeAdViewHolder) {//显示广告
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
            AdPlaceholderItem adPlaceholderItem = (AdPlaceholderItem) items.get(position);
            AdWrapper adWrapper = adPlaceholderItem.getAdWrapper();
            if (adWrapper == null) {
                FunNativeAd2 native2 = FunAdSdk.getAdFactory().getNativeAd2(this.activity, StringDecoder.decode(""));
                if (native2 != null) {
                    adWrapper = new AdWrapper(native2);
                    adPlaceholderItem.attachAd(position, adWrapper, this::notifyDataSetChanged, this.newsListFragment);
                }
            }
            if (adWrapper != null) {//显示FunNativeAd或FunNativeAd2
                adViewHolder.adContainer.setVisibility(View.VISIBLE);
                adViewHolder.expressAdContainer.setVisibility(View.GONE);
                adViewHolder.loadingLayout.setVisibility(View.GONE);
                adViewHolder.loadingAnimation.setVisibility(View.GONE);
                adViewHolder.loadingAnimation.cancelAnimation();

                FunNativeAd2 fnad2 = adWrapper.getNativeAd2();
                if (fnad2 != null) {
                    adViewHolder.adContainer.removeAllViews();
                    FunNativeInfo nativeInfo = fnad2.getNativeInfo();
                    if (nativeInfo != null) {//显示非Express类型的广告
                        adViewHolder.interactionView.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(nativeInfo.getDescription())) {
                            adViewHolder.descView.setVisibility(View.GONE);
                        } else {
                            adViewHolder.descView.setText(nativeInfo.getDescription());
                            adViewHolder.descView.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(nativeInfo.getTitle())) {
                            adViewHolder.titleView.setVisibility(View.GONE);
                        } else {
                            adViewHolder.titleView.setText(nativeInfo.getTitle());
                            adViewHolder.titleView.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(nativeInfo.getIconUrl())) {
                            adViewHolder.iconView.setVisibility(View.GONE);
                        } else {
                            Glide.with(activity).load(nativeInfo.getIconUrl()).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.iconView);
                        }
                        String interactionText = getInteractionText(nativeInfo.getInteractionType());
                        if (interactionText == null) {
                            adViewHolder.interactionView.setVisibility(View.GONE);
                        } else {
                            adViewHolder.interactionView.setText(interactionText);
                        }

                        View videoView = nativeInfo.getVideoView();
                        if (videoView == null) {
                            adViewHolder.videoContainer.setVisibility(View.GONE);
                            adViewHolder.imagesContainer.setVisibility(View.VISIBLE);
                            List<String> imagesUrl = nativeInfo.getImageUrls();
                            if (imagesUrl != null) {
                                adViewHolder.imagesContainer.removeAllViews();
                                for (String imageUrl : imagesUrl) {
                                    ImageView imageView = new ImageView(this.activity);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    adViewHolder.imagesContainer.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    Glide.with(this.activity).load(imageUrl).into(imageView);
                                }
                            }
                        } else {
                            if (videoView.getParent() != null) {
                                ((ViewGroup) videoView.getParent()).removeAllViews();
                            }
                            adViewHolder.imagesContainer.setVisibility(View.GONE);
                            adViewHolder.videoContainer.setVisibility(View.VISIBLE);
                            adViewHolder.videoContainer.removeAllViews();
                            adViewHolder.videoContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();

                        if (channelNativeAds.csjNative != null) {
                            if (adViewHolder.adLogoView != null) {
                                adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                                Glide.with(this.activity.getApplicationContext()).load(R.drawable.csj_ad_logo).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                            }
                        } else if (channelNativeAds.ksNative != null) {
                            if (adViewHolder.adLogoView != null) {
                                adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                                Glide.with(this.activity.getApplicationContext()).load(R.drawable.ks_ad_logo).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                            }
                        } else if (channelNativeAds.baiduNative != null) {
                            if (adViewHolder.adLogoView != null) {
                                adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                                Glide.with(this.activity.getApplicationContext()).load(((IBasicCPUData) channelNativeAds.baiduNative).getAdLogoUrl()).apply(new RequestOptions().error(R.drawable.baidu_ad_logo).override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                            }
                        } else {
                            adViewHolder.adLogoView.setVisibility(View.GONE);
                        }

                        boolean isGdt = channelNativeAds.gdtNative != null;
                        if (isGdt) {
                            int childCount = adViewHolder.adContainer.getChildCount();
                            for (int j = 0; j < childCount; j++) {
                                View childAt = adViewHolder.adContainer.getChildAt(j);
                                if (!(childAt instanceof FunNativeView) && childAt.getId() != com.xyz.dom.R.id.express_ad_view) {
                                    childAt.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            int childCount2 = adViewHolder.adContainer.getChildCount();
                            for (int j = 0; j < childCount2; j++) {
                                View childAt2 = adViewHolder.adContainer.getChildAt(j);
                                if (!(childAt2 instanceof FunNativeView) && childAt2.getId() != com.xyz.dom.R.id.express_ad_view) {
                                    childAt2.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        AdViewBinder mAdViewBinder = new AdViewBinder(fnad2, adViewHolder.cpuAdViews, adViewHolder.expressAdViews);
                        ViewGroup container = (ViewGroup) adViewHolder.expressAdView.getParent();
                        if (container != null) {
                            container.removeAllViews();
                        }
                        FunNativeView funNativeView = FunNativeView.inflate(this.activity, adViewHolder.expressAdView);
                        adViewHolder.adContainer.addView(funNativeView);
                        mAdViewBinder.setFunNativeView(funNativeView);
                        AdLogger.logEventPair(StringDecoder.decode(""), this.sourceTag + StringDecoder.decode(""), StringDecoder.decode(""), false);
                        fnad2.show(this.activity, mAdViewBinder, StringDecoder.decode(""), new ChannelNativeListener(this.activity, nativeInfo.getChannelNativeAds(), sourceTag + StringDecoder.decode(""), new AdEventListener(sourceTag)));
                    } else if (fnad2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                        adViewHolder.expressAdContainer.removeAllViews();
                        adViewHolder.adContainer.setVisibility(View.GONE);
                        adViewHolder.expressAdContainer.setVisibility(View.VISIBLE);
                        AdLogger.logEventPair(StringDecoder.decode(""), this.sourceTag + StringDecoder.decode(""), StringDecoder.decode(""), false);
                        fnad2.show(
                                this.activity,
                                new AdRequest.ExpressAdBinder(fnad2, adViewHolder.expressAdContainer),
                                StringDecoder.decode(""),
                                new AdEventListener(this.sourceTag));
                    }
                } else {
                    FunNativeAd fnad = adWrapper.getNativeAd();
                    adViewHolder.loadingLayout.setVisibility(View.GONE);
                    adViewHolder.loadingAnimation.cancelAnimation();
                    adViewHolder.itemView.setVisibility(View.VISIBLE);
                    adViewHolder.adContainer.setVisibility(View.VISIBLE);
                    adViewHolder.interactionView.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(fnad.getDescription())) {
                        adViewHolder.descView.setVisibility(View.GONE);
                    } else {
                        adViewHolder.descView.setText(fnad.getDescription());
                        adViewHolder.descView.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(fnad.getIconUrl())) {
                        adViewHolder.iconView.setVisibility(View.GONE);
                    } else {
                        Glide.with(activity).load(fnad.getIconUrl()).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.iconView);
                    }
                    String interactionText = getInteractionText(fnad.getInteractionType());
                    if (interactionText == null) {
                        adViewHolder.interactionView.setVisibility(View.GONE);
                    } else {
                        adViewHolder.interactionView.setText(interactionText);
                    }

                    View videoView = fnad.getVideoView();
                    if (videoView == null) {
                        adViewHolder.videoContainer.setVisibility(View.GONE);
                        adViewHolder.imagesContainer.setVisibility(View.VISIBLE);
                        List<String> imagesUrl = fnad.getImageUrls();
                        if (imagesUrl != null) {
                            adViewHolder.imagesContainer.removeAllViews();
                            for (String imageUrl : imagesUrl) {
                                ImageView imageView = new ImageView(this.activity);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                adViewHolder.imagesContainer.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                Glide.with(this.activity).load(imageUrl).into(imageView);
                            }
                        }
                    } else {
                        if (videoView.getParent() != null) {
                            ((ViewGroup) videoView.getParent()).removeAllViews();
                        }
                        adViewHolder.imagesContainer.setVisibility(View.GONE);
                        adViewHolder.videoContainer.setVisibility(View.VISIBLE);
                        adViewHolder.videoContainer.removeAllViews();
                        adViewHolder.videoContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    ChannelNativeAds channelNativeAds = fnad.getChannelNativeAds();
                    if (channelNativeAds.csjNative != null) {
                        if (adViewHolder.adLogoView != null) {
                            adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                            Glide.with(this.activity.getApplicationContext()).load(R.drawable.csj_ad_logo).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                        }
                    } else if (channelNativeAds.ksNative != null) {
                        if (adViewHolder.adLogoView != null) {
                            adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                            Glide.with(this.activity.getApplicationContext()).load(R.drawable.ks_ad_logo).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                        }
                    } else if (channelNativeAds.baiduNative != null) {
                        if (adViewHolder.adLogoView != null) {
                            adViewHolder.adLogoView.setVisibility(View.VISIBLE);
                            Glide.with(this.activity.getApplicationContext()).load(((IBasicCPUData) channelNativeAds.baiduNative).getAdLogoUrl()).apply(new RequestOptions().error(R.drawable.baidu_ad_logo).override(Integer.MIN_VALUE)).into(adViewHolder.adLogoView);
                        }
                    } else {
                        adViewHolder.adLogoView.setVisibility(View.GONE);
                    }

                    boolean isGdt2 = channelNativeAds.gdtNative != null;
                    if (isGdt2) {
                        int childCount3 = adViewHolder.adContainer.getChildCount();
                        for (int j2 = 0; j2 < childCount3; j2++) {
                            View childAt3 = adViewHolder.adContainer.getChildAt(j2);
                            if (!(childAt3 instanceof FunNativeView) && childAt3.getId() != com.xyz.dom.R.id.express_ad_view) {
                                childAt3.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        int childCount4 = adViewHolder.adContainer.getChildCount();
                        for (int j3 = 0; j3 < childCount4; j3++) {
                            View childAt4 = adViewHolder.adContainer.getChildAt(j3);
                            if (!(childAt4 instanceof FunNativeView) && childAt4.getId() != com.xyz.dom.R.id.express_ad_view) {
                                childAt4.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    AdLogger.logEventPair(StringDecoder.decode(""), this.sourceTag + StringDecoder.decode(""), StringDecoder.decode(""), false);
                    fnad.show(this.activity, adViewHolder.expressAdView, adViewHolder.cpuAdViews, adViewHolder.expressAdViews, new ChannelNativeListener(activity, channelNativeAds, sourceTag + StringDecoder.decode(""), new AdEventListener(sourceTag)));
                }
            } else if (AdGuard.shouldHideAds()) {
                adViewHolder.adContainer.setVisibility(View.GONE);
                adViewHolder.loadingLayout.setVisibility(View.GONE);
                adViewHolder.loadingAnimation.setVisibility(View.GONE);
            } else {
                adViewHolder.adContainer.setVisibility(View.INVISIBLE);
                adViewHolder.loadingLayout.setVisibility(View.VISIBLE);
                adViewHolder.loadingAnimation.setVisibility(View.VISIBLE);
                adViewHolder.loadingAnimation.playAnimation();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NEWS: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_feed_item, parent, false);
                return new NewsCpuViewHolder(view);
            }
            case VIEW_TYPE_AD: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_self_render_ad_view, parent, false);
                return new NativeAdViewHolder(view);
            }
            default: {
                return null;
            }

        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRiskEnabled(boolean riskEnabled) {
        this.riskEnabled = riskEnabled;
        this.cpuAdInterval = RiskPolicyRegistry.get(AdConfig2.keyMap.get(StringDecoder.decode(riskEnabled ? "" : ""))).value;
        this.maxAdCount = RiskPolicyRegistry.get(AdConfig2.ConfigKey.SIX_RISK).value;
    }

    public class AdViewHolderBase extends RecyclerView.ViewHolder {
        public AdViewHolderBase(View itemView) {
            super(itemView);
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public class NativeAdViewHolder extends AdViewHolderBase {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public LinearLayout imagesContainer;
        public FrameLayout videoContainer;
        public TextView interactionView;
        public ImageView adLogoView;
        public NativeAdContainer adContainer;
        public List<View> expressAdViews = new ArrayList<>();
        //与样式相关的2个容器（Express和非Express）
        public NativeAdContainer expressAdContainer;
        public List<View> cpuAdViews = new ArrayList<>();
        public ConstraintLayout expressAdView;
        public RelativeLayout loadingLayout;
        public LottieAnimationView loadingAnimation;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(com.xyz.dom.R.id.title);
            this.descView = (TextView) itemView.findViewById(com.xyz.dom.R.id.desc);
            this.iconView = (ImageView) itemView.findViewById(com.xyz.dom.R.id.icon);
            this.imagesContainer = (LinearLayout) itemView.findViewById(com.xyz.dom.R.id.images);
            this.videoContainer = (FrameLayout) itemView.findViewById(com.xyz.dom.R.id.video_container);
            this.adLogoView = (ImageView) itemView.findViewById(com.xyz.dom.R.id.ad_logo);
            this.interactionView = (TextView) itemView.findViewById(com.xyz.dom.R.id.interaction);
            this.expressAdView = (ConstraintLayout) itemView.findViewById(com.xyz.dom.R.id.express_ad_view);
            this.loadingLayout = (RelativeLayout) itemView.findViewById(R.id.rl_load);
            this.loadingAnimation = (LottieAnimationView) itemView.findViewById(R.id.load_animation);
            this.adContainer = (NativeAdContainer) itemView.findViewById(R.id.ad_container);
            this.expressAdContainer = (NativeAdContainer) itemView.findViewById(R.id.ad_express);

            cpuAdViews.add(expressAdView);
            cpuAdViews.add(interactionView);
            cpuAdViews.add(videoContainer);
            cpuAdViews.add(imagesContainer);
            cpuAdViews.add(iconView);
            cpuAdViews.add(descView);
            cpuAdViews.add(titleView);
            cpuAdViews.add(adContainer);
            expressAdViews.add(interactionView);
        }
    }

    public class NewsCpuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout newsItemView;

        public NewsCpuViewHolder(View itemView) {
            super(itemView);
            this.newsItemView = (RelativeLayout) itemView.findViewById(R.id.news_item_view);
            newsItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            ((IBasicCPUData) getItemsOf(ConfigKeys.this).get(position)).handleClick(view);
        }
    }

    /**
     * 广告点击、错误与展示的统计回调
     */
    public static class AdEventListener extends FunSimpleAdInteractionListener {
        private String tag;

        public AdEventListener(String tag) {
            this.tag = tag;
        }

        @Override
        public void onAdClicked(String source, String adId, String requestId) {
            super.onAdClicked(source, adId, requestId);
            AdLogger.logThrottledEvent(source, tag + StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onAdError(String source) {
            super.onAdError(source);
            AdLogger.logEventWithSource(source, StringDecoder.decode(""), tag + StringDecoder.decode(""), StringDecoder.decode(""), false, 0);
        }

        @Override
        public void onAdShow(String source, String adId, String requestId) {
            super.onAdShow(source, adId, requestId);
            AdLogger.logEventWithTimestamp(source, tag + StringDecoder.decode(""), StringDecoder.decode(""), false, 0);
        }
    }
}

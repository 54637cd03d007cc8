package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 广告弹窗基类
 * 封装了广告加载、显示和生命周期管理的通用逻辑
 *
 * 使用方式：
 * 1. 继承此类
 * 2. 实现抽象方法，如 getAdPosition(), loadAd(), getAdLayout()
 * 3. 在 onAdFinished() 中定义广告关闭后的行为
 */
public abstract class BaseAdFragment extends Fragment {

    // ==================== 消息常量 ====================
    /** 结束页面消息 */
    private static final int MSG_FINISH_ACTIVITY = 454;

    /** 显示子 Fragment 消息 */
    public static final int MSG_SHOW_AD = 455;

    /** 广告流程结束消息 */
    private static final int MSG_SHOW_FALLBACK = 456;

    /** 展示广告消息 */
    public static final int MSG_RELOAD_AD = 457;

    // ==================== Bundle Key ====================
    public static final String KEY_AD_POSITION = StringDecoder.decode("");

    public static final String KEY_AD_SOURCE = StringDecoder.decode("");

    public static final String KEY_PRELOAD = StringDecoder.decode("");

    private static final String TAG = BaseAdFragment.class.getSimpleName();

    // ==================== 字段 ====================

    public boolean isRemoteSource;

    /** 广告场景标识 */
    public String adSource;

    /** 广告位 key */
    public String placementKey;

    public String sourceKey;

    /** 上报和横幅展示时使用的场景标识 */
    public String activeSource;

    public SceneSettings.AdConfig adConfig;

    public boolean closeable;

    /** 广告展示延迟时间（毫秒） */
    public int adDelayMillis = 2000;

    /** 首次恢复标志 */
    private boolean firstResume = true;

    /** 广告是否已显示 */
    public boolean adShown = false;

    public final FragmentHandler handler = new FragmentHandler(this);

    /**
     * 处理 Fragment 内部消息的 Handler
     * 使用静态内部类避免内存泄漏
     */
    public static class FragmentHandler extends Handler {
        private final WeakReference<BaseAdFragment> ownerRef;

        public FragmentHandler(BaseAdFragment owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseAdFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            if (owner.getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_AD:
                    owner.showInterstitialFragment();
                    break;

                case MSG_SHOW_FALLBACK:
                    owner.onAdFinished();
                    break;

                case MSG_FINISH_ACTIVITY:
                    owner.getActivity().finish();
                    break;

                case MSG_RELOAD_AD:
                    owner.showAd();
                    break;
            }
        }
    }

    /**
     * 广告事件监听器
     * 处理广告的各种生命周期事件
     */
    public static class AdEventListener implements AdManager3.AdListener {
        private final WeakReference<BaseAdFragment> ownerRef;
        /** 广告场景ID，标识广告在哪个位置展示 */
        private String sceneId;

        public AdEventListener(BaseAdFragment owner, String sceneId) {
            this.ownerRef = new WeakReference<>(owner);
            this.sceneId = sceneId;
        }

        @Override
        public void onError(String errorMsg) {
            BaseAdFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            // 出错时结束页面
            owner.handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.onAdLoaded(this);
        }
        
        @Override
        public void onShow() {
            BaseAdFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            if (owner.isRemoteSource) {
                if (StringDecoder.decode("").equals(sceneId) || StringDecoder.decode("").equals(sceneId)) {
                    SceneSettings.get().recordFirstSceneShow();
                    SceneSettings.get().updateFirstSceneStats();
                } else if (StringDecoder.decode("").equals(sceneId)) {
                    SceneSettings.get().recordSecondSceneShow();
                    SceneSettings.get().updateSecondSceneStats();
                } else if (StringDecoder.decode("").equals(sceneId)) {
                    SceneSettings.get().recordThirdSceneShow();
                    SceneSettings.get().updateThirdSceneStats();
                } else if (StringDecoder.decode("").equals(sceneId) || StringDecoder.decode("").equals(sceneId)) {
                    SceneSettings.get().recordFourthSceneShow();
                    SceneSettings.get().updateFourthSceneStats();
                }
            }

            StatsReporter.reportDetailed(owner.activeSource, false, owner.placementKey);
        }

        @Override
        public void onAdClose() {
            BaseAdFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            // 广告关闭后继续主流程
            owner.onAdFinished();
            owner.handler.sendEmptyMessageDelayed(MSG_FINISH_ACTIVITY, 100);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onEnter(this);
        }
    }

    // ==================== 抽象方法（子类必须实现） ====================

    /**
     * 获取广告位标识
     * @return 广告位标识字符串
     */
    public abstract String getAdSource();

    public boolean isAdReady2() {
        return AdManager3.get(requireContext()).isPremium();
    }

    /**
     * 加载广告
     */
    public abstract void loadAd();

    /**
     * 显示插屏广告
     * 广告未准备好时发送结束消息
     */
    public void showAd() {
        if (getActivity() == null) {
            return;
        }
        AdManager3 am = AdManager3.get(getActivity());
        String scene = adSource + StringDecoder.decode("");
        if (am.loader().isAdReady(placementKey)) {
            am.loader().show(getActivity(), placementKey, null, false, scene, new AdEventListener(this, adSource), adSource);
        } else {
            handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
        }
    }

    /**
     * 获取广告容器布局
     * 用于显示 BANNER 类型广告
     * @return 广告布局 FrameLayout
     */
    public abstract FrameLayout getAdLayout();

    /**
     * 广告关闭后的回调
     * 子类在此方法中定义广告关闭后继续执行的逻辑
     */
    public abstract void onAdFinished();

    public abstract String getAdPosition();

    public AdManager3.AdEventListener getAdListener() {
        return null;
    }

    public abstract String getPlacementId();

    public abstract String getAdSourceName();

    public abstract String getAdUnitKey();

    public abstract String getFallbackPlacement();

    // ==================== 核心逻辑 ====================

    /**
     * 根据是否为远程广告源，调度不同的广告加载和显示逻辑
     */
    public void scheduleAd() {
        Handler targetHandler;

        if (isRemoteSource) {
            this.activeSource = this.adSource;
            if (!isAdReady2()) {
                if (SceneSettings.get().getDisplayMode() == 1) {
                    showFallbackBanner(getFallbackPlacement());
                } else {
                    showBannerAd(getFallbackPlacement());
                }
            }
            // 延迟展示广告
            targetHandler = this.handler;
            targetHandler.sendEmptyMessageDelayed(MSG_RELOAD_AD, adDelayMillis);
        } else {
            // 主流程广告：显示子 Fragment
            targetHandler = this.handler;
            targetHandler.sendEmptyMessageDelayed(MSG_SHOW_AD, adDelayMillis);
        }

        // 延迟后标记广告已显示
        this.handler.postDelayed(() -> resetInitialDelay(), adDelayMillis);
    }

    private void resetInitialDelay() {
        adShown = true;
    }

    public void showBannerAd(String placement) {
        if (getActivity() == null) return;
        FrameLayout bannerLayout = getAdLayout();
        bannerLayout.setVisibility(View.VISIBLE);
        AdManager3.AdLoader loader = AdManager3.get(getActivity()).loader();
        if (loader == null) return;
        loader.showBannerNoFallback(getActivity(), placement, bannerLayout, false, null, null, activeSource);
    }

    /**
     * 显示子 Fragment
     * 替换容器内容后延迟通知广告流程结束
     */
    public void showInterstitialFragment() {
            FragmentManager fm = getChildFragmentManager();
            AdPageFragment fragment = AdPageFragment.newInstance(
                    placementKey,
                    getAdPosition(),
                    getPlacementId(),
                    getAdSourceName(),
                    getAdUnitKey(),
                    adSource + StringDecoder.decode(""),
                    adSource
            );
            fm.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            handler.sendEmptyMessageDelayed(MSG_SHOW_FALLBACK, 500);
    }

    /**
     * 显示横幅广告
     * 加载器和容器都存在时才展示
     */
    public void showFallbackBanner(String placement) {
        AdManager3 am = AdManager3.get(getActivity());
        AdManager3.AdLoader loader = am.loader();
        if (loader == null) return;
        if (getAdLayout() == null) return;
        getAdLayout().setVisibility(View.VISIBLE);
        loader.showBanner(getActivity(), getAdLayout(), placement, adSource + StringDecoder.decode(""), adConfig, getAdListener());
    }

    /**
     * Fragment 创建时调用
     * 初始化参数和返回键处理
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从 Bundle 中读取参数
        Bundle args = getArguments();
        if (args != null) {
            this.isRemoteSource = args.getBoolean(StringDecoder.decode(""));
            this.adSource = args.getString(StringDecoder.decode(""));
            this.placementKey = args.getString(KEY_AD_SOURCE);
            this.sourceKey = args.getString(KEY_AD_POSITION);
            this.closeable = args.getBoolean(KEY_PRELOAD, true);
        }

        // 检查是否需要立即显示广告
        SceneSettings.AdRule adRule = SceneSettings.rules.get(StringDecoder.decode(""));
        int loadCount = AdManager3.get(getActivity()).loader().getLoadCount();
        boolean ruleEnabled = adRule.isEnabled();

        boolean shouldDisplayImmediately = loadCount == 0
                ? ruleEnabled && isAdReady2()
                : ruleEnabled && isAdReady2() && AdManager3.get(getActivity()).loader().getLoadCount() == 1;
        if (shouldDisplayImmediately) {
            this.adDelayMillis = 0;
        } else {
            this.adDelayMillis = 2000;
        }

        // 添加返回键拦截
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Fragment 恢复时调用
     * 首次恢复时加载广告
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            loadAd();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preloadAd();
    }

    /**
     * 返回键拦截处理
     * 拦截返回键并显示广告
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showAdOrFallback();
            backCallback.setEnabled(false);
        }
    };

    public void showAdOrFallback() {
        if (isRemoteSource) {
            showAd();
        } else {
            showInterstitialFragment();
        }
    }

    public void preloadAd() {
        AdManager3 am = AdManager3.get(getContext());
        AdManager3.AdLoader loader = am.loader();
        if (isRemoteSource) {
            return;
        }
        SceneSettings.AdRule adRule = SceneSettings.rules.get(adSource);
        if (adRule == null) {
            StatsReporter.reportPackage(adSource, this.getClass().getSimpleName());
            return;
        }
        if (StringDecoder.decode("").equals(adSource) || StringDecoder.decode("").equals(adSource)) {
            return;
        }
        if (adRule.type != 1 && adRule.type != 2) {
            return;
        }
        if (adRule.type == 2 && am.isPremium()) {
            return;
        }
        String bannerPlacement = getAdPosition();
        loader.showBannerNoFallback(this.getContext(), bannerPlacement, getAdLayout(), true, null, null, adSource);
    }
}

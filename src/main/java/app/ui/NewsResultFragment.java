package app.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.view.HotNewsResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻主页
 */
public class NewsResultFragment extends BaseFragment implements BackPressListener {
    private static final String ARG_SHOW_HEADER = StringDecoder.decode("");
    private static final String ARG_SHOW_AD = StringDecoder.decode("");
    private static final String ARG_SHOW_TOOLBAR = StringDecoder.decode("");
    private static final String ARG_SHOW_BANNER_FLAG = StringDecoder.decode("");
    private static final String ARG_TITLE = StringDecoder.decode("");
    private static final String ARG_SUBTITLE = StringDecoder.decode("");
    private static final String ARG_SOURCE = StringDecoder.decode("");
    private static final String ARG_BUTTON_TEXT = StringDecoder.decode("");
    private static final String ARG_ACCENT_COLOR = StringDecoder.decode("");
    private static final String ARG_HIGHLIGHT_START = "arg_highlight_start";
    private static final String ARG_HIGHLIGHT_END = "arg_highlight_end";

    public static String TAG = NewsResultFragment.class.getSimpleName();
    public static int showCount;
    public static int clickCount;
    public static int maxVisibleIndex;
    public static int maxVisibleChannel;
    private boolean headerEnabled = false;
    private boolean adEnabled = false;
    private boolean bannerEnabled = false;
    private boolean toolbarEnabled = false;
    private String title = "";
    private String subtitleArg = "";
    private String source = "";
    private String subtitle;
    private int accentColor;
    // 需要统计停留时长的 Activity 类名
    private String activityClassName = StringDecoder.decode("");

    private HotNewsFragmentBinding binding;
    private long startTimeMillis;

    private int highlightStart;
    private int highlightEnd;
    private static int resultIcon;
    public NewsPagerAdapter pagerAdapter;
    private ExitDialog exitDialog;
    private Runnable clockRunnable;

    private TextView titleView;
    private TextView copywritingView;
    private TextView boostButton;
    private ImageView pictureView;
    private RelativeLayout headerContainer;
    private boolean adShown = false;
    private boolean topBarVisible = true;

    private boolean headerCollapsed = false; // 头部是否已折叠
    private final Runnable collapseTask = new DelayedCollapseTask(this);

    public static class DelayedCollapseTask implements Runnable {
        private final WeakReference<NewsResultFragment> activityRef;

        public DelayedCollapseTask(NewsResultFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            NewsResultFragment activity = activityRef.get();
            if (activity != null) {
                Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                activity.collapseHeader(true); // 执行折叠动作
            }
        }
    }

    /**
     * 折叠头部
     * @param switchTab 是否发送当前 tab 的选中事件
     */
    private void collapseHeader(boolean switchTab) {
        if (!headerCollapsed) {
            headerCollapsed = true; // 若未折叠，则折叠头部并设置标记为已折叠

            binding.topHeaderResultContainer.setVisibility(View.GONE);
            binding.topHeaderLockContainer.setVisibility(View.GONE); // 隐藏锁屏状态栏
            binding.newNavigation.setVisibility(View.GONE);
            binding.whiteBgView.setVisibility(View.GONE);
            binding.headerBinding.getRoot().setVisibility(View.GONE); // 隐藏具体的 header layout
            binding.whiteToolbar.setVisibility(View.VISIBLE);
            binding.whiteToolbar.setAlpha(1f);

            // 设置 ViewPager 的高度
            ViewGroup.LayoutParams layoutParams = binding.viewPagerHotNewsFragment.getLayoutParams();
            layoutParams.height = binding.contentLayout.getHeight() - binding.mainFragmentStatusView.getHeight() - binding.toolbar.getHeight() - binding.tabLayoutHotNewsFragment.getHeight();
            binding.viewPagerHotNewsFragment.setLayoutParams(layoutParams);

            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            if (switchTab) {
                EventBus.getDefault().post(new TabSelectEvent(currentTab));
            }
        }
    }

    // 跟踪当前选中的tab
    public int currentTab = 0;

    private void readArguments() {
        if (getArguments() != null) {
            headerEnabled = getArguments().getBoolean(ARG_SHOW_HEADER);
            toolbarEnabled = getArguments().getBoolean(ARG_SHOW_TOOLBAR);
            adEnabled = getArguments().getBoolean(ARG_SHOW_AD);
            bannerEnabled = getArguments().getBoolean(ARG_SHOW_BANNER_FLAG);
            title = getArguments().getString(ARG_TITLE);
            subtitleArg = getArguments().getString(ARG_SUBTITLE);
            source = getArguments().getString(ARG_SOURCE);
            subtitle = getArguments().getString(ARG_BUTTON_TEXT);
            accentColor = getArguments().getInt(ARG_ACCENT_COLOR);
            highlightStart = getArguments().getInt(ARG_HIGHLIGHT_START);
            highlightEnd = getArguments().getInt(ARG_HIGHLIGHT_END);
            onArgumentsRead();
        }
    }

    private void onArgumentsRead() {
    }

    private boolean isCurrentActivity() {
        String currentActivityClassName = getActivity().getClass().getSimpleName();
        return activityClassName.equals(currentActivityClassName);
    }

    private void onBackClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Analytics2.reportKeyValueEvent(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
        activity.onBackPressed();
    }

    private void onCloseClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Analytics2.reportKeyValueEvent(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
        activity.onBackPressed();
    }

    private void toggleInfo(View view) {
        if (binding.txClose.getVisibility() == View.VISIBLE) {
            binding.txClose.setVisibility(View.GONE);
        } else {
            binding.txClose.setVisibility(View.VISIBLE);
        }
    }

    private void showExitDialog(View view) {
        if (null == exitDialog) {
            exitDialog = new ExitDialog(getActivity());
            exitDialog.setListener(new ExitDialog.ExitDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void close() {
                    getActivity().finish();
                }
            });
        }
        exitDialog.show();
        binding.txClose.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();
        TAG += StringDecoder.decode("") + source;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HotNewsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 创建包含子项的JSONObject
        JSONObject quantity = new JSONObject();
        try {
            quantity.put(StringDecoder.decode(""),NewsResultFragment.showCount + "");
            quantity.put(StringDecoder.decode(""), NewsResultFragment.clickCount + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(StringDecoder.decode(""),quantity);
        NewsResultFragment.showCount = 0;
        NewsResultFragment.clickCount = 0;
        AdLoader2.destroyAd2(StringDecoder.decode(""));
        AdLoader2.destroyAd2(StringDecoder.decode(""));
        AdLoader2.destroyAd2(StringDecoder.decode(""));
        AdLoader2.destroyAd2(StringDecoder.decode(""));
        AdLoader2.destroyAd2(StringDecoder.decode(""));

        binding.lockScreenCurrentTime.removeCallbacks(clockRunnable);

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (toolbarEnabled && binding.txClose.getVisibility() == View.VISIBLE) {
            binding.txClose.setVisibility(View.GONE);
        }
        super.onPause();

        if (isCurrentActivity()) {
            try {
                long endTimeMillis = System.currentTimeMillis();
                long stayTimeSeconds = (endTimeMillis - startTimeMillis) / 1000;

                JSONObject attributes = new JSONObject();
                attributes.put(StringDecoder.decode(""), stayTimeSeconds);

                Analytics2.getInstance(getActivity().getApplicationContext()).sendJsonStat(StringDecoder.decode(""),attributes);
            } catch (JSONException e) {
                // 忽略
            }
        }

        if (!headerEnabled && adEnabled && binding.newNavigation.getVisibility() != View.VISIBLE) {
            binding.containerHotNewsFragment.removeCallbacks(collapseTask); // 移除被挂起的消息
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 注销事件bus
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCurrentActivity()) {
            startTimeMillis = System.currentTimeMillis();
        }

        if (adEnabled) {
            if (getActivity() == null) {
                return;
            }
            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK);
            if (null != policy) {
                if (policy.isEnabled()) {
                    if (policy.minLevel == 0) {
                        AdLoader2.getInstance().requestAdNoCallback(getActivity(), StringDecoder.decode(""), binding.nativeAdHeaderResultPage, source, false);
                    } else {
                        loadAd();
                    }
                }
            }

        }

    }

    @Override
    public String getPageName() {
        return StringDecoder.decode("");
    }

    @Override
    public void onLoadData() {
        super.onLoadData();

        loadChannels();
    }

    private void loadChannels() {
        binding.tabLayoutHotNewsFragment.removeAllTabs();

        for (int i = 0, size = NewsChannels.channels.size(); i < size; i++) {
            NewsChannel channel = NewsChannels.channels.get(i);
            binding.tabLayoutHotNewsFragment.addTab(newTab(channel.title), i == 1);
        }
        binding.tabLayoutHotNewsFragment.scrollTo(0, 0);

        pagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, NewsChannels.channels);
        pagerAdapter.setDetailMode(toolbarEnabled);
        pagerAdapter.setRefreshEnabled(adEnabled);
        pagerAdapter.setCategory(source);
        // 获取当前时间戳
        long currentTimeMillis = System.currentTimeMillis();

        long result_time = AppPrefs.getInstance().getLastBoostTime();
        long cpuTime = AppPrefs.getInstance().getLastCpuCoolTime();
        long SuperTime = AppPrefs.getInstance().getLastBatterySaveTime();
        // 获取跳转boolean
        boolean FlagP2 = AppPrefs.getInstance().isFlagP2();

        titleView = getView().findViewById(R.id.new_title);
        copywritingView = getView().findViewById(R.id.new_copywriting);
        boostButton = getView().findViewById(R.id.new_boost);
        pictureView = getView().findViewById(R.id.new_pictures);
        RelativeLayout topContainer = getView().findViewById(R.id.headerTopContainer);

        if ((StringDecoder.decode("").equals(source) && currentTimeMillis - result_time > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - result_time > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - result_time > 300000)) { // 超过 5 分钟

            showResultCard(R.string.new_speed_up_now_title_ll, R.string.new_speed_up_now_title_ibu, R.string.new_speed_up_now,R.drawable.icon_resultpage_acceleration_ibu, MemoryBoostActivity.class, StringDecoder.decode(""));

        } else if ((StringDecoder.decode("").equals(source) && currentTimeMillis - cpuTime > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - cpuTime > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - cpuTime > 300000)) { // 超过 5 分钟

            showResultCard(R.string.new_cool_down_immediately_title_ll,R.string.new_cool_down_immediately_title_ibu, R.string.new_cool_down_immediately, R.drawable.icon_resultpage_phone_cooling_ibu,CpuCoolActivity.class, StringDecoder.decode(""));

        } else if ((StringDecoder.decode("").equals(source) && currentTimeMillis - SuperTime > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - SuperTime > 300000)
                || (StringDecoder.decode("").equals(source) && currentTimeMillis - SuperTime > 300000)) {

            showResultCard(R.string.new_save_power_immediately_title_ll,R.string.new_save_power_immediately_title_ibu, R.string.new_save_power_immediately, R.drawable.icon_resultpage_superpower_saving_ibu, BatterySaverActivity.class, StringDecoder.decode(""));

        } else if (StringDecoder.decode("").equals(source) && (AppTaskUtils.getRecordList(getContext()).size() > 0)) {

            showResultCard(R.string.new_experience_now_title_ll, R.string.new_experience_now_title_ibu, R.string.new_experience_now, R.drawable.icon_resulepage_notification_column_ibu, NotificationCleanActivity.class, StringDecoder.decode(""));

        } else if ((!StringDecoder.decode("").equals(source) || FlagP2)
                && (!StringDecoder.decode("").equals(source) || FlagP2)
                && (!StringDecoder.decode("").equals(source) || FlagP2)) {

            topBarVisible = false;
            binding.newNavigation.setVisibility(View.GONE);
            binding.whiteBgView.setVisibility(View.GONE);

        } else {
            topContainer.setBackgroundColor(getResources().getColor(R.color.color_2CD9A6));
            showResultCard(R.string.new_clean_title, R.string.new_often_clean_for_fluent_ibu, R.string.new_clean, R.drawable.icon_resultpage_cleaning_ibu, CleanActivity.class, StringDecoder.decode(""));
        }

        if (StringDecoder.decode("").equals(source)) {
            topContainer.setBackgroundColor(getResources().getColor(R.color.color_2CD9A6));
        }

        pagerAdapter.setActivity(getActivity());
        binding.viewPagerHotNewsFragment.setAdapter(pagerAdapter);
        binding.viewPagerHotNewsFragment.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutHotNewsFragment));
        binding.viewPagerHotNewsFragment.setOffscreenPageLimit(1);

        binding.tabLayoutHotNewsFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {
                // 记录当前选中的tab位置
                currentTab = p1.getPosition();
                int selectedIndex = p1.getPosition();

                if(selectedIndex == 1){
                    Analytics2.getInstance(getActivity()).storeStringStat(StringDecoder.decode(""),StringDecoder.decode(""));
                }
                binding.viewPagerHotNewsFragment.setCurrentItem(selectedIndex);
                applyTabStyle(p1, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 20, Typeface.BOLD);
                NewsChannel channel   = NewsChannels.channels.get(selectedIndex);

                String selectedTabTitle = channel.channelId + StringDecoder.decode("") + channel.title;
                Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(StringDecoder.decode(""),selectedTabTitle);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
                applyTabStyle(p1, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 16, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {}
        });

        binding.tabLayoutHotNewsFragment.getTabAt(0).select();

    }

    private void showResultCard(@StringRes int titileStr,
                                @StringRes int contentStr,
                                @StringRes int boostStr,
                                @DrawableRes int pictureRes,
                                Class<?> targetActivity,
                                String jumpType) {
        binding.newNavigation.setVisibility(View.VISIBLE);
        binding.whiteBgView.setVisibility(View.VISIBLE);
        titleView.setText(titileStr);
        copywritingView.setText(contentStr);
        boostButton.setText(boostStr);
        pictureView.setImageDrawable(getResources().getDrawable(pictureRes));

        // 设置不同后续页面
        boostButton.setOnClickListener(v -> onResultClick(jumpType,targetActivity, v));
    }
    private void onResultClick(String jumpStr, Class<?> targetActivity,View view) {
        Analytics2.reportUrlEvent(jumpStr);
        EventLogger.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), (String) boostButton.getText(), TAG);

        // 销毁广告
        AdLoader2.getInstance();
        AdLoader2.destroyAd2(AdConfig2.getInstance().getPlacementId());
        startActivity(targetActivity);
        getActivity().finish();
    }

    private TabLayout.Tab newTab(String title) {
        TabLayout.Tab tab = binding.tabLayoutHotNewsFragment.newTab();
        tab.setCustomView(R.layout.layout_news_tab);
        TextView titleView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
        titleView.setText(title);
        return tab;
    }

    private void startActivity(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    @Override
    public void onLayoutReady() {
        super.onLayoutReady();

        binding.topHeaderResultContainer.setVisibility(View.GONE);
        binding.topHeaderLockContainer.setVisibility(View.GONE);

        if (headerEnabled) {
            binding.mainFragmentStatusView.setVisibility(View.VISIBLE);
            binding.mainFragmentStatusView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getActivity());
            binding.mainFragmentStatusView.setBackgroundColor(BitmapUtils.darkenColor(ContextCompat.getColor(getContext(), R.color.colorWhite)));
        } else {
            binding.mainFragmentStatusView.setVisibility(View.GONE);
        }

        if (adEnabled) {
            binding.topHeaderResultContainer.setVisibility(View.VISIBLE);

            boolean switchValue = AppPrefs2.isNewsTabEnabled();
            if (switchValue) {
                binding.tabLayoutHotNewsFragment.setVisibility(View.VISIBLE);
                binding.viewPagerHotNewsFragment.setVisibility(View.VISIBLE);
            } else {
                binding.tabLayoutHotNewsFragment.setVisibility(View.GONE);
                binding.viewPagerHotNewsFragment.setVisibility(View.GONE);
            }

            ScreenUtil.init(BoostApplication.getInstance());
            View adView = getView().findViewById(R.id.cardAdView);

            if (switchValue) {
                adView.setVisibility(View.VISIBLE);
            } else {
                int targetHeight = getResources().getDimensionPixelSize(R.dimen.slide_height_of_result_page);
                binding.collapsingToolbarLayout.setMinimumHeight(targetHeight);
                adView.setVisibility(View.GONE);
            }


            binding.completeTextNumber.setVisibility(View.VISIBLE);
            if(highlightStart > 0) {
                SpannableString inputSpannableString = new SpannableString (title);
                if ((StringDecoder.decode("")).equals(source)) {
                    inputSpannableString.setSpan (new ForegroundColorSpan (getResources().getColor( R.color.color_F6FF0F)),
                            highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    inputSpannableString.setSpan (new ForegroundColorSpan(getResources().getColor( R.color.color_FFAE45)),
                            highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.completeTextNumber.setText(inputSpannableString);

            } else {
                binding.completeTextNumber.setText(title);
            }
            if (accentColor != 0) {
                binding.headerBinding.container.setBackgroundColor(accentColor);
            }
            if (subtitle != null) {
                binding.headerBinding.titleText.setText(subtitle);
            }
            binding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        } else {
            binding.topHeaderResultContainer.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
        }

        binding.backMain.setOnClickListener(this::onCloseClick);

        if (toolbarEnabled) {
            long currentTime = System.currentTimeMillis();
            SettingsStore2.getInstance(getContext()).setGlobalTimeO(currentTime);
            binding.topHeaderLockContainer.setVisibility(View.VISIBLE);
            binding.tabLayoutHotNewsFragment.setVisibility(View.GONE);

            binding.lockScreenCurrentTime.setTypeface(FontLoader.getTypeface(getContext(), Typeface.BOLD));
            binding.lockScreenCurrentTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.lockScreenWeekDay.setTypeface(FontLoader.getTypeface(getContext(), Typeface.BOLD));
            binding.lockScreenMonthDay.setTypeface(FontLoader.getTypeface(getContext(), Typeface.BOLD));

            binding.lockScreenSwitch.setVisibility(AppPrefs2.isLockScreenEnabled() ? View.GONE : View.VISIBLE);
            binding.lockScreenSwitch.setOnClickListener(this::toggleInfo);
            binding.txClose.setOnClickListener(this::showExitDialog);

            updateDate();
            updateClock();
        }

        binding.resultPageTop.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public int lastOffset = 0;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // 头部完全滑出时折叠
                if (!headerEnabled && adEnabled && Math.abs(offset) >= binding.collapsingToolbarLayout.getHeight()) {
                    collapseHeader(false);
                }
                if (Math.abs(offset) < binding.collapsingToolbarLayout.getHeight()) {
                    float percent = binding.collapsingToolbarLayout.getHeight();
                    float alpha = (percent - Math.abs(offset)) / percent;
                    // 随滑动渐变顶部导航透明度
                    if (topBarVisible) {
                        binding.newNavigation.setAlpha(alpha);
                        binding.whiteBgView.setAlpha(alpha);
                    }
                    // 控制 toolbar 展示和隐藏
                    if (alpha <= 0.5) {
                        binding.whiteToolbar.setVisibility(View.VISIBLE);
                        binding.headerBinding.getRoot().setVisibility(View.GONE);
                        binding.whiteToolbar.setAlpha((float) (Math.abs(alpha - 0.5) * 2));
                    } else {
                        binding.whiteToolbar.setVisibility(View.GONE);
                        binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
                        binding.headerBinding.getRoot().setAlpha(1f - (1f - alpha) * 2);
                        binding.headerTopContainer.setAlpha(1f - (1f - alpha) * 2);
                    }
                }

                // 偏移量不为0时移除待执行的折叠任务
                lastOffset = offset;
                if(Math.abs(offset) > 0) {
                    binding.containerHotNewsFragment.removeCallbacks(collapseTask);
                }

            }
        });
    }

    @Override
    public void onResumeDelayed() {
        super.onResumeDelayed();

        // 设置定时任务来进入折叠模式
        if (!headerEnabled && adEnabled) {
            if(binding.newNavigation.getVisibility() != View.VISIBLE) {
                binding.containerHotNewsFragment.postDelayed(collapseTask,5000L);
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelsReady(DataLoadedEvent event) {
        if (!adShown) {
            showTabRedDot();
            adShown = true;
        }
    }

    private void showTabRedDot() {
        //在新闻加载完后，显示红点
        int index = 0;
        for (NewsChannel channel : NewsChannels.channels) {
            if (channel == NewsChannel.CHANNEL_STORY) {
                TabLayout.Tab tab = binding.tabLayoutHotNewsFragment.getTabAt(index);
                if (tab != null) {
                    View customView = tab.getCustomView(); // 获取Tab的自定义视图
                    if (customView != null) {
                        View redDot = customView.findViewById(R.id.view_red_dot); // 根据XML中的ID找到红点视图
                        if (redDot != null && redDot.getVisibility() == View.GONE) {
                            redDot.setVisibility(View.VISIBLE); // 显示红点
                        }
                    }
                }
                break;
            }
            index++;
        }
    }


    private void applyTabStyle(TabLayout.Tab tab, int color, int textSize, int typefaceStyle) {
        // 设置标题样式，若已显示红点则将其隐藏
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView titleTv = customView.findViewById(R.id.tv_tab_title);
            if (titleTv != null) {
                titleTv.setTextSize(textSize);
                titleTv.setTextColor(color);
                Typeface typeface = Typeface.defaultFromStyle(typefaceStyle);
                titleTv.setTypeface(typeface);
            }

            View redDot = customView.findViewById(R.id.view_red_dot); // 根据XML中的ID找到红点视图
            if (redDot != null && redDot.getVisibility() == View.VISIBLE) {
                redDot.setVisibility(View.GONE); // 点击后隐藏红点
            }
        }
    }
    public static NewsResultFragment newInstance(boolean headerEnabled, boolean toolbarEnabled, boolean adEnabled, boolean bannerEnabled, String title, String highlight, String subtitle, String source,int resultIconRes, String hint, @ColorInt int accentColor) {
        NewsResultFragment fragment = new NewsResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_HEADER, headerEnabled);
        args.putBoolean(ARG_SHOW_TOOLBAR, toolbarEnabled);
        args.putBoolean(ARG_SHOW_AD, adEnabled);
        args.putBoolean(ARG_SHOW_BANNER_FLAG, bannerEnabled);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putString(ARG_SOURCE, source);
        args.putString(ARG_BUTTON_TEXT, hint);
        args.putInt(ARG_ACCENT_COLOR, accentColor);
        fragment.setArguments(args);

        if (!TextUtils.isEmpty(highlight)) {
            int start = title.indexOf(highlight);
            args.putInt(ARG_HIGHLIGHT_START, start);
            args.putInt(ARG_HIGHLIGHT_END, start + highlight.length());
        } else {
            args.putInt(ARG_HIGHLIGHT_START, 0);
        }

        resultIcon = resultIconRes;

        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        if (!headerEnabled && adEnabled && !headerCollapsed) {
            collapseHeader(true); // 在后退事件中也触发折叠头部
            return true;
        }
        return false;
    }
    public void updateClock() {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String timeText = String.format(StringDecoder.decode(""), hourOfDay, minute);
        binding.lockScreenCurrentTime.setText(timeText);

        // Schedule the next update
        clockRunnable = new Runnable() {
            @Override
            public void run() {
                updateClock();
            }
        };
        binding.lockScreenCurrentTime.postDelayed(clockRunnable, 1000);
    }

    public void updateDate() {
        long now = System.currentTimeMillis();
        String dateText = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        String dayText = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);
        binding.lockScreenMonthDay.setText(dateText);
        binding.lockScreenWeekDay.setText(dayText);
    }

    private void loadAd() {
        FragmentActivity activity = getActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final FLAdLoader flAdLoader = new FLAdLoader.Builder(activity)
                .setExpressHeight(DisplayUtil.getExpressHeight())
                .setSlotId(StringDecoder.decode(""))
                .setPlacementId(source)
                .build();

        flAdLoader.setListener(new AdCallback() {
            private final AtomicBoolean displaySuccess = new AtomicBoolean(false);

            @Override
            public void onLoadFailed(AdError adState) {
                super.onLoadFailed(adState);
                if (getView() == null) {
                    return;
                }
                if (!displaySuccess.get()) {
                    displaySuccess.set(true);
                    binding.rlNativeAd.setVisibility(View.GONE);
                }
            }



            @Override
            public void onAdShown() {
                super.onAdShown();
                if (getView() == null) {
                    return;
                }
                if (!displaySuccess.get()) {
                    displaySuccess.set(true);
                }
            }

            @Override
            public void onShowFailed(AdError adState) {
                super.onShowFailed(adState);
                if (getView() == null) {
                    return;
                }
            }



        });

        flAdLoader.showRefreshingAd(activity, binding.rlNativeAd, RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK), () -> new AdRequest(new HotNewsResultNativeAdView(activity)));
    }
}

package com.app.booster.ui.hot;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.fl.ad.SyncFLAdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.AdConfig2;
import app.ui.AdData;
import app.ui.AdCache;
import app.ui.AdCallback;
import app.ui.AdError;
import app.ui.AdLoader2;
import app.ui.AdLogger;
import app.ui.AdPlaceholderItem;
import app.ui.Analytics2;
import app.ui.BaseFragment;
import app.ui.ClickUtils;
import app.ui.ConfigKeys;
import app.ui.NewsResultFragment;
import app.ui.DataLoadedEvent;
import app.ui.DisplayUtil;
import app.ui.FragmentHelper;
import app.ui.FragmentNewListBinding;
import app.ui.NetworkUtils2;
import app.ui.NewsChannel;
import app.ui.NewsListPresenter;
import app.ui.RiskPolicyRegistry;
import app.ui.StringDecoder;
import app.ui.TabSelectEvent;
import app.ui.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFragment extends BaseFragment implements NewsListPresenter.Callback, View.OnClickListener {

    public static final String KEY_CHANNEL_ID = StringDecoder.decode("");
    public static final String KEY_CHANNEL_NAME = StringDecoder.decode("");
    public static final String KEY_USE_CACHE = StringDecoder.decode("");
    public static final String KEY_MEDIUM_RISK = StringDecoder.decode("");
    public static final String KEY_CHANNEL_TAG = StringDecoder.decode("");
    public static final String KEY_POSITION = StringDecoder.decode("");
    public static final int PRELOAD_COUNT = 2;
    private static final String TAG = NewsListFragment.class.getSimpleName();
    private static final String adSlotSuffix = StringDecoder.decode("");
    public boolean scrolled;
    public boolean resumed;
    public boolean wasPaused;
    public boolean visible;
    public boolean pendingRefresh;
    public LinearLayoutManager layoutManager;
    public int position = 0;
    private final int maxAdRetries = 3;
    private final int minCount = 1;
    private ConfigKeys newsAdapter;
    private FragmentNewListBinding binding;
    private NewsListPresenter presenter;
    private int channelId = 0;
    private String channelName = "";
    private boolean useCache = false;
    private boolean highRisk = false;
    private String channelType = "";
    private Animator slideUpAnimator;
    private Animator slideDownAnimator;
    private AnimatorSet animatorSet;
    private boolean firstLoad = true;
    private String cacheKey;
    private boolean paused = false;
    private String defaultChannelType = StringDecoder.decode("");
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private boolean screenOn = true;
    private Map<String, Integer> adRetryCounts = new HashMap<>();
    private boolean adEnabled = true;

    private void initArguments() {
        if (getArguments() != null) {
            channelId = getArguments().getInt(KEY_CHANNEL_ID);
            channelName = getArguments().getString(KEY_CHANNEL_NAME);
            useCache = getArguments().getBoolean(KEY_USE_CACHE);
            highRisk = getArguments().getBoolean(KEY_MEDIUM_RISK);
            channelType = getArguments().getString(KEY_CHANNEL_TAG);
            position = getArguments().getInt(KEY_POSITION);
        }
    }

    private List<IBasicCPUData> insertAds(final boolean pvAdd, List<IBasicCPUData> newsList) {

        int adIndex = 0;

        //去掉指定类型的数据
        Iterator<IBasicCPUData> iterator = newsList.iterator();
        while (iterator.hasNext()) {
            IBasicCPUData next = iterator.next();
            if (StringDecoder.decode("").equals(next.getType())) {
                iterator.remove();
            }
        }

        List<IBasicCPUData> newList = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            IBasicCPUData news = newsList.get(i);
            if (StringDecoder.decode("").equals(news.getType()) || StringDecoder.decode("").equals(news.getType())) {
                if (news.getSmallImageUrls().size() > 2) {
                    adIndex = i;
                    break;
                }
            }
        }
        int addMore = 0;
        if (!pvAdd) {
            addMore = newsAdapter.getItemCount();
        }
        //首条放多图新闻，其后新闻与广告占位交替
        for (int i = 0; !newsList.isEmpty(); i++) {
            if (i == 0) {
                IBasicCPUData news = newsList.remove(adIndex);
                newList.add(news);
            } else if ((i + addMore) % 2 != 0) {
                newList.add(new AdPlaceholderItem());
            } else {
                IBasicCPUData news = newsList.remove(0);
                newList.add(news);
            }
        }

        loadAd(StringDecoder.decode("") + System.currentTimeMillis());
        return newList;
    }

    public static NewsListFragment newInstance(int channelId, String title, boolean useCache, boolean highRisk, String channelTag, int position) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_MEDIUM_RISK, highRisk);
        args.putInt(KEY_CHANNEL_ID, channelId);
        args.putString(KEY_CHANNEL_NAME, title);
        args.putBoolean(KEY_USE_CACHE, useCache);
        args.putInt(KEY_POSITION, position);
        args.putString(KEY_CHANNEL_TAG, channelTag);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isPositionVisible(int position) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        return position >= firstVisibleItemPosition && position <= lastVisibleItemPosition;
    }

    private void reportExposure() {
        List<IBasicCPUData> newsList = newsAdapter.getItems();

        int last = layoutManager.findLastVisibleItemPosition();
        int i = layoutManager.findFirstVisibleItemPosition();
        if (newsList != null) {
            while (i >= 0 && i <= last && i < newsList.size()) {
                IBasicCPUData news = newsList.get(i);
                if (news instanceof AdData) {
                    AdData ad = (AdData) news;
                    if (StringDecoder.decode("").equalsIgnoreCase(ad.adSource)) {
                        if (!ad.exposed) {
                            ad.exposed = true;
                            if (ad.getType().equalsIgnoreCase(defaultChannelType)) {
                                AdLogger.logEventWithTimestamp(StringDecoder.decode(highRisk ? "" : ""), highRisk + "",
                                    StringDecoder.decode(""), false, ad.sortIndex);
                            } else {
                                AdLogger.logEventWithTimestamp(StringDecoder.decode(highRisk ?
                                    (ad.adType == 0 ? "" : "") : ""), highRisk + "",
                                    StringDecoder.decode(""), false, ad.sortIndex);
                                AdLoader2.lastClickTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
                i++;
            }
        }
    }

    private void refreshData() {
        presenter.refresh();
    }

    private void loadMoreData() {
        presenter.loadMore();
    }

    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(new RefreshListener());
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener());
        binding.refreshLayout.setEnableRefresh(true);
    }


    private void updateMaxVisible(int maxVisibleIndex) {
        if (NewsResultFragment.maxVisibleIndex <= maxVisibleIndex) {
            NewsResultFragment.maxVisibleIndex = maxVisibleIndex;
            NewsResultFragment.maxVisibleChannel = position;
        }
    }

    private void reloadStaleAds() {
        int maxVisibleIndex = layoutManager.findLastVisibleItemPosition();

        updateMaxVisible(maxVisibleIndex);

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        for (int i = firstVisibleItemPosition; i < maxVisibleIndex; i++) {
            IBasicCPUData news = newsAdapter.getItems().get(i);
            if (news instanceof AdPlaceholderItem) {
                AdPlaceholderItem adPlaceholderItem = (AdPlaceholderItem) news;
                if (adPlaceholderItem.getAdView() == null && System.currentTimeMillis() - adPlaceholderItem.getLoadTime() > 1000l * 60 * 5) {
                    loadAd(StringDecoder.decode("") + System.currentTimeMillis());
                }
            }
        }
    }

    public void loadAd(String key) {
        if (adRetryCounts.get(key) == null) {
            adRetryCounts.put(key, 0);
        }

        SyncFLAdLoader fl = new SyncFLAdLoader.Builder(BoostApplication.getInstance())
            .setOwner(this)
            .setExpressHeight(DisplayUtil.getExpressHeight())
            .setSlotId(StringDecoder.decode(""))
            .setUnitKey(StringDecoder.decode(""))
            .setAdCount(3)
            .setSceneId(channelType + adSlotSuffix).build();
        fl.setCallback(new AdCallback() {
            @Override
            public void onAdFailed(AdError errorInfo) {
                super.onAdFailed(errorInfo);
                adRetryCounts.put(key, adRetryCounts.get(key) + 1);
                if (adRetryCounts.get(key) < maxAdRetries) {
                    loadAd(key);
                } else {
                    adRetryCounts.remove(key);
                }
            }

            @Override
            public void onAdLoaded(boolean holder) {
                super.onAdLoaded(holder);
                if (getView() == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
                    List<IBasicCPUData> items = newsAdapter.getItems();
                    if (items.size() > 0) {
                        IBasicCPUData item = items.get(i);
                        if (item instanceof AdPlaceholderItem) {
                            AdPlaceholderItem placeholderItem = (AdPlaceholderItem) item;
                            if (placeholderItem.getAdView() == null) {
                                newsAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAdRenderFailed(AdError errorInfo) {
                super.onAdRenderFailed(errorInfo);
                if (getView() == null) {
                    return;
                }

                adRetryCounts.put(key, adRetryCounts.get(key) + 1);
                if (adRetryCounts.get(key) < maxAdRetries) {
                    loadAd(key);
                } else {
                    adRetryCounts.remove(key);
                }
            }
        });
        fl.scheduleShow();
    }

    @Override
    public void onNetworkRestored() {
        FragmentHelper.attach(this);
    }

    @Override
    public void onDataLoaded(List<IBasicCPUData> newsList) {
        binding.contentLayout.setVisibility(View.GONE);
        binding.lottieView.cancelAnimation();
        if (binding.rootLayout.getVisibility() == View.VISIBLE) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (newsList.size() > 0) {
            //取个副本来处理
            AdCache.getInstance().put(cacheKey, new ArrayList<>(newsList));
            newsList = insertAds(presenter.getPage() == 1, newsList);
            newsAdapter.updateItems(newsList, false,
                presenter.getPage() == 1);
        } else {
            if (presenter.getPage() > 1) {
                binding.refreshLayout.finishLoadMore();
            }
        }
        loadingMore = false;
        refreshing = false;
        if (presenter.isNoMoreData()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (!presenter.isNoMoreData()) {
            if (channelId == NewsChannel.CHANNEL_RECOMMEND.channelId) {
                EventBus.getDefault().post(new DataLoadedEvent());
            }
            if (animatorSet == null) {
                slideUpAnimator = ObjectAnimator.ofFloat(binding.emptyView, StringDecoder.decode(""),
                    DisplayUtil.dpToPx(BoostApplication.getInstance().getApplicationContext(), 85),
                    DisplayUtil.dpToPx(BoostApplication.getInstance().getApplicationContext(), 45));
                slideUpAnimator.setDuration(500);
                slideDownAnimator = ObjectAnimator.ofFloat(binding.emptyView, StringDecoder.decode(""),
                    DisplayUtil.dpToPx(BoostApplication.getInstance().getApplicationContext(), 45), -45);
                slideDownAnimator.setStartDelay(1000);
                slideDownAnimator.setDuration(500);
                animatorSet = new AnimatorSet();
                animatorSet.playSequentially(slideUpAnimator, slideDownAnimator);
            } else {
                animatorSet.end();
            }
            animatorSet.start();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TabSelectEvent event) {
        int position = event.getIndex();
        if (this.position == position) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.emptyDataIvViewNewsListFragment) {
            refreshData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
        cacheKey = channelType + hashCode();
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_list, container,
                false);
        binding = FragmentNewListBinding.bind(rootView);
        presenter = new NewsListPresenter(getContext(), channelId, new NewsListPresenter.CallbackAdapter(this));
        binding.setViewModel(presenter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdCache.getInstance().remove(cacheKey);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        scrolled = false;
        pendingRefresh = false;
        resumed = false;
        paused = true;
        presenter.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (StringDecoder.decode("").equals(channelType)) {
            PowerManager powerManager = (PowerManager) getContext().getSystemService(StringDecoder.decode(""));
            screenOn = powerManager.isInteractive();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadFailed() {
        if (presenter.getPage() == 1) {
            presenter.reset();
            refreshing = false;
            loadingMore = true;
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (useCache && AdCache.getInstance().get(cacheKey).size() > 0) {
                return;
            }
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        refreshing = false;
        loadingMore = true;
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (presenter.isNoMoreData()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (!NetworkUtils2.isNetworkAvailable(BoostApplication.getInstance())) {
            ToastUtils2.show(BoostApplication.getInstance().getString(R.string.network_unavailable_text));
        }
    }

    @Override
    public String getAdSlotKey() {
        return channelType + adSlotSuffix;
    }

    @Override
    public void onReloadRequested() {
        super.onReloadRequested();
        refreshData();
    }

    @Override
    public void onViewCreatedLazy() {
        super.onViewCreatedLazy();

        RiskPolicyRegistry.RiskPolicy policy;
        if (highRisk) {
            policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.MEDIUM_RISK);
            if (policy != null) {
                adEnabled = policy.isConditionMet();
            }
        } else {
            policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK);
            if (policy != null) {
                adEnabled = policy.isConditionMet();
            }
        }
        newsAdapter = new ConfigKeys(getActivity(), this, channelType);
        newsAdapter.setRiskEnabled(highRisk);
        if (useCache) {
            List<IBasicCPUData> cacheList = new ArrayList<>(AdCache.getInstance().get(cacheKey));
            if (cacheList.size() > 0) {
                List<IBasicCPUData> newsList = insertAds(presenter.getPage() == 1, cacheList);
                newsAdapter.updateItems(newsList, true, false);
            }
        }

        newsAdapter.setRefreshListener(() -> {
            loadMoreData();
        });

        binding.rootLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(newsAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolled = true;
                reportExposure();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reloadStaleAds();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        DefaultItemAnimator newsItemAnimator = new DefaultItemAnimator();
        newsItemAnimator.setChangeDuration(800);
        binding.recyclerView.setItemAnimator(newsItemAnimator);
        setupListeners();
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        if (!newsAdapter.getItems().isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.lottieView.cancelAnimation();
        }
        reloadStaleAds();
        Analytics2.getInstance(getContext()).storeStringStat(StringDecoder.decode(""), position + "");
        resumed = true;
        if (StringDecoder.decode("").equals(channelType) && !screenOn
                || (System.currentTimeMillis() - presenter.getLastRefreshTime()) > 1000 * 60 * 2 && paused) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public class RefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            binding.refreshLayout.setEnableLoadMore(true);
            if (refreshing) {
                return;
            }
            if (loadingMore) {
                binding.refreshLayout.finishLoadMore();
            }
            refreshing = true;
            loadingMore = false;
            refreshData();
        }
    }

    public class LoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            binding.refreshLayout.setEnableRefresh(true);
            if (refreshing) {
                return;
            }
            if (loadingMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshing = true;
            loadingMore = false;
            loadMoreData();
        }


    }
}

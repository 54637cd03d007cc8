package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/** The news page (hot_news_fragment). */
public final class HotNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final View containerHotNewsFragment;
  public final AppBarLayout resultPageTop;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final View mainFragmentStatusView;
  public final HeaderBarBinding headerBinding;
  public final View topHeaderResultContainer;
  public final TextView completeTextNumber;
  public final AutoRefreshAdView nativeAdHeaderResultPage;
  public final ViewGroup rlNativeAd;
  public final View topHeaderLockContainer;
  public final TextView lockScreenCurrentTime;
  public final TextView lockScreenWeekDay;
  public final TextView lockScreenMonthDay;
  public final View lockScreenSwitch;
  public final TextView txClose;
  public final View whiteBgView;
  public final View newNavigation;
  public final RelativeLayout headerTopContainer;
  public final View toolbar;
  public final View whiteToolbar;
  public final View backMain;
  public final View contentLayout;
  public final TabLayout tabLayoutHotNewsFragment;
  public final ViewPager viewPagerHotNewsFragment;

  private HotNewsFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    containerHotNewsFragment = rootView;
    resultPageTop = rootView.findViewById(R.id.resultPageTop);
    collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
    mainFragmentStatusView = rootView.findViewById(R.id.mainFragmentStatusView);
    headerBinding = HeaderBarBinding.bind(rootView.findViewById(R.id.headerBinding));
    topHeaderResultContainer = rootView.findViewById(R.id.topHeaderResultContainer);
    completeTextNumber = rootView.findViewById(R.id.completeTextNumber);
    nativeAdHeaderResultPage = rootView.findViewById(R.id.nativeAdHeaderResultPage);
    rlNativeAd = rootView.findViewById(R.id.rlNativeAd);
    topHeaderLockContainer = rootView.findViewById(R.id.topHeaderLockContainer);
    lockScreenCurrentTime = rootView.findViewById(R.id.lockScreenCurrentTime);
    lockScreenWeekDay = rootView.findViewById(R.id.lockScreenWeekDay);
    lockScreenMonthDay = rootView.findViewById(R.id.lockScreenMonthDay);
    lockScreenSwitch = rootView.findViewById(R.id.lockScreenSwitch);
    txClose = rootView.findViewById(R.id.txClose);
    whiteBgView = rootView.findViewById(R.id.whiteBgView);
    newNavigation = rootView.findViewById(R.id.newNavigation);
    headerTopContainer = rootView.findViewById(R.id.headerTopContainer);
    toolbar = rootView.findViewById(R.id.toolbar);
    whiteToolbar = rootView.findViewById(R.id.whiteToolbar);
    backMain = rootView.findViewById(R.id.backMain);
    contentLayout = rootView.findViewById(R.id.contentLayout);
    tabLayoutHotNewsFragment = rootView.findViewById(R.id.tabLayoutHotNewsFragment);
    viewPagerHotNewsFragment = rootView.findViewById(R.id.viewPagerHotNewsFragment);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new HotNewsFragmentBinding(root);
  }
}

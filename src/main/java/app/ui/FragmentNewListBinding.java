package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class FragmentNewListBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final NoNetLayoutBinding includedLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ClassicsFooter loadFooter;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public NewsListPresenter mViewModel;

  private FragmentNewListBinding(@NonNull View root,
      ConstraintLayout contentLayout, ClassicsFooter loadFooter, ConstraintLayout rootLayout,
      LottieAnimationView lottieView, NoNetLayoutBinding includedLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ClassicsFooter refreshFooter, TextView emptyView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.loadFooter = loadFooter;
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshFooter = refreshFooter;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  public void setViewModel(@Nullable NewsListPresenter viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public NewsListPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_new_list, root, attachToRoot);
    return bind(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewListBinding bind(@NonNull View view) {
    ConstraintLayout rootLayout = view.findViewById(R.id.emptyDataIvViewNewsListFragment);
    return new FragmentNewListBinding(view,
        view.findViewById(R.id.news_list_content_layout),
        view.findViewById(R.id.news_list_load_footer),
        rootLayout,
        view.findViewById(R.id.news_list_lottie_view),
        NoNetLayoutBinding.bind(rootLayout),
        view.findViewById(R.id.news_list_recycler_view),
        view.findViewById(R.id.news_list_refresh_layout),
        view.findViewById(R.id.news_list_refresh_footer),
        view.findViewById(R.id.news_list_empty_view));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public abstract class FragmentNewListBinding extends ViewDataBinding {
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

  @Bindable
  public NewsListPresenter mViewModel;

  public FragmentNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ClassicsFooter loadFooter, ConstraintLayout rootLayout,
      LottieAnimationView lottieView, NoNetLayoutBinding includedLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ClassicsFooter refreshFooter, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setViewModel(@Nullable NewsListPresenter viewModel);

  @Nullable
  public NewsListPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_new_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_new_list, null, false, component);
  }

  public static FragmentNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_list);
  }
}

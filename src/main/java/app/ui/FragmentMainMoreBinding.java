package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.R;

public abstract class FragmentMainMoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View moreView;

    public FragmentMainMoreBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, View moreView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.moreView = moreView;
    }

    public static FragmentMainMoreBinding bind(@NonNull View view) {
        return FragmentMainMoreBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMainMoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_main_more);
    }

    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentMainMoreBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentMainMoreBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentMainMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_more, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMainMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_more, null, false, bindingComponent);
    }
}

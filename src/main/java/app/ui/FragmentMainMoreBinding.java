package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class FragmentMainMoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View moreView;

    private FragmentMainMoreBinding(FrameLayout frameContainer, View moreView) {
        this.frameContainer = frameContainer;
        this.moreView = moreView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return frameContainer;
    }

    public static FragmentMainMoreBinding bind(@NonNull View view) {
        return new FragmentMainMoreBinding((FrameLayout) view, view.findViewById(R.id.more_view));
    }

    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentMainMoreBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

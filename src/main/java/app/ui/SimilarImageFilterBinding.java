package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ui.similar_image.DXEmptyView;
import com.app.booster.view.FLProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SimilarImageFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SwitchMaterial autoFilterSwitch;

    @NonNull
    public final HeaderBarBinding boostResultTitle;

    @NonNull
    public final MaterialButton bottomButton;

    @NonNull
    public final DXEmptyView emptyView;

    @NonNull
    public final TextView imageCountText;

    @NonNull
    public final LoadingViewBinding loadingView;

    @NonNull
    public final FLProgressBar progressBar;

    @NonNull
    public final ListView similarList;

    private SimilarImageFilterBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial autoFilterSwitch,
                                      @NonNull HeaderBarBinding boostResultTitle, @NonNull MaterialButton bottomButton,
                                      @NonNull DXEmptyView emptyView, @NonNull TextView imageCountText,
                                      @NonNull LoadingViewBinding loadingView, @NonNull FLProgressBar progressBar,
                                      @NonNull ListView similarList) {
        this.root = rootView;
        this.autoFilterSwitch = autoFilterSwitch;
        this.boostResultTitle = boostResultTitle;
        this.bottomButton = bottomButton;
        this.emptyView = emptyView;
        this.imageCountText = imageCountText;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.similarList = similarList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimilarImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarImageFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_similar_imagefilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarImageFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.auto_filt_switch;
            SwitchMaterial autoFiltSwitch = rootView.findViewById(id);
            if (autoFiltSwitch == null) {
                break missingId;
            }
            id = R.id.boost_result_title;
            View boostResultTitle = rootView.findViewById(id);
            if (boostResultTitle == null) {
                break missingId;
            }
            HeaderBarBinding binding_boostResultTitle = HeaderBarBinding.bind(boostResultTitle);
            id = R.id.bottom_button;
            MaterialButton bottomButton = rootView.findViewById(id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.emptyView;
            DXEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.image_count;
            TextView imageCount = rootView.findViewById(id);
            if (imageCount == null) {
                break missingId;
            }
            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);
            id = R.id.progress_bar;
            FLProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.similar_list;
            ListView similarList = rootView.findViewById(id);
            if (similarList == null) {
                break missingId;
            }
            return new SimilarImageFilterBinding((LinearLayout) rootView, autoFiltSwitch, binding_boostResultTitle,
                bottomButton, emptyView, imageCount, binding_loading, progressBar, similarList);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingResourceName));
    }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class StyleCAdViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView adLogo;
    @NonNull
    public final CardView adMediaLayout;
    @NonNull
    public final ViewFlipper images;
    @NonNull
    public final SceneStyleARenderReportButton interactionButton;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private StyleCAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView adLogo,
                                @NonNull CardView adMediaLayout, @NonNull ViewFlipper images,
                                @NonNull SceneStyleARenderReportButton interactionButton, @NonNull TextView tvDesc,
                                @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.images = images;
        this.interactionButton = interactionButton;
        this.tvDesc = tvDesc;
        this.videoContainer = videoContainer;
    }

    @NonNull
    public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.style_c_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StyleCAdViewBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.ad_logo;
        AppCompatImageView adLogo = rootView.findViewById(R.id.ad_logo);
        if (adLogo != null) {
            viewId = R.id.ad_media_layout;
            CardView adMediaLayout = rootView.findViewById(R.id.ad_media_layout);
            if (adMediaLayout != null) {
                viewId = R.id.images;
                ViewFlipper images = rootView.findViewById(R.id.images);
                if (images != null) {
                    viewId = R.id.interaction;
                    SceneStyleARenderReportButton interactionButton = rootView.findViewById(R.id.interaction);
                    if (interactionButton != null) {
                        viewId = com.app.booster.R.id.tv_desc;
                        TextView tvDesc = rootView.findViewById(com.app.booster.R.id.tv_desc);
                        if (tvDesc != null) {
                            viewId = R.id.video_container;
                            FrameLayout videoContainer = rootView.findViewById(R.id.video_container);
                            if (videoContainer != null) {
                                return new StyleCAdViewBinding((ConstraintLayout) rootView, adLogo, adMediaLayout, images, interactionButton, tvDesc, videoContainer);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

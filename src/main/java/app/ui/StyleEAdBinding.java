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

public final class StyleEAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final CardView adMediaLayout;

    @NonNull
    public final ViewFlipper imageFlipper;

    @NonNull
    public final SceneStyleARenderReportButton interactionButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final View shadowView;

    private StyleEAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView adLogo, @NonNull CardView adMediaLayout,
            @NonNull ViewFlipper imageFlipper,
            @NonNull SceneStyleARenderReportButton interactionButton,
            @NonNull TextView description, @NonNull FrameLayout videoContainer,
            @NonNull View shadowView) {
        this.rootView = rootView;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.imageFlipper = imageFlipper;
        this.interactionButton = interactionButton;
        this.description = description;
        this.videoContainer = videoContainer;
        this.shadowView = shadowView;
    }

    @NonNull
    public static StyleEAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_logo;
            AppCompatImageView adLogo = (AppCompatImageView) rootView.findViewById(id);
            if (adLogo == null) {
                break missingId;
            }

            id = R.id.ad_media_layout;
            CardView adMediaLayout = (CardView) rootView.findViewById(id);
            if (adMediaLayout == null) {
                break missingId;
            }

            id = R.id.images;
            ViewFlipper imageFlipper = (ViewFlipper) rootView.findViewById(id);
            if (imageFlipper == null) {
                break missingId;
            }

            id = R.id.interaction;
            SceneStyleARenderReportButton interactionButton = (SceneStyleARenderReportButton) rootView.findViewById(id);
            if (interactionButton == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_desc;
            TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            id = com.app.booster.R.id.view_shadow;
            View shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            return new StyleEAdBinding((ConstraintLayout) rootView, adLogo, adMediaLayout,
                    imageFlipper, interactionButton, description, videoContainer, shadowView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static StyleEAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StyleEAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.style_e_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

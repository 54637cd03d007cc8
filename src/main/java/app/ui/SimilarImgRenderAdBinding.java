package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class SimilarImgRenderAdBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout adHeader;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final ViewFlipper imagesFlipper;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView descView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final FrameLayout videoContainer;

    private SimilarImgRenderAdBinding(@NonNull View rootView, @NonNull ConstraintLayout adHeader,
            @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
            @NonNull ViewFlipper imagesFlipper, @NonNull AppCompatImageView iconView,
            @NonNull MaterialButton actionButton, @NonNull Space spacer,
            @NonNull AppCompatTextView descView, @NonNull AppCompatTextView titleView,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adHeader = adHeader;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.imagesFlipper = imagesFlipper;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.spacer = spacer;
        this.descView = descView;
        this.titleView = titleView;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimilarImgRenderAdBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        inflater.inflate(R.layout.similar_img_render_ad_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SimilarImgRenderAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_header;
            ConstraintLayout adHeader = rootView.findViewById(id);
            if (adHeader == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_logo;
            AppCompatImageView adLogo = rootView.findViewById(id);
            if (adLogo == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_media_layout;
            FrameLayout adMediaLayout = rootView.findViewById(id);
            if (adMediaLayout == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.images;
            ViewFlipper imagesFlipper = rootView.findViewById(id);
            if (imagesFlipper == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.iv_icon;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.mb_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.space;
            Space spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView descView = rootView.findViewById(id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.video_container;
            FrameLayout videoContainer = rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            return new SimilarImgRenderAdBinding(rootView, adHeader, adLogo, adMediaLayout,
                    imagesFlipper, iconView, actionButton, spacer, descView, titleView,
                    videoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NewStyleLockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout adHeader;
    @NonNull
    public final AppCompatImageView adLogo;
    @NonNull
    public final FrameLayout adMediaLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewFlipper images;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final Button mbButton;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private NewStyleLockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adHeader,
                                @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
                                @NonNull ConstraintLayout container, @NonNull ViewFlipper images,
                                @NonNull AppCompatImageView ivIcon, @NonNull Button mbButton,
                                @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
                                @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adHeader = adHeader;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.container = container;
        this.images = images;
        this.ivIcon = ivIcon;
        this.mbButton = mbButton;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.videoContainer = videoContainer;
    }

    @NonNull
    public static NewStyleLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStyleLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_new_style_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStyleLockBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.ad_header;
        ConstraintLayout adHeader = rootView.findViewById(R.id.ad_header);
        if (adHeader != null) {
            viewId = com.xyz.dom.R.id.ad_logo;
            AppCompatImageView adLogo = rootView.findViewById(com.xyz.dom.R.id.ad_logo);
            if (adLogo != null) {
                viewId = com.xyz.dom.R.id.ad_media_layout;
                FrameLayout adMediaLayout = rootView.findViewById(com.xyz.dom.R.id.ad_media_layout);
                if (adMediaLayout != null) {
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    viewId = com.xyz.dom.R.id.images;
                    ViewFlipper images = rootView.findViewById(com.xyz.dom.R.id.images);
                    if (images != null) {
                        viewId = com.xyz.dom.R.id.iv_icon;
                        AppCompatImageView ivIcon = rootView.findViewById(com.xyz.dom.R.id.iv_icon);
                        if (ivIcon != null) {
                            viewId = R.id.mb_button;
                            Button mbButton = rootView.findViewById(R.id.mb_button);
                            if (mbButton != null) {
                                viewId = R.id.tv_desc;
                                AppCompatTextView tvDesc = rootView.findViewById(R.id.tv_desc);
                                if (tvDesc != null) {
                                    viewId = R.id.tv_title;
                                    AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        viewId = com.xyz.dom.R.id.video_container;
                                        FrameLayout videoContainer = rootView.findViewById(com.xyz.dom.R.id.video_container);
                                        if (videoContainer != null) {
                                            return new NewStyleLockBinding(container, adHeader, adLogo, adMediaLayout, container, images, ivIcon, mbButton, tvDesc, tvTitle, videoContainer);
                                        }
                                    }
                                }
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

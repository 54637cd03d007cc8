package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class StyleAdViewBinding implements ViewBinding {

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
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llViewContainer;

    @NonNull
    public final SceneStyleARenderReportButton tvBtn;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final FrameLayout videoContainer;

    private StyleAdViewBinding(@NonNull View rootView, @NonNull ConstraintLayout adHeader, @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout, @NonNull ViewFlipper imagesFlipper, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llViewContainer, @NonNull SceneStyleARenderReportButton tvBtn, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adHeader = adHeader;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.imagesFlipper = imagesFlipper;
        this.ivIcon = ivIcon;
        this.llViewContainer = llViewContainer;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StyleAdViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        inflater.inflate(R.layout.style_a_ad_view, parent);
        return bind(parent);
    }

    @NonNull
    public static StyleAdViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_header;
            ConstraintLayout adHeader = (ConstraintLayout) rootView.findViewById(id);
            if (adHeader == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_logo;
            AppCompatImageView adLogo = (AppCompatImageView) rootView.findViewById(id);
            if (adLogo == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_media_layout;
            FrameLayout adMediaLayout = (FrameLayout) rootView.findViewById(id);
            if (adMediaLayout == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.images;
            ViewFlipper imagesFlipper = (ViewFlipper) rootView.findViewById(id);
            if (imagesFlipper == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_view_container;
            LinearLayout llViewContainer = (LinearLayout) rootView.findViewById(id);
            if (llViewContainer == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            SceneStyleARenderReportButton tvBtn = (SceneStyleARenderReportButton) rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.video_container;
            FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            return new StyleAdViewBinding(rootView, adHeader, adLogo, adMediaLayout, imagesFlipper, ivIcon, llViewContainer, tvBtn, tvDesc, tvTitle, videoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

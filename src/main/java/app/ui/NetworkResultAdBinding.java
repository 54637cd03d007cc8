package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class NetworkResultAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final TextView descView;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ViewFlipper imagesFlipper;

    @NonNull
    public final TextView interactionButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout videoContainer;

    private NetworkResultAdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView adLogo,
            @NonNull FrameLayout adMediaLayout, @NonNull TextView descView,
            @NonNull LinearLayout rootContainer, @NonNull ImageView iconView,
            @NonNull ViewFlipper imagesFlipper, @NonNull TextView interactionButton,
            @NonNull TextView titleView, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.descView = descView;
        this.rootContainer = rootContainer;
        this.iconView = iconView;
        this.imagesFlipper = imagesFlipper;
        this.interactionButton = interactionButton;
        this.titleView = titleView;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkResultAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkResultAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.layout_network_result_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkResultAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_logo;
            AppCompatImageView adLogo = (AppCompatImageView) rootView.findViewById(id);
            if (adLogo == null) {
                break missingId;
            }

            id = R.id.ad_media_layout;
            FrameLayout adMediaLayout = (FrameLayout) rootView.findViewById(id);
            if (adMediaLayout == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView descView = (TextView) rootView.findViewById(id);
            if (descView == null) {
                break missingId;
            }

            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.icon;
            ImageView iconView = (ImageView) rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.images;
            ViewFlipper imagesFlipper = (ViewFlipper) rootView.findViewById(id);
            if (imagesFlipper == null) {
                break missingId;
            }

            id = R.id.interaction;
            TextView interactionButton = (TextView) rootView.findViewById(id);
            if (interactionButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            return new NetworkResultAdBinding((LinearLayout) rootView, adLogo, adMediaLayout,
                    descView, rootContainer, iconView, imagesFlipper, interactionButton, titleView,
                    videoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

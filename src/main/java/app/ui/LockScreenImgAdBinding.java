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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class LockScreenImgAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final ViewFlipper imagesFlipper;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final FrameLayout videoContainer;

  private LockScreenImgAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
      @NonNull ViewFlipper imagesFlipper, @NonNull TextView tvDes, @NonNull TextView tvDetail,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.imagesFlipper = imagesFlipper;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenImgAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.lock_screen_img_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenImgAdBinding bind(@NonNull View rootView) {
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

      id = R.id.images;
      ViewFlipper imagesFlipper = (ViewFlipper) rootView.findViewById(id);
      if (imagesFlipper == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new LockScreenImgAdBinding((ConstraintLayout) rootView, adLogo, adMediaLayout,
          imagesFlipper, tvDes, tvDetail, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

/** Binding of activity_cpu_cool: the scan and cool animations, the icon of the app being closed, the result slot. */
public final class ActivityCpuCoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBarBinding titleBar;

  @NonNull
  public final LottieAnimationView scanAnimationView;

  @NonNull
  public final LottieAnimationView coolAnimationView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout resultLayout;

  private ActivityCpuCoolBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBarBinding titleBar,
      @NonNull LottieAnimationView scanAnimationView, @NonNull LottieAnimationView coolAnimationView,
      @NonNull ImageView appIcon, @NonNull TextView statusText, @NonNull FrameLayout resultLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scanAnimationView = scanAnimationView;
    this.coolAnimationView = coolAnimationView;
    this.appIcon = appIcon;
    this.statusText = statusText;
    this.resultLayout = resultLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuCoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cpu_cool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuCoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_titleBar = HeaderBarBinding.bind(titleBar);

      id = R.id.scan_animation_view;
      LottieAnimationView scanAnimationView = rootView.findViewById(id);
      if (scanAnimationView == null) {
        break missingId;
      }

      id = R.id.cool_animation_view;
      LottieAnimationView coolAnimationView = rootView.findViewById(id);
      if (coolAnimationView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      return new ActivityCpuCoolBinding((RelativeLayout) rootView, binding_titleBar, scanAnimationView,
          coolAnimationView, appIcon, statusText, resultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

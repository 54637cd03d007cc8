package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.module.locker.pinview.IndicatorDots;
import com.app.booster.module.locker.pinview.PinLockView;

public final class PinVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  private PinVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView) {
    this.rootView = rootView;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = rootView.findViewById(id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = rootView.findViewById(id);
      if (pinLockView == null) {
        break missingId;
      }

      return new PinVerifyBinding((ConstraintLayout) rootView, indicatorDots, pinLockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LockActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBarBinding header;

  @NonNull
  public final FrameLayout lockLockView;

  @NonNull
  public final TextView modeLabel;

  private LockActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderBarBinding header,
      @NonNull FrameLayout lockLockView, @NonNull TextView modeLabel) {
    this.rootView = rootView;
    this.header = header;
    this.lockLockView = lockLockView;
    this.modeLabel = modeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBarBinding binding_header = HeaderBarBinding.bind(header);

      id = R.id.lock_lock_view;
      FrameLayout lockLockView = rootView.findViewById(id);
      if (lockLockView == null) {
        break missingId;
      }

      id = R.id.mode_label;
      TextView modeLabel = rootView.findViewById(id);
      if (modeLabel == null) {
        break missingId;
      }

      return new LockActivityBinding((LinearLayout) rootView, binding_header, lockLockView, modeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

public final class ActivityLockVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final HeaderBarBinding header;

  @NonNull
  public final FrameLayout lockLockView;

  @NonNull
  public final LinearLayout passwordInput;

  private ActivityLockVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull TextView forgetPassword, @NonNull HeaderBarBinding header,
      @NonNull FrameLayout lockLockView, @NonNull LinearLayout passwordInput) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.forgetPassword = forgetPassword;
    this.header = header;
    this.lockLockView = lockLockView;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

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

      id = R.id.password_input;
      LinearLayout passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      return new ActivityLockVerifyBinding((LinearLayout) rootView, errorText, forgetPassword,
          binding_header, lockLockView, passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

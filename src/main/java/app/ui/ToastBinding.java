package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.FontTextView;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final FontTextView textView;

  @NonNull
  public final FontTextView textViewCopy;

  private ToastBinding(@NonNull FontTextView textView, @NonNull FontTextView textViewCopy) {
    this.textView = textView;
    this.textViewCopy = textViewCopy;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return textView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    FontTextView textView = (FontTextView) rootView;
    return new ToastBinding((FontTextView) rootView, textView);
  }
}

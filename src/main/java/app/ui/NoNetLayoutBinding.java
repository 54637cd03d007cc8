package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The news list's no-network view (included in fragment_new_list): a tap on it loads again. */
public final class NoNetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NoNetLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetLayoutBinding bind(@NonNull View rootView) {
    return new NoNetLayoutBinding((ConstraintLayout) rootView);
  }
}

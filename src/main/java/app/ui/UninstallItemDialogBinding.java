package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class UninstallItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView installDate;

  @NonNull
  public final TextView appSize;

  @NonNull
  public final TextView appVersion;

  private UninstallItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView installDate, @NonNull TextView appSize, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.installDate = installDate;
    this.appSize = appSize;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uninstall_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallItemDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_install_date;
      TextView installDate = rootView.findViewById(id);
      if (installDate == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = rootView.findViewById(id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      return new UninstallItemDialogBinding((RelativeLayout) rootView, installDate, appSize,
          appVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

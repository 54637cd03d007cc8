package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.kuaiyi.cleaner.qingli.kyql.R;

public final class PermissionRequestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView storageMessage;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final ImageView usageStatsIcon;

  @NonNull
  public final TextView usageStatsMessage;

  @NonNull
  public final TextView usageStatsTitle;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final TextView permissionTitle;

  private PermissionRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView storageIcon,
      @NonNull ImageView usageStatsIcon, @NonNull TextView storageMessage,
      @NonNull TextView usageStatsMessage, @NonNull TextView permissionMessage,
      @NonNull TextView permissionTitle, @NonNull ConstraintLayout layout,
      @NonNull ImageView headerIcon, @NonNull TextView storageTitle,
      @NonNull TextView usageStatsTitle, @NonNull ImageView footerIcon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.footerIcon = footerIcon;
    this.layout = layout;
    this.headerIcon = headerIcon;
    this.storageIcon = storageIcon;
    this.storageMessage = storageMessage;
    this.storageTitle = storageTitle;
    this.usageStatsIcon = usageStatsIcon;
    this.usageStatsMessage = usageStatsMessage;
    this.usageStatsTitle = usageStatsTitle;
    this.permissionMessage = permissionMessage;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.dialog_lock_request_permission, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oa;
      MaterialButton confirmButton = (MaterialButton) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.app.booster.R.id.icon_permission_storage;
      ImageView storageIcon = (ImageView) rootView.findViewById(id);
      if (storageIcon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.icon_permission_usagestats;
      ImageView usageStatsIcon = (ImageView) rootView.findViewById(id);
      if (usageStatsIcon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.message_storage;
      TextView storageMessage = (TextView) rootView.findViewById(id);
      if (storageMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.message_usagestats;
      TextView usageStatsMessage = (TextView) rootView.findViewById(id);
      if (usageStatsMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.permission_message;
      TextView permissionMessage = (TextView) rootView.findViewById(id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.permission_title;
      TextView permissionTitle = (TextView) rootView.findViewById(id);
      if (permissionTitle == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.afw;
      ImageView headerIcon = (ImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.title_storage;
      TextView storageTitle = (TextView) rootView.findViewById(id);
      if (storageTitle == null) {
        break missingId;
      }

      id = com.app.booster.R.id.title_usagestats;
      TextView usageStatsTitle = (TextView) rootView.findViewById(id);
      if (usageStatsTitle == null) {
        break missingId;
      }

      id = R.id.aoh;
      ImageView footerIcon = (ImageView) rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      return new PermissionRequestDialogBinding((ConstraintLayout) rootView, confirmButton,
          storageIcon, usageStatsIcon, storageMessage, usageStatsMessage, permissionMessage,
          permissionTitle, layout, headerIcon, storageTitle, usageStatsTitle, footerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationWhiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ListView notificationWhiteList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial scSwitch;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvNotificationSettingWhiteList;

  @NonNull
  public final TextView tvNotificationSwitch;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View vLine;

  private NotificationWhiteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ListView notificationWhiteList, @NonNull ProgressBar progressBar,
      @NonNull SwitchMaterial scSwitch, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvNotificationSettingWhiteList, @NonNull TextView tvNotificationSwitch,
      @NonNull TextView tvSetting, @NonNull View vLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.notificationWhiteList = notificationWhiteList;
    this.progressBar = progressBar;
    this.scSwitch = scSwitch;
    this.titleBar = titleBar;
    this.tvNotificationSettingWhiteList = tvNotificationSettingWhiteList;
    this.tvNotificationSwitch = tvNotificationSwitch;
    this.tvSetting = tvSetting;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWhiteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.notification_white_list;
      ListView notificationWhiteList = (ListView) rootView.findViewById(id);
      if (notificationWhiteList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sc_switch;
      SwitchMaterial scSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting_whiteList;
      TextView tvNotificationSettingWhiteList = (TextView) rootView.findViewById(id);
      if (tvNotificationSettingWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_notification_switch;
      TextView tvNotificationSwitch = (TextView) rootView.findViewById(id);
      if (tvNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new NotificationWhiteListBinding((LinearLayout) rootView, backBtn,
          notificationWhiteList, progressBar, scSwitch, titleBar, tvNotificationSettingWhiteList,
          tvNotificationSwitch, tvSetting, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

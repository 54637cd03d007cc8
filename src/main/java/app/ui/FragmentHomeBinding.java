package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.CleanAnimView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final MaterialButton btnClean;

  @NonNull
  public final CleanAnimView cavAnim;

  @NonNull
  public final ConstraintLayout clAppLock;

  @NonNull
  public final ConstraintLayout clAppsManager;

  @NonNull
  public final ConstraintLayout clBatterySaver;

  @NonNull
  public final ConstraintLayout clImageRecovery;

  @NonNull
  public final ConstraintLayout clImageSimilar;

  @NonNull
  public final ConstraintLayout clNetworkDetect;

  @NonNull
  public final ConstraintLayout clShortVideoClean;

  @NonNull
  public final ConstraintLayout clWechatClean;

  @NonNull
  public final AppCompatTextView cleaner;

  @NonNull
  public final ImageView drawerMenu;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatImageView ivAppLock;

  @NonNull
  public final AppCompatImageView ivAppLockArrow;

  @NonNull
  public final AppCompatImageView ivAppsArrow;

  @NonNull
  public final AppCompatImageView ivAppsIcon;

  @NonNull
  public final AppCompatImageView ivBatterySaver;

  @NonNull
  public final AppCompatImageView ivBatterySaverArrow;

  @NonNull
  public final AppCompatImageView ivImageRecovery;

  @NonNull
  public final AppCompatImageView ivImageRecoveryArrow;

  @NonNull
  public final AppCompatImageView ivImageSimilarArrow;

  @NonNull
  public final AppCompatImageView ivImageSimilarIcon;

  @NonNull
  public final AppCompatImageView ivNetworkDetect;

  @NonNull
  public final AppCompatImageView ivNetworkDetectArrow;

  @NonNull
  public final AppCompatImageView ivNotificationClean;

  @NonNull
  public final AppCompatImageView ivNotificationCleanMarker;

  @NonNull
  public final ImageView ivPermissionBubble;

  @NonNull
  public final AppCompatImageView ivPhoneBoost;

  @NonNull
  public final AppCompatImageView ivPhoneCool;

  @NonNull
  public final AppCompatImageView ivShortVideoArrow;

  @NonNull
  public final AppCompatImageView ivShortVideoIcon;

  @NonNull
  public final AppCompatImageView ivVirusKill;

  @NonNull
  public final AppCompatImageView ivWechatArrow;

  @NonNull
  public final AppCompatImageView ivWechatIcon;

  @NonNull
  public final LinearLayout llNotificationClean;

  @NonNull
  public final LinearLayout llPhoneBoost;

  @NonNull
  public final LinearLayout llPhoneCool;

  @NonNull
  public final LinearLayout llVirusKill;

  @NonNull
  public final View mStatusView;

  @NonNull
  public final Chip mcBatterySaverMarker;

  @NonNull
  public final Chip mcNotificationCleanMarker;

  @NonNull
  public final Chip mcPhoneCoolMarker;

  @NonNull
  public final Chip mcVirusKillMarker;

  @NonNull
  public final ImageView permissionTips;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAppLock;

  @NonNull
  public final AppCompatTextView tvApps;

  @NonNull
  public final AppCompatTextView tvBatterySaver;

  @NonNull
  public final AppCompatTextView tvImageRecovery;

  @NonNull
  public final AppCompatTextView tvImageSimilar;

  @NonNull
  public final AppCompatTextView tvNetworkDetect;

  @NonNull
  public final AppCompatTextView tvNotificationClean;

  @NonNull
  public final TextView tvPermissionBubble;

  @NonNull
  public final AppCompatTextView tvPhoneBoost;

  @NonNull
  public final AppCompatTextView tvPhoneCool;

  @NonNull
  public final AppCompatTextView tvShortVideo;

  @NonNull
  public final AppCompatTextView tvVirusKill;

  @NonNull
  public final AppCompatTextView tvWechatClean;

  @NonNull
  public final View vDividingLine;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout actionBar, @NonNull MaterialButton btnClean,
      @NonNull CleanAnimView cavAnim, @NonNull ConstraintLayout clAppLock,
      @NonNull ConstraintLayout clAppsManager, @NonNull ConstraintLayout clBatterySaver,
      @NonNull ConstraintLayout clImageRecovery, @NonNull ConstraintLayout clImageSimilar,
      @NonNull ConstraintLayout clNetworkDetect, @NonNull ConstraintLayout clShortVideoClean,
      @NonNull ConstraintLayout clWechatClean, @NonNull AppCompatTextView cleaner,
      @NonNull ImageView drawerMenu, @NonNull Guideline horizontalGuideline,
      @NonNull AppCompatImageView ivAppLock, @NonNull AppCompatImageView ivAppLockArrow,
      @NonNull AppCompatImageView ivAppsArrow, @NonNull AppCompatImageView ivAppsIcon,
      @NonNull AppCompatImageView ivBatterySaver, @NonNull AppCompatImageView ivBatterySaverArrow,
      @NonNull AppCompatImageView ivImageRecovery,
      @NonNull AppCompatImageView ivImageRecoveryArrow,
      @NonNull AppCompatImageView ivImageSimilarArrow,
      @NonNull AppCompatImageView ivImageSimilarIcon, @NonNull AppCompatImageView ivNetworkDetect,
      @NonNull AppCompatImageView ivNetworkDetectArrow,
      @NonNull AppCompatImageView ivNotificationClean,
      @NonNull AppCompatImageView ivNotificationCleanMarker,
      @NonNull ImageView ivPermissionBubble, @NonNull AppCompatImageView ivPhoneBoost,
      @NonNull AppCompatImageView ivPhoneCool, @NonNull AppCompatImageView ivShortVideoArrow,
      @NonNull AppCompatImageView ivShortVideoIcon, @NonNull AppCompatImageView ivVirusKill,
      @NonNull AppCompatImageView ivWechatArrow, @NonNull AppCompatImageView ivWechatIcon,
      @NonNull LinearLayout llNotificationClean, @NonNull LinearLayout llPhoneBoost,
      @NonNull LinearLayout llPhoneCool, @NonNull LinearLayout llVirusKill,
      @NonNull View mStatusView, @NonNull Chip mcBatterySaverMarker,
      @NonNull Chip mcNotificationCleanMarker, @NonNull Chip mcPhoneCoolMarker,
      @NonNull Chip mcVirusKillMarker, @NonNull ImageView permissionTips,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvAppLock,
      @NonNull AppCompatTextView tvApps, @NonNull AppCompatTextView tvBatterySaver,
      @NonNull AppCompatTextView tvImageRecovery, @NonNull AppCompatTextView tvImageSimilar,
      @NonNull AppCompatTextView tvNetworkDetect, @NonNull AppCompatTextView tvNotificationClean,
      @NonNull TextView tvPermissionBubble, @NonNull AppCompatTextView tvPhoneBoost,
      @NonNull AppCompatTextView tvPhoneCool, @NonNull AppCompatTextView tvShortVideo,
      @NonNull AppCompatTextView tvVirusKill, @NonNull AppCompatTextView tvWechatClean,
      @NonNull View vDividingLine, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnClean = btnClean;
    this.cavAnim = cavAnim;
    this.clAppLock = clAppLock;
    this.clAppsManager = clAppsManager;
    this.clBatterySaver = clBatterySaver;
    this.clImageRecovery = clImageRecovery;
    this.clImageSimilar = clImageSimilar;
    this.clNetworkDetect = clNetworkDetect;
    this.clShortVideoClean = clShortVideoClean;
    this.clWechatClean = clWechatClean;
    this.cleaner = cleaner;
    this.drawerMenu = drawerMenu;
    this.horizontalGuideline = horizontalGuideline;
    this.ivAppLock = ivAppLock;
    this.ivAppLockArrow = ivAppLockArrow;
    this.ivAppsArrow = ivAppsArrow;
    this.ivAppsIcon = ivAppsIcon;
    this.ivBatterySaver = ivBatterySaver;
    this.ivBatterySaverArrow = ivBatterySaverArrow;
    this.ivImageRecovery = ivImageRecovery;
    this.ivImageRecoveryArrow = ivImageRecoveryArrow;
    this.ivImageSimilarArrow = ivImageSimilarArrow;
    this.ivImageSimilarIcon = ivImageSimilarIcon;
    this.ivNetworkDetect = ivNetworkDetect;
    this.ivNetworkDetectArrow = ivNetworkDetectArrow;
    this.ivNotificationClean = ivNotificationClean;
    this.ivNotificationCleanMarker = ivNotificationCleanMarker;
    this.ivPermissionBubble = ivPermissionBubble;
    this.ivPhoneBoost = ivPhoneBoost;
    this.ivPhoneCool = ivPhoneCool;
    this.ivShortVideoArrow = ivShortVideoArrow;
    this.ivShortVideoIcon = ivShortVideoIcon;
    this.ivVirusKill = ivVirusKill;
    this.ivWechatArrow = ivWechatArrow;
    this.ivWechatIcon = ivWechatIcon;
    this.llNotificationClean = llNotificationClean;
    this.llPhoneBoost = llPhoneBoost;
    this.llPhoneCool = llPhoneCool;
    this.llVirusKill = llVirusKill;
    this.mStatusView = mStatusView;
    this.mcBatterySaverMarker = mcBatterySaverMarker;
    this.mcNotificationCleanMarker = mcNotificationCleanMarker;
    this.mcPhoneCoolMarker = mcPhoneCoolMarker;
    this.mcVirusKillMarker = mcVirusKillMarker;
    this.permissionTips = permissionTips;
    this.scrollView = scrollView;
    this.tvAppLock = tvAppLock;
    this.tvApps = tvApps;
    this.tvBatterySaver = tvBatterySaver;
    this.tvImageRecovery = tvImageRecovery;
    this.tvImageSimilar = tvImageSimilar;
    this.tvNetworkDetect = tvNetworkDetect;
    this.tvNotificationClean = tvNotificationClean;
    this.tvPermissionBubble = tvPermissionBubble;
    this.tvPhoneBoost = tvPhoneBoost;
    this.tvPhoneCool = tvPhoneCool;
    this.tvShortVideo = tvShortVideo;
    this.tvVirusKill = tvVirusKill;
    this.tvWechatClean = tvWechatClean;
    this.vDividingLine = vDividingLine;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xyz.dom.R.id.action_bar;
      ConstraintLayout actionBar = rootView.findViewById(com.xyz.dom.R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      MaterialButton btnClean = rootView.findViewById(R.id.btn_clean);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.cav_anim;
      CleanAnimView cavAnim = rootView.findViewById(R.id.cav_anim);
      if (cavAnim == null) {
        break missingId;
      }

      id = R.id.cl_app_lock;
      ConstraintLayout clAppLock = rootView.findViewById(R.id.cl_app_lock);
      if (clAppLock == null) {
        break missingId;
      }

      id = R.id.cl_apps_manager;
      ConstraintLayout clAppsManager = rootView.findViewById(R.id.cl_apps_manager);
      if (clAppsManager == null) {
        break missingId;
      }

      id = R.id.cl_battery_saver;
      ConstraintLayout clBatterySaver = rootView.findViewById(R.id.cl_battery_saver);
      if (clBatterySaver == null) {
        break missingId;
      }

      id = R.id.cl_image_recovery;
      ConstraintLayout clImageRecovery = rootView.findViewById(R.id.cl_image_recovery);
      if (clImageRecovery == null) {
        break missingId;
      }

      id = R.id.cl_image_similar;
      ConstraintLayout clImageSimilar = rootView.findViewById(R.id.cl_image_similar);
      if (clImageSimilar == null) {
        break missingId;
      }

      id = R.id.cl_network_detect;
      ConstraintLayout clNetworkDetect = rootView.findViewById(R.id.cl_network_detect);
      if (clNetworkDetect == null) {
        break missingId;
      }

      id = R.id.cl_short_video_clean;
      ConstraintLayout clShortVideoClean = rootView.findViewById(R.id.cl_short_video_clean);
      if (clShortVideoClean == null) {
        break missingId;
      }

      id = R.id.cl_wechat_clean;
      ConstraintLayout clWechatClean = rootView.findViewById(R.id.cl_wechat_clean);
      if (clWechatClean == null) {
        break missingId;
      }

      id = R.id.cleaner;
      AppCompatTextView cleaner = rootView.findViewById(R.id.cleaner);
      if (cleaner == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      ImageView drawerMenu = rootView.findViewById(R.id.drawer_menu);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = rootView.findViewById(R.id.horizontal_guideline);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_app_lock;
      AppCompatImageView ivAppLock = rootView.findViewById(R.id.iv_app_lock);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.iv_app_lock_arrow;
      AppCompatImageView ivAppLockArrow = rootView.findViewById(R.id.iv_app_lock_arrow);
      if (ivAppLockArrow == null) {
        break missingId;
      }

      id = R.id.iv_apps_arrow;
      AppCompatImageView ivAppsArrow = rootView.findViewById(R.id.iv_apps_arrow);
      if (ivAppsArrow == null) {
        break missingId;
      }

      id = R.id.iv_apps_icon;
      AppCompatImageView ivAppsIcon = rootView.findViewById(R.id.iv_apps_icon);
      if (ivAppsIcon == null) {
        break missingId;
      }

      id = R.id.iv_battery_saver;
      AppCompatImageView ivBatterySaver = rootView.findViewById(R.id.iv_battery_saver);
      if (ivBatterySaver == null) {
        break missingId;
      }

      id = R.id.iv_battery_saver_arrow;
      AppCompatImageView ivBatterySaverArrow = rootView.findViewById(R.id.iv_battery_saver_arrow);
      if (ivBatterySaverArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_recovery;
      AppCompatImageView ivImageRecovery = rootView.findViewById(R.id.iv_image_recovery);
      if (ivImageRecovery == null) {
        break missingId;
      }

      id = R.id.iv_image_recovery_arrow;
      AppCompatImageView ivImageRecoveryArrow = rootView.findViewById(R.id.iv_image_recovery_arrow);
      if (ivImageRecoveryArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_similar_arrow;
      AppCompatImageView ivImageSimilarArrow = rootView.findViewById(R.id.iv_image_similar_arrow);
      if (ivImageSimilarArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_similar_icon;
      AppCompatImageView ivImageSimilarIcon = rootView.findViewById(R.id.iv_image_similar_icon);
      if (ivImageSimilarIcon == null) {
        break missingId;
      }

      id = R.id.iv_network_detect;
      AppCompatImageView ivNetworkDetect = rootView.findViewById(R.id.iv_network_detect);
      if (ivNetworkDetect == null) {
        break missingId;
      }

      id = R.id.iv_network_detect_arrow;
      AppCompatImageView ivNetworkDetectArrow = rootView.findViewById(R.id.iv_network_detect_arrow);
      if (ivNetworkDetectArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification_clean;
      AppCompatImageView ivNotificationClean = rootView.findViewById(R.id.iv_notification_clean);
      if (ivNotificationClean == null) {
        break missingId;
      }

      id = R.id.iv_notification_clean_marker;
      AppCompatImageView ivNotificationCleanMarker = rootView.findViewById(R.id.iv_notification_clean_marker);
      if (ivNotificationCleanMarker == null) {
        break missingId;
      }

      id = R.id.iv_permission_bubble;
      ImageView ivPermissionBubble = rootView.findViewById(R.id.iv_permission_bubble);
      if (ivPermissionBubble == null) {
        break missingId;
      }

      id = R.id.iv_phone_boost;
      AppCompatImageView ivPhoneBoost = rootView.findViewById(R.id.iv_phone_boost);
      if (ivPhoneBoost == null) {
        break missingId;
      }

      id = R.id.iv_phone_cool;
      AppCompatImageView ivPhoneCool = rootView.findViewById(R.id.iv_phone_cool);
      if (ivPhoneCool == null) {
        break missingId;
      }

      id = R.id.iv_short_video_arrow;
      AppCompatImageView ivShortVideoArrow = rootView.findViewById(R.id.iv_short_video_arrow);
      if (ivShortVideoArrow == null) {
        break missingId;
      }

      id = R.id.iv_short_video_icon;
      AppCompatImageView ivShortVideoIcon = rootView.findViewById(R.id.iv_short_video_icon);
      if (ivShortVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_virus_kill;
      AppCompatImageView ivVirusKill = rootView.findViewById(R.id.iv_virus_kill);
      if (ivVirusKill == null) {
        break missingId;
      }

      id = R.id.iv_wechat_arrow;
      AppCompatImageView ivWechatArrow = rootView.findViewById(R.id.iv_wechat_arrow);
      if (ivWechatArrow == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      AppCompatImageView ivWechatIcon = rootView.findViewById(R.id.iv_wechat_icon);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.ll_notification_clean;
      LinearLayout llNotificationClean = rootView.findViewById(R.id.ll_notification_clean);
      if (llNotificationClean == null) {
        break missingId;
      }

      id = R.id.ll_phone_boost;
      LinearLayout llPhoneBoost = rootView.findViewById(R.id.ll_phone_boost);
      if (llPhoneBoost == null) {
        break missingId;
      }

      id = R.id.ll_phone_cool;
      LinearLayout llPhoneCool = rootView.findViewById(R.id.ll_phone_cool);
      if (llPhoneCool == null) {
        break missingId;
      }

      id = R.id.ll_virus_kill;
      LinearLayout llVirusKill = rootView.findViewById(R.id.ll_virus_kill);
      if (llVirusKill == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      View mStatusView = rootView.findViewById(R.id.mStatusView);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.mc_battery_saver_marker;
      Chip mcBatterySaverMarker = rootView.findViewById(R.id.mc_battery_saver_marker);
      if (mcBatterySaverMarker == null) {
        break missingId;
      }

      id = R.id.mc_notification_clean_marker;
      Chip mcNotificationCleanMarker = rootView.findViewById(R.id.mc_notification_clean_marker);
      if (mcNotificationCleanMarker == null) {
        break missingId;
      }

      id = R.id.mc_phone_cool_marker;
      Chip mcPhoneCoolMarker = rootView.findViewById(R.id.mc_phone_cool_marker);
      if (mcPhoneCoolMarker == null) {
        break missingId;
      }

      id = R.id.mc_virus_kill_marker;
      Chip mcVirusKillMarker = rootView.findViewById(R.id.mc_virus_kill_marker);
      if (mcVirusKillMarker == null) {
        break missingId;
      }

      id = R.id.permission_tips;
      ImageView permissionTips = rootView.findViewById(R.id.permission_tips);
      if (permissionTips == null) {
        break missingId;
      }

      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_app_lock;
      AppCompatTextView tvAppLock = rootView.findViewById(R.id.tv_app_lock);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tv_apps;
      AppCompatTextView tvApps = rootView.findViewById(R.id.tv_apps);
      if (tvApps == null) {
        break missingId;
      }

      id = R.id.tv_battery_saver;
      AppCompatTextView tvBatterySaver = rootView.findViewById(R.id.tv_battery_saver);
      if (tvBatterySaver == null) {
        break missingId;
      }

      id = R.id.tv_image_recovery;
      AppCompatTextView tvImageRecovery = rootView.findViewById(R.id.tv_image_recovery);
      if (tvImageRecovery == null) {
        break missingId;
      }

      id = R.id.tv_image_similar;
      AppCompatTextView tvImageSimilar = rootView.findViewById(R.id.tv_image_similar);
      if (tvImageSimilar == null) {
        break missingId;
      }

      id = R.id.tv_network_detect;
      AppCompatTextView tvNetworkDetect = rootView.findViewById(R.id.tv_network_detect);
      if (tvNetworkDetect == null) {
        break missingId;
      }

      id = R.id.tv_notification_clean;
      AppCompatTextView tvNotificationClean = rootView.findViewById(R.id.tv_notification_clean);
      if (tvNotificationClean == null) {
        break missingId;
      }

      id = R.id.tv_permission_bubble;
      TextView tvPermissionBubble = rootView.findViewById(R.id.tv_permission_bubble);
      if (tvPermissionBubble == null) {
        break missingId;
      }

      id = R.id.tv_phone_boost;
      AppCompatTextView tvPhoneBoost = rootView.findViewById(R.id.tv_phone_boost);
      if (tvPhoneBoost == null) {
        break missingId;
      }

      id = R.id.tv_phone_cool;
      AppCompatTextView tvPhoneCool = rootView.findViewById(R.id.tv_phone_cool);
      if (tvPhoneCool == null) {
        break missingId;
      }

      id = R.id.tv_short_video;
      AppCompatTextView tvShortVideo = rootView.findViewById(R.id.tv_short_video);
      if (tvShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_virus_kill;
      AppCompatTextView tvVirusKill = rootView.findViewById(R.id.tv_virus_kill);
      if (tvVirusKill == null) {
        break missingId;
      }

      id = R.id.tv_wechat_clean;
      AppCompatTextView tvWechatClean = rootView.findViewById(R.id.tv_wechat_clean);
      if (tvWechatClean == null) {
        break missingId;
      }

      id = R.id.v_dividing_line;
      View vDividingLine = rootView.findViewById(R.id.v_dividing_line);
      if (vDividingLine == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(R.id.vertical_guideline);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ScrollView) rootView, actionBar, btnClean, cavAnim,
          clAppLock, clAppsManager, clBatterySaver, clImageRecovery, clImageSimilar,
          clNetworkDetect, clShortVideoClean, clWechatClean, cleaner, drawerMenu,
          horizontalGuideline, ivAppLock, ivAppLockArrow, ivAppsArrow, ivAppsIcon, ivBatterySaver,
          ivBatterySaverArrow, ivImageRecovery, ivImageRecoveryArrow, ivImageSimilarArrow,
          ivImageSimilarIcon, ivNetworkDetect, ivNetworkDetectArrow, ivNotificationClean,
          ivNotificationCleanMarker, ivPermissionBubble, ivPhoneBoost, ivPhoneCool,
          ivShortVideoArrow, ivShortVideoIcon, ivVirusKill, ivWechatArrow, ivWechatIcon,
          llNotificationClean, llPhoneBoost, llPhoneCool, llVirusKill, mStatusView,
          mcBatterySaverMarker, mcNotificationCleanMarker, mcPhoneCoolMarker, mcVirusKillMarker,
          permissionTips, scrollView, tvAppLock, tvApps, tvBatterySaver, tvImageRecovery,
          tvImageSimilar, tvNetworkDetect, tvNotificationClean, tvPermissionBubble, tvPhoneBoost,
          tvPhoneCool, tvShortVideo, tvVirusKill, tvWechatClean, vDividingLine,
          verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;
  @NonNull
  public final View bottomSpace;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final View drawerBottomSpace;
  @NonNull
  public final ConstraintLayout drawerContent;
  @NonNull
  public final DrawerLayout drawer;
  @NonNull
  public final AppCompatImageView drawerTitleBg;
  @NonNull
  public final LinearLayout drawerAbout;
  @NonNull
  public final LinearLayout drawerFeedBack;
  @NonNull
  public final LinearLayout drawerPhoneInfo;
  @NonNull
  public final LinearLayout drawerSetting;
  @NonNull
  public final ConstraintLayout mainContainer;
  @NonNull
  public final AppCompatTextView menuAppName;
  @NonNull
  public final AppCompatTextView cleanedSizeText;
  @NonNull
  public final AppCompatTextView drawerAboutText;
  @NonNull
  public final AppCompatTextView versionNameText;
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull View bottomSpace,
      @NonNull FrameLayout container, @NonNull View drawerBottomSpace,
      @NonNull ConstraintLayout drawerContent, @NonNull DrawerLayout drawer,
      @NonNull AppCompatImageView drawerTitleBg, @NonNull LinearLayout drawerAbout,
      @NonNull LinearLayout drawerFeedBack, @NonNull LinearLayout drawerPhoneInfo,
      @NonNull LinearLayout drawerSetting, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView menuAppName, @NonNull AppCompatTextView cleanedSizeText,
      @NonNull AppCompatTextView drawerAboutText, @NonNull AppCompatTextView versionNameText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.drawerBottomSpace = drawerBottomSpace;
    this.drawerContent = drawerContent;
    this.drawer = drawer;
    this.drawerTitleBg = drawerTitleBg;
    this.drawerAbout = drawerAbout;
    this.drawerFeedBack = drawerFeedBack;
    this.drawerPhoneInfo = drawerPhoneInfo;
    this.drawerSetting = drawerSetting;
    this.mainContainer = mainContainer;
    this.menuAppName = menuAppName;
    this.cleanedSizeText = cleanedSizeText;
    this.drawerAboutText = drawerAboutText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = com.lib.puller.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_bottom_space;
      View drawerBottomSpace = rootView.findViewById(id);
      if (drawerBottomSpace == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      ConstraintLayout drawerContent = rootView.findViewById(id);
      if (drawerContent == null) {
        break missingId;
      }

      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.iv_drawer_title_bg;
      AppCompatImageView drawerTitleBg = rootView.findViewById(id);
      if (drawerTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_drawer_about;
      LinearLayout drawerAbout = rootView.findViewById(id);
      if (drawerAbout == null) {
        break missingId;
      }

      id = R.id.ll_drawer_feed_back;
      LinearLayout drawerFeedBack = rootView.findViewById(id);
      if (drawerFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_drawer_phone_info;
      LinearLayout drawerPhoneInfo = rootView.findViewById(id);
      if (drawerPhoneInfo == null) {
        break missingId;
      }

      id = R.id.ll_drawer_setting;
      LinearLayout drawerSetting = rootView.findViewById(id);
      if (drawerSetting == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_app_name;
      AppCompatTextView menuAppName = rootView.findViewById(id);
      if (menuAppName == null) {
        break missingId;
      }

      id = R.id.tv_cleaned_size;
      AppCompatTextView cleanedSizeText = rootView.findViewById(id);
      if (cleanedSizeText == null) {
        break missingId;
      }

      id = R.id.tv_drawer_about;
      AppCompatTextView drawerAboutText = rootView.findViewById(id);
      if (drawerAboutText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView versionNameText = rootView.findViewById(id);
      if (versionNameText == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomSpace, container,
          drawerBottomSpace, drawerContent, drawer, drawerTitleBg, drawerAbout, drawerFeedBack,
          drawerPhoneInfo, drawerSetting, mainContainer, menuAppName, cleanedSizeText,
          drawerAboutText, versionNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

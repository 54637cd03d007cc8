package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwitchCompat lockLineSwitch;

  @NonNull
  public final RadioButton lockStrategyAppExit;

  @NonNull
  public final RadioGroup lockStrategyRg;

  @NonNull
  public final RadioButton lockStrategyScreenOff;

  @NonNull
  public final RadioButton lockStrategyScreenOffDelay30;

  @NonNull
  public final RadioButton lockStrategyScreenOffDelay5;

  @NonNull
  public final RadioButton lockStrategyScreenOffDelay60;

  @NonNull
  public final TextView modifyPwd;

  @NonNull
  public final MaterialToolbar toolbar;

  private LockSettingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull SwitchCompat lockLineSwitch, @NonNull RadioButton lockStrategyAppExit,
      @NonNull RadioGroup lockStrategyRg, @NonNull RadioButton lockStrategyScreenOff,
      @NonNull RadioButton lockStrategyScreenOffDelay30,
      @NonNull RadioButton lockStrategyScreenOffDelay5,
      @NonNull RadioButton lockStrategyScreenOffDelay60, @NonNull TextView modifyPwd,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.lockLineSwitch = lockLineSwitch;
    this.lockStrategyAppExit = lockStrategyAppExit;
    this.lockStrategyRg = lockStrategyRg;
    this.lockStrategyScreenOff = lockStrategyScreenOff;
    this.lockStrategyScreenOffDelay30 = lockStrategyScreenOffDelay30;
    this.lockStrategyScreenOffDelay5 = lockStrategyScreenOffDelay5;
    this.lockStrategyScreenOffDelay60 = lockStrategyScreenOffDelay60;
    this.modifyPwd = modifyPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.lock_line;
      SwitchCompat lockLine = (SwitchCompat) rootView.findViewById(id);
      if (lockLine == null) {
        break missingId;
      }

      id = R.id.lock_strategy_app_exit;
      RadioButton lockStrategyAppExit = (RadioButton) rootView.findViewById(id);
      if (lockStrategyAppExit == null) {
        break missingId;
      }

      id = R.id.lock_strategy_rg;
      RadioGroup lockStrategyRg = (RadioGroup) rootView.findViewById(id);
      if (lockStrategyRg == null) {
        break missingId;
      }

      id = R.id.lock_strategy_screen_off;
      RadioButton lockStrategyScreenOff = (RadioButton) rootView.findViewById(id);
      if (lockStrategyScreenOff == null) {
        break missingId;
      }

      id = R.id.lock_strategy_screen_off_delay_30;
      RadioButton lockStrategyScreenOffDelay30 = (RadioButton) rootView.findViewById(id);
      if (lockStrategyScreenOffDelay30 == null) {
        break missingId;
      }

      id = R.id.lock_strategy_screen_off_delay_5;
      RadioButton lockStrategyScreenOffDelay5 = (RadioButton) rootView.findViewById(id);
      if (lockStrategyScreenOffDelay5 == null) {
        break missingId;
      }

      id = R.id.lock_strategy_screen_off_delay_60;
      RadioButton lockStrategyScreenOffDelay60 = (RadioButton) rootView.findViewById(id);
      if (lockStrategyScreenOffDelay60 == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      TextView modifyPwd = (TextView) rootView.findViewById(id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LockSettingBinding((LinearLayout) rootView, appbarLayout, lockLine,
          lockStrategyAppExit, lockStrategyRg, lockStrategyScreenOff, lockStrategyScreenOffDelay30,
          lockStrategyScreenOffDelay5, lockStrategyScreenOffDelay60, modifyPwd, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

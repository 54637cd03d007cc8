package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class SettingMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView settingItemText;

  private SettingMenuItemBinding(@NonNull View rootView, @NonNull TextView settingItemText) {
    this.rootView = rootView;
    this.settingItemText = settingItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.setting_menu_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_item_tv;
      TextView settingItemText = rootView.findViewById(id);
      if (settingItemText == null) {
        break missingId;
      }
      return new SettingMenuItemBinding(rootView, settingItemText);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(name));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class ItemAntivirusResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPrivacyNums;

  @NonNull
  public final TextView tvTips;

  private ItemAntivirusResultBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llContent, @NonNull TextView tvPrivacyNums,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.icon = icon;
    this.llContent = llContent;
    this.tvPrivacyNums = tvPrivacyNums;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntivirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.item_antivirus_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntivirusResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_privacy_nums;
      TextView tvPrivacyNums = (TextView) rootView.findViewById(id);
      if (tvPrivacyNums == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemAntivirusResultBinding((CardView) rootView, icon, llContent, tvPrivacyNums,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

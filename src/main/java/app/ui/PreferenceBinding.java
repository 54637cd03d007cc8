package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.FontTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final ImageView newTipIcon;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView newTip;

  @NonNull
  public final RelativeLayout normalPanel;

  @NonNull
  public final FontTextView summary;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final FontTextView triangleName;

  @NonNull
  public final LinearLayout trianglePanel;

  @NonNull
  public final FontTextView triangleSummary;

  private PreferenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailIcon,
      @NonNull ImageView newTipIcon, @NonNull FontTextView header, @NonNull ImageView icon,
      @NonNull ImageView more, @NonNull FontTextView name, @NonNull FontTextView newTip,
      @NonNull RelativeLayout normalPanel, @NonNull FontTextView summary,
      @NonNull SwitchMaterial toggle, @NonNull FontTextView triangleName,
      @NonNull LinearLayout trianglePanel, @NonNull FontTextView triangleSummary) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.newTipIcon = newTipIcon;
    this.header = header;
    this.icon = icon;
    this.more = more;
    this.name = name;
    this.newTip = newTip;
    this.normalPanel = normalPanel;
    this.summary = summary;
    this.toggle = toggle;
    this.triangleName = triangleName;
    this.trianglePanel = trianglePanel;
    this.triangleSummary = triangleSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_icon;
      ImageView detailIcon = rootView.findViewById(id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.dx_preference_new_tip_imageView;
      ImageView newTipIcon = rootView.findViewById(id);
      if (newTipIcon == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_tip;
      FontTextView newTip = rootView.findViewById(id);
      if (newTip == null) {
        break missingId;
      }

      id = R.id.normal_panel;
      RelativeLayout normalPanel = rootView.findViewById(id);
      if (normalPanel == null) {
        break missingId;
      }

      id = R.id.summary;
      FontTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.triangle_name;
      FontTextView triangleName = rootView.findViewById(id);
      if (triangleName == null) {
        break missingId;
      }

      id = R.id.triangle_panel;
      LinearLayout trianglePanel = rootView.findViewById(id);
      if (trianglePanel == null) {
        break missingId;
      }

      id = R.id.triangle_summary;
      FontTextView triangleSummary = rootView.findViewById(id);
      if (triangleSummary == null) {
        break missingId;
      }

      return new PreferenceBinding((LinearLayout) rootView, detailIcon, newTipIcon, header, icon,
          more, name, newTip, normalPanel, summary, toggle, triangleName, trianglePanel,
          triangleSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.a("").concat(missingId));
  }
}

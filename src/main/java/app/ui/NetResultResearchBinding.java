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

import com.app.booster.R;

public final class NetResultResearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetTip;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvTopPercent;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadSpeed;

  private NetResultResearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNetTip,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadSpeed, @NonNull TextView tvNetTip,
      @NonNull TextView tvTopPercent, @NonNull TextView tvUpload, @NonNull TextView tvUploadSpeed) {
    this.rootView = rootView;
    this.ivNetTip = ivNetTip;
    this.tvDownload = tvDownload;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvNetTip = tvNetTip;
    this.tvTopPercent = tvTopPercent;
    this.tvUpload = tvUpload;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetResultResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetResultResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_net_result_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetResultResearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_net_tip;
      ImageView ivNetTip = (ImageView) rootView.findViewById(id);
      if (ivNetTip == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = (TextView) rootView.findViewById(id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_net_tip;
      TextView tvNetTip = (TextView) rootView.findViewById(id);
      if (tvNetTip == null) {
        break missingId;
      }

      id = R.id.tv_top_percent;
      TextView tvTopPercent = (TextView) rootView.findViewById(id);
      if (tvTopPercent == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = (TextView) rootView.findViewById(id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      return new NetResultResearchBinding((ConstraintLayout) rootView, ivNetTip, tvDownload,
          tvDownloadSpeed, tvNetTip, tvTopPercent, tvUpload, tvUploadSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

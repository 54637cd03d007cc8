package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.ImageRecoverViewPager;
import com.shoveller.wxclean.view.SmoothCheckBox;

public final class ActivityDetailImageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmoothCheckBox check;

  @NonNull
  public final RelativeLayout detailTitle;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pictureActionBtn;

  @NonNull
  public final TextView picturePosition;

  @NonNull
  public final TextView select;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageRecoverViewPager viewpager;

  private ActivityDetailImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout,
      @NonNull SmoothCheckBox check,
      @NonNull ImageView imageInfo,
      @NonNull ImageView ivBack,
      @NonNull TextView pictureActionBtn,
      @NonNull TextView picturePosition,
      @NonNull RelativeLayout detailTitle,
      @NonNull TextView select,
      @NonNull RecyclerView selectRecycler,
      @NonNull TextView size,
      @NonNull ImageRecoverViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.check = check;
    this.imageInfo = imageInfo;
    this.ivBack = ivBack;
    this.pictureActionBtn = pictureActionBtn;
    this.picturePosition = picturePosition;
    this.detailTitle = detailTitle;
    this.select = select;
    this.selectRecycler = selectRecycler;
    this.size = size;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check;
      SmoothCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.picture_action_btn;
      TextView pictureActionBtn = rootView.findViewById(id);
      if (pictureActionBtn == null) {
        break missingId;
      }

      id = R.id.picture_position;
      TextView picturePosition = rootView.findViewById(id);
      if (picturePosition == null) {
        break missingId;
      }

      id = R.id.rl_detail_title;
      RelativeLayout detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_recycler;
      RecyclerView selectRecycler = rootView.findViewById(id);
      if (selectRecycler == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ImageRecoverViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityDetailImageBinding((RelativeLayout) rootView, bottomLayout, check,
          imageInfo, ivBack, pictureActionBtn, picturePosition, detailTitle, select, selectRecycler,
          size, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LockAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSetSecurityQuestion;

  @NonNull
  public final RelativeLayout headerBarRoot;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleText;

  private LockAppListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSetSecurityQuestion,
      @NonNull RelativeLayout headerBarRoot, @NonNull ImageView imageView3,
      @NonNull ImageView ivSearch, @NonNull ImageView rightBtn, @NonNull RecyclerView rvList,
      @NonNull TextView textView7, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clSearch = clSearch;
    this.clSetSecurityQuestion = clSetSecurityQuestion;
    this.headerBarRoot = headerBarRoot;
    this.imageView3 = imageView3;
    this.ivSearch = ivSearch;
    this.rightBtn = rightBtn;
    this.rvList = rvList;
    this.textView7 = textView7;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_set_security_question;
      ConstraintLayout clSetSecurityQuestion = rootView.findViewById(id);
      if (clSetSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.header_bar_root;
      RelativeLayout headerBarRoot = rootView.findViewById(id);
      if (headerBarRoot == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LockAppListBinding((ConstraintLayout) rootView, backBtn, clSearch,
          clSetSecurityQuestion, headerBarRoot, imageView3, ivSearch, rightBtn, rvList, textView7,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

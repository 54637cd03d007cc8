package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ui.similar_image.MyGridView;

public final class SimilarGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView groupNameView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyGridView itemGridView;

  private SimilarGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countView,
      @NonNull TextView groupNameView, @NonNull ImageView imageView,
      @NonNull MyGridView itemGridView) {
    this.rootView = rootView;
    this.countView = countView;
    this.groupNameView = groupNameView;
    this.imageView = imageView;
    this.itemGridView = itemGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_similar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }
      id = R.id.group_name;
      TextView groupNameView = rootView.findViewById(id);
      if (groupNameView == null) {
        break missingId;
      }
      id = R.id.img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.item_grid_view;
      MyGridView itemGridView = rootView.findViewById(id);
      if (itemGridView == null) {
        break missingId;
      }
      return new SimilarGroupItemBinding((LinearLayout) rootView, countView, groupNameView,
          imageView, itemGridView);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(name));
  }
}

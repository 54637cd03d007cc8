package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class MemoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView memorySize;

  @NonNull
  public final TextView memoryUnit;

  @NonNull
  public final TextView textView;

  private MemoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView memorySize,
      @NonNull TextView memoryUnit, @NonNull TextView textView) {
    this.rootView = rootView;
    this.memorySize = memorySize;
    this.memoryUnit = memoryUnit;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.memory_relativelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memory_size;
      TextView memorySize = rootView.findViewById(id);
      if (memorySize == null) {
        break missingId;
      }

      id = R.id.memory_unit;
      TextView memoryUnit = rootView.findViewById(id);
      if (memoryUnit == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MemoryItemBinding((RelativeLayout) rootView, memorySize, memoryUnit, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

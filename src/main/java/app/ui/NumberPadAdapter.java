package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

public class NumberPadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int VIEW_TYPE_NUMBER = 0;
  private static final int VIEW_TYPE_DELETE = 1;

  private final Context context;
  private ButtonStyle style;
  private OnNumberSelectedListener numberListener;
  private OnDeleteListener deleteListener;
  private int[] numbers;
  private int mode;

  public NumberPadAdapter(Context context) {
    this.context = context;
    this.numbers = addDeleteSlot(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 });
  }

  public int getMode() {
    return mode;
  }

  public void setMode(final int newValue) {
    this.mode = newValue;
  }

  public OnNumberSelectedListener getNumberListener() {
    return numberListener;
  }

  @Override public int getItemCount() {
    return 12; // eleven number slots plus the delete key
  }

  @Override public int getItemViewType(final int position) {
    if (position == getItemCount() - 1) {
      // last item is the delete slot
      return VIEW_TYPE_DELETE;
    }
    return VIEW_TYPE_NUMBER;
  }

  @Override public void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder, final int position) {
    if (holder.getItemViewType() == VIEW_TYPE_NUMBER) {
      bindNumberButton((NumberViewHolder) holder, position);
    } else if (holder.getItemViewType() == VIEW_TYPE_DELETE) {
      bindDeleteButton((DeleteViewHolder) holder);
    }
  }

  @Override @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(
      final ViewGroup parent, final int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    final RecyclerView.ViewHolder viewHolder;
    if (viewType == VIEW_TYPE_NUMBER) {
      final View buttonView = layoutInflater.inflate(R.layout.layout_number_item,
              parent, false);
      viewHolder = new NumberViewHolder(buttonView);
    } else {
      final View buttonView = layoutInflater.inflate(R.layout.layout_delete_item,
              parent, false);
      viewHolder = new DeleteViewHolder(buttonView);
    }
    return viewHolder;
  }

  public void setNumberListener(OnNumberSelectedListener numberListener) {
    this.numberListener = numberListener;
  }

  public OnDeleteListener getDeleteListener() {
    return deleteListener;
  }

  public void setDeleteListener(OnDeleteListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  private int[] addDeleteSlot(final int[] numbers) {
    int[] result = new int[numbers.length + 1];
    for (int i = 0; i < numbers.length; i++) {
      if (i < 9) {
        result[i] = numbers[i];
      } else {
        result[i] = -1; // placeholder slot before the last number
        result[i + 1] = numbers[i];
      }
    }
    return result;
  }

  public ButtonStyle getStyle() {
    return style;
  }

  public void setStyle(final ButtonStyle newValue) {
    style = newValue;
  }

  // Getters & Setters

  public int[] getNumbers() {
    return numbers;
  }

  public void setNumbers(int[] numbers) {
    this.numbers = addDeleteSlot(numbers);
    notifyDataSetChanged();
  }

  private void bindNumberButton(
      final NumberViewHolder holder, final int position) {
    if (holder == null) {
      return;
    }
    if (position == 9) {
      holder.button.setVisibility(View.GONE);
    } else {
      holder.button.setText(String.valueOf(numbers[position]));
      holder.button.setVisibility(View.VISIBLE);
      holder.button.setTag(numbers[position]);
    }
    if (style != null) {
      holder.button.setTextColor(style.getFillColor());
      int backgroundResource = style.getBackgroundResource();
      if (backgroundResource != 0) {
        holder.button.setBackgroundResource(backgroundResource);
      }
      holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
      final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
              style.getButtonSize(), style.getButtonSize());
      holder.button.setLayoutParams(params);
    }
  }

  private boolean isDeleteActive() {
    return style != null && style.isShowDelete() && mode > 0;
  }

  private void bindDeleteButton(final DeleteViewHolder holder) {
    if (holder == null) {
      return;
    }
    if (isDeleteActive()) {
      holder.image.setVisibility(View.VISIBLE);
      Drawable newImage = style.getImage();
      if (newImage != null) {
        holder.image.setImageDrawable(newImage);
      }
      int backgroundResource = style.getBackgroundResource();
      if (backgroundResource != 0) {
        holder.button.setBackgroundResource(backgroundResource);
      }
      ImageViewCompat.setImageTintList(
          holder.image, ColorStateList.valueOf(style.getFillColor()));

      final LinearLayout.LayoutParams liveParams = new LinearLayout.LayoutParams(
              style.getDeleteSize(), style.getDeleteSize());
      holder.image.setLayoutParams(liveParams);
    } else {
      holder.image.setVisibility(View.GONE);
    }
  }

  public interface OnNumberSelectedListener {
    void onSelected(int number);
  }

  public interface OnDeleteListener {
    void onTap();
    void onLongPress();
  }

  public class NumberViewHolder extends RecyclerView.ViewHolder {
    public Button button;

    public NumberViewHolder(View itemView) {
      super(itemView);

      this.button = itemView.findViewById(R.id.button);
      this.button.setOnClickListener(this::onNumberClick);
    }

    private void onNumberClick(final View buttonView) {
      if (numberListener == null) {
        return;
      }
      int number = (int) buttonView.getTag();
      numberListener.onSelected(number);
    }
  }

  public class DeleteViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout button;
    public ImageView image;

    public DeleteViewHolder(View itemView) {
      super(itemView);

      this.button = itemView.findViewById(R.id.button);
      this.image = itemView.findViewById(R.id.buttonImage);
      this.button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          if (deleteListener != null && isDeleteActive()) {
            deleteListener.onTap();
          }
        }
      });
      this.button.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          if (!isDeleteActive()) {
            return false;
          }
          if (deleteListener != null) {
            deleteListener.onLongPress();
          }
          return true; // consume
        }
      });
    }
  }
}

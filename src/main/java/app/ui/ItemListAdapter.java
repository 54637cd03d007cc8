package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类，简化 RecyclerView 的使用。
 *
 * 子类只需实现 {@link #bindItem(ItemViewHolder, Object, int)} 方法
 * 即可完成数据绑定，无需手动处理点击事件和 ViewHolder 创建。
 *
 * @param <T> 列表项数据类型
 */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public List<T> items;
    public Context context;
    private final int layoutRes;

    private OnItemClickListener<T> onItemClickListener;

    public ItemListAdapter(List<T> items, int layoutRes) {
        this.items = items;
        this.layoutRes = layoutRes;
    }

    /**
     * 触发列表项点击事件。
     */
    private void dispatchItemClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    /**
     * 绑定数据到视图。
     *
     * @param holder   ViewHolder
     * @param item     列表项数据
     * @param position 列表项位置
     */
    public abstract void bindItem(ItemViewHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        T item = items.get(position);
        holder.itemView.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                dispatchItemClick(currentPosition, view);
            }
        });
        bindItem(holder, item, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    /**
     * 通用的 ViewHolder 实现。
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 列表项点击回调接口。
     *
     * @param <T> 列表项数据类型
     */
    public interface OnItemClickListener<T> {
        void onItemClick(ItemListAdapter<T> adapter, View view, int position);
    }
}

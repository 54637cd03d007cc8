package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {

    private List<ImageUpdateEvent> items;

    private String selectedKey;

    public interface OnItemClickListener {

        void onSelected(int id, int position);
    }

    private OnItemClickListener listener;

    public ImageSelectAdapter(List<ImageUpdateEvent> items, String selectedKey) {
        this.items = items;
        this.selectedKey = selectedKey;
    }

    private void onItemClick(ImageUpdateEvent bean, int pos, View v) {

        if (listener != null) {

            listener.onSelected(bean.id,pos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {

        ImageUpdateEvent type = this.items.get(position);

        Glide.with(holder.image).
                load(type.getUrl()).
                into(holder.image);

        holder.image.setSelected(TextUtils.equals(selectedKey,items.get(position).getUrl()));

        holder.image.setOnClickListener(view -> {
            onItemClick(type,position,view);
        });
    }

    @NonNull
    @Override
    public ImageSelectAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_select_image, parent, false);

        return new ImageViewHolder(view);
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {

            super(itemView);

            image = itemView.findViewById(com.xyz.dom.R.id.image);
        }
    }

}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The picture backup grid: one checkable thumbnail per picture; the picked paths are published as they change. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public interface SelectionListener {
        void onSelectionModeChanged(boolean active);
    }

    private final String source;
    private final List<BackupImageItem> items = new ArrayList<>();
    private final HashSet<String> selectedPaths = new HashSet<>();
    private final MutableLiveData<HashSet<String>> selectedObservable = new MutableLiveData<>(selectedPaths);
    private SelectionListener selectionListener;

    public ImageAdapter(String source) {
        this.source = source;
    }

    public void setData(List<BackupImageItem> data) {
        items.clear();
        items.addAll(data);
        selectedPaths.clear();
        for (BackupImageItem item : items) {
            if (item.isSelected()) {
                selectedPaths.add(item.path);
            }
        }
        notifyDataSetChanged();
        publishSelection();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public LiveData<HashSet<String>> getSelectedObservable() {
        return selectedObservable;
    }

    public void clearSelection() {
        for (BackupImageItem item : items) {
            item.setSelected(false);
        }
        selectedPaths.clear();
        notifyDataSetChanged();
        publishSelection();
    }

    private void setSelected(BackupImageItem item, boolean selected) {
        item.setSelected(selected);
        boolean wasActive = !selectedPaths.isEmpty();
        if (selected) {
            selectedPaths.add(item.path);
        } else {
            selectedPaths.remove(item.path);
        }
        if (selectionListener != null && wasActive != !selectedPaths.isEmpty()) {
            selectionListener.onSelectionModeChanged(!selectedPaths.isEmpty());
        }
        publishSelection();
    }

    private void publishSelection() {
        selectedObservable.setValue(selectedPaths);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(CheckableImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position, @NonNull List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof ImageUpdateEvent && position < items.size()) {
                setSelected(items.get(position), ((ImageUpdateEvent) payload).isSelected());
            }
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        BackupImageItem item = items.get(position);
        CheckableImageItemBinding binding = holder.binding;
        binding.bestIcon.setVisibility(View.GONE);
        binding.bestBgIcon.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.GONE);
        Glide.with(binding.imageView).load(new File(item.path)).into(binding.imageView);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isSelected());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> setSelected(item, checked));
        binding.getRoot().setOnClickListener(v -> binding.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final CheckableImageItemBinding binding;

        ImageHolder(CheckableImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

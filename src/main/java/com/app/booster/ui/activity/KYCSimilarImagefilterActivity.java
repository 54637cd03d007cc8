package com.app.booster.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.booster.R;
import com.app.booster.ui.similar_image.SimilarImageGrouper;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ui.BackgroundExecutor;
import app.ui.CheckableImageItemBinding;
import app.ui.DialogFactory;
import app.ui.ExitDialogBuilder;
import app.ui.ImageItem;
import app.ui.MediaStoreImageScanner;
import app.ui.MediaItem;
import app.ui.PermissionRequester;
import app.ui.RunningAppGroup;
import app.ui.ImageScanListener;
import app.ui.SimilarGroupItemBinding;
import app.ui.SimilarImageFilterBinding;

/**
 * Similar pictures: the media store's pictures are scanned per folder, alike ones are grouped (the largest of a group
 * is its best), the switch picks all but the best of each group, and the button deletes the picked pictures.
 */
public class KYCSimilarImagefilterActivity extends AppCompatActivity implements ImageScanListener {

    private static final int storageRequestCode = 20003;

    private SimilarImageFilterBinding binding;
    private final List<RunningAppGroup> groups = new ArrayList<>();
    private final GroupAdapter groupAdapter = new GroupAdapter();
    private boolean scanAnswered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SimilarImageFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        binding.boostResultTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        binding.boostResultTitle.titleText.setText(R.string.similar_image_title);
        binding.boostResultTitle.backButton.setOnClickListener(v -> finish());
        binding.similarList.setAdapter(groupAdapter);
        binding.autoFilterSwitch.setOnCheckedChangeListener((button, checked) -> {
            SimilarImageGrouper.autoSelect(groups, checked);
            refreshSelection();
        });
        binding.bottomButton.setOnClickListener(v -> confirmDelete());
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (PermissionRequester.getInstance(this).hasPermission(this, permission)) {
            startScan();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, storageRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storageRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                finish();
            }
        }
    }

    private void startScan() {
        scanAnswered = false;
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        binding.similarList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        BackgroundExecutor.executeIo(() -> {
            MediaStoreImageScanner.getInstance(getContentResolver()).scanImages(false, this);
            if (!scanAnswered) {
                onComplete();
            }
        });
    }

    /** Called by the scanner, per picture found. */
    @Override
    public void onFailure(int index, int total, String path) {
        BackgroundExecutor.postMain(() -> {
            binding.progressBar.setTotalCount(total);
            binding.progressBar.updateProgress(index + 1);
        });
    }

    @Override
    public void onItems(List<RunningAppGroup> folders) {
        scanAnswered = true;
        List<RunningAppGroup> found = SimilarImageGrouper.group(folders);
        BackgroundExecutor.postMain(() -> showGroups(found));
    }

    @Override
    public void onProgress(long totalBytes) {
    }

    /** Called by the scanner when there is nothing to group. */
    @Override
    public void onComplete() {
        scanAnswered = true;
        BackgroundExecutor.postMain(() -> showGroups(Collections.emptyList()));
    }

    private void showGroups(List<RunningAppGroup> found) {
        if (isFinishing()) {
            return;
        }
        groups.clear();
        groups.addAll(found);
        SimilarImageGrouper.autoSelect(groups, binding.autoFilterSwitch.isChecked());
        binding.loadingView.getRoot().setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        refreshSelection();
    }

    private List<MediaItem> pickedImages() {
        List<MediaItem> picked = new ArrayList<>();
        for (RunningAppGroup group : groups) {
            for (ImageItem image : group.members) {
                if (image.selected) {
                    picked.add(image);
                }
            }
        }
        return picked;
    }

    private void refreshSelection() {
        int count = 0;
        for (RunningAppGroup group : groups) {
            count += group.getMemberCount();
        }
        binding.imageCountText.setText(getString(R.string.similar_image_count, count));
        boolean empty = groups.isEmpty();
        binding.similarList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.bottomButton.setEnabled(!pickedImages().isEmpty());
        groupAdapter.notifyDataSetChanged();
    }

    private void confirmDelete() {
        List<MediaItem> picked = pickedImages();
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getString(R.string.similar_image_delete));
        builder.setMessage(getString(R.string.similar_image_delete_message, picked.size()));
        builder.setPositiveText(getString(R.string.similar_image_delete));
        builder.setNegativeText(getString(R.string.common_cancel));
        builder.setNegativeAction(null);
        builder.setPositiveAction(() -> deleteImages(picked));
        DialogFactory.create(builder).show();
    }

    private void deleteImages(List<MediaItem> picked) {
        BackgroundExecutor.executeIo(() -> {
            MediaStoreImageScanner.getInstance(getContentResolver()).deleteImages(picked);
            for (MediaItem image : picked) {
                new File(image.path).delete();
            }
            BackgroundExecutor.postMain(() -> {
                Iterator<RunningAppGroup> it = groups.iterator();
                while (it.hasNext()) {
                    RunningAppGroup group = it.next();
                    group.members.removeAll(picked);
                    if (group.getMemberCount() < 2) {
                        it.remove();
                    }
                }
                refreshSelection();
            });
        });
    }

    private class GroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public RunningAppGroup getItem(int position) {
            return groups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SimilarGroupItemBinding row = convertView == null
                    ? SimilarGroupItemBinding.inflate(getLayoutInflater(), parent, false)
                    : SimilarGroupItemBinding.bind(convertView);
            RunningAppGroup group = getItem(position);
            row.groupNameView.setText(group.label);
            row.countView.setText(getString(R.string.similar_image_group, group.getMemberCount()));
            row.itemGridView.setAdapter(new ImageGridAdapter(group));
            return row.getRoot();
        }
    }

    private class ImageGridAdapter extends BaseAdapter {

        private final RunningAppGroup group;

        ImageGridAdapter(RunningAppGroup group) {
            this.group = group;
        }

        @Override
        public int getCount() {
            return group.getMemberCount();
        }

        @Override
        public ImageItem getItem(int position) {
            return group.members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckableImageItemBinding cell = convertView == null
                    ? CheckableImageItemBinding.inflate(getLayoutInflater(), parent, false)
                    : CheckableImageItemBinding.bind(convertView);
            ImageItem image = getItem(position);
            int best = position == 0 ? View.VISIBLE : View.GONE;
            cell.bestIcon.setVisibility(best);
            cell.bestBgIcon.setVisibility(best);
            cell.playIcon.setVisibility(View.GONE);
            Glide.with(cell.imageView).load(new File(image.path)).into(cell.imageView);
            cell.checkBox.setOnCheckedChangeListener(null);
            cell.checkBox.setChecked(image.selected);
            cell.checkBox.setOnCheckedChangeListener((button, checked) -> {
                image.selected = checked;
                binding.bottomButton.setEnabled(!pickedImages().isEmpty());
            });
            return cell.getRoot();
        }
    }
}

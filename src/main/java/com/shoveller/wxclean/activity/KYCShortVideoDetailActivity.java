package com.shoveller.wxclean.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shoveller.wxclean.R;

import app.ui.AppBaseActivity;
import app.ui.CleanFileGroup;
import app.ui.Dimensions;
import app.ui.ScanManager;
import app.ui.ShortVideoCleanActivity;
import app.ui.ShortVideoDetailAdapter;
import app.ui.SizeFormatter;

/**
 * The files of one app of the short-video clean (the row ShortVideoCleanActivity opens, by its index in
 * ScanManager's groups): a grid of thumbnails where the user picks the files the clean deletes.
 */
public class KYCShortVideoDetailActivity extends AppBaseActivity {

    private static final int SPAN_COUNT = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_detail;
    }

    @Override
    public void initViews() {
        long id = getIntent().getLongExtra(ShortVideoCleanActivity.EXTRA_ITEM_ID, 0);
        CleanFileGroup group = ScanManager.getInstance().getGroups().get((int) id);
        findViewById(R.id.shortVideoDetailBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.shortVideoDetailTitle)).setText(group.getTitle());
        TextView selectedSize = findViewById(R.id.shortVideoDetailSelectedSize);

        int cellSize = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        ShortVideoDetailAdapter adapter = new ShortVideoDetailAdapter(this, group, new Dimensions(cellSize, cellSize));
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 || group.getItems().isEmpty() ? SPAN_COUNT : 1;
            }
        });
        RecyclerView list = findViewById(R.id.shortVideoDetailList);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setOnSelectionChangeListener(items -> selectedSize.setText(SizeFormatter.format(group.getSelectedSize())));
        setResult(RESULT_OK);
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.shoveller.wxclean.R;

import java.util.ArrayList;
import java.util.List;

/** One page of WxFileActivity: scans its folders, lists them with their sizes and deletes the selected ones. */
public class WxFilePage extends Fragment implements ScanManagerListener, CleanListAdapter.CleanListCallback, View.OnClickListener {

    private static final String ARG_FOLDERS = "folders";

    private final ScanManager scanManager = new ScanManager();
    private CleanListAdapter adapter;
    private TextView sizeText;
    private Button cleanButton;

    public static WxFilePage newInstance(StringPairTable folders) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_FOLDERS, folders);
        WxFilePage page = new WxFilePage();
        page.setArguments(args);
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wx_file_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new CleanListAdapter(this);
        ((ListView) view.findViewById(R.id.wxFileList)).setAdapter(adapter);
        sizeText = view.findViewById(R.id.wxFileSize);
        cleanButton = view.findViewById(R.id.wxFileClean);
        cleanButton.setOnClickListener(this);
        onTotalSizeChanged(0);
        scanManager.setScanConfig((StringPairTable) requireArguments().getSerializable(ARG_FOLDERS));
        scanManager.setScanListener(this);
        scanManager.startScan();
    }

    @Override
    public void onItemsLoaded(List<CleanFileGroup> groups, long totalSize) {
        adapter.setItems(groups);
        onTotalSizeChanged(totalSize);
    }

    @Override
    public void onClick(View v) {
        List<CleanFile> selected = new ArrayList<>();
        for (CleanFileGroup group : scanManager.getGroups()) {
            for (CleanFile item : group.getItems()) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
        }
        ScanConfig config = new ScanConfig();
        config.setItems(selected);
        cleanButton.setEnabled(false);
        scanManager.setCleanConfig(config);
        scanManager.setCleanListener(this);
        scanManager.startClean();
    }

    @Override
    public void onScanFinished() {
        onItemsLoaded(scanManager.getGroups(), 0);
    }

    /** Shows what the clean would free: the selected files' size. */
    @Override
    public void onTotalSizeChanged(long size) {
        long selectedSize = 0;
        for (CleanFileGroup group : scanManager.getGroups()) {
            selectedSize += group.getSelectedSize();
        }
        sizeText.setText(SizeFormatter.format(selectedSize));
        cleanButton.setEnabled(selectedSize > 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scanManager.setScanListener(null);
        scanManager.setCleanListener(null);
    }
}

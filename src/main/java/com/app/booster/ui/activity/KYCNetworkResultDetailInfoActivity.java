package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import app.ui.HeaderBarBinding;
import app.ui.NetResultResearchBinding;
import app.ui.NetworkResultActivity;
import app.ui.NetworkResultDetailItemBinding;
import app.ui.StatsRepository;

/**
 * The network scan's unlocked details: the download and upload speeds, the share of tests they beat, and rows
 * for the network, router, status and test time. Answers RESULT_OK so the result page stays unlocked.
 */
public class KYCNetworkResultDetailInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_result_detail);
        Intent intent = getIntent();
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.expandable_action_bar));
        header.titleText.setText(R.string.network_detect);
        header.backButton.setOnClickListener(v -> finish());

        long duration = intent.getLongExtra(NetworkResultActivity.KEY_DURATION, 0);
        int level = intent.getIntExtra(NetworkResultActivity.KEY_RESULT_LEVEL, 0);
        String[] statuses = getResources().getStringArray(R.array.network_scan_status);
        String status = statuses[Math.max(0, Math.min(level, statuses.length - 1))];

        NetResultResearchBinding research = NetResultResearchBinding.bind(findViewById(R.id.net_result_research));
        research.tvDownload.setText(R.string.download);
        research.tvDownloadSpeed.setText(speed(intent, NetworkResultActivity.KEY_DOWNLOAD_VALUE, NetworkResultActivity.KEY_DOWNLOAD_UNIT_VALUE));
        research.tvUpload.setText(R.string.upload);
        research.tvUploadSpeed.setText(speed(intent, NetworkResultActivity.KEY_UPLOAD_VALUE, NetworkResultActivity.KEY_UPLOAD_UNIT_VALUE));
        research.tvTopPercent.setText(StatsRepository.getStats().select(3).select(duration));
        research.tvNetTip.setText(status);

        ViewGroup rows = findViewById(R.id.ll_detail_rows);
        addRow(rows, getString(R.string.network_detail_name), intent.getStringExtra(NetworkResultActivity.KEY_EXTRA_NOTE));
        addRow(rows, getString(R.string.network_detail_router), intent.getStringExtra(NetworkResultActivity.KEY_EXTRA_SECONDARY));
        addRow(rows, getString(R.string.network_detail_status), status);
        addRow(rows, getString(R.string.network_detail_time), getString(R.string.network_detail_time_ms, duration));
        addRow(rows, getString(R.string.network_detail_bytes),
                Formatter.formatFileSize(this, intent.getLongExtra(NetworkResultActivity.KEY_TOTAL_BYTES, 0)));
        setResult(RESULT_OK);
    }

    private static String speed(Intent intent, String valueKey, String unitKey) {
        String value = intent.getStringExtra(valueKey);
        String unit = intent.getStringExtra(unitKey);
        return (value == null ? "-" : value) + " " + (unit == null ? "" : unit);
    }

    private void addRow(ViewGroup rows, String key, String value) {
        NetworkResultDetailItemBinding row = NetworkResultDetailItemBinding.inflate(getLayoutInflater(), rows, true);
        row.tvKey.setText(key);
        row.tvValue.setText(value == null ? "-" : value);
    }
}

package com.app.booster.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.HeaderBarBinding;
import app.ui.RiskScanEvent;
import app.ui.ScanItem;

/**
 * The apps the antivirus scan flagged (risks, then privacy risks), each ticked for removal. The button uninstalls the
 * ticked ones; back on this screen, the removed apps leave the list and the stored result. With none left it
 * tells Home and opens the result.
 */
public class KYCScanAntivirusRiskActivity extends AppCompatActivity {

    public static final String EXTRA_RISK_ITEMS = "risk_items";
    public static final String EXTRA_PRIVACY_ITEMS = "privacy_items";

    private ArrayList<ScanItem> riskItems;
    private ArrayList<ScanItem> privacyItems;
    private final List<ScanItem> items = new ArrayList<>();
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_antivirus_risk);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.expandable_action_bar));
        header.titleText.setText(R.string.antivirus_title);
        header.backButton.setOnClickListener(v -> finish());
        riskItems = (ArrayList<ScanItem>) getIntent().getSerializableExtra(EXTRA_RISK_ITEMS);
        privacyItems = (ArrayList<ScanItem>) getIntent().getSerializableExtra(EXTRA_PRIVACY_ITEMS);
        riskItems = riskItems == null ? new ArrayList<>() : riskItems;
        privacyItems = privacyItems == null ? new ArrayList<>() : privacyItems;
        items.addAll(riskItems);
        items.addAll(privacyItems);
        title = findViewById(R.id.tv_risk_title);
        RecyclerView list = findViewById(R.id.rv_risk);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RiskAdapter());
        findViewById(R.id.btn_resolve).setOnClickListener(v -> uninstallSelected());
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean removed = dropUninstalled(riskItems) | dropUninstalled(privacyItems);
        if (removed) {
            items.retainAll(joined());
            KYCScanAntivirusActivity.saveResult(riskItems, privacyItems);
            EventBus.getDefault().post(new RiskScanEvent(!items.isEmpty()));
            ((RecyclerView) findViewById(R.id.rv_risk)).getAdapter().notifyDataSetChanged();
        }
        if (items.isEmpty()) {
            startActivity(new Intent(this, KYCAntivirusResultActivity.class)
                    .putExtra(KYCAntivirusResultActivity.EXTRA_FROM_SCAN, true));
            finish();
            return;
        }
        title.setText(getString(R.string.antivirus_risk_title, items.size()));
    }

    private List<ScanItem> joined() {
        List<ScanItem> all = new ArrayList<>(riskItems);
        all.addAll(privacyItems);
        return all;
    }

    private boolean dropUninstalled(List<ScanItem> list) {
        boolean removed = false;
        for (Iterator<ScanItem> it = list.iterator(); it.hasNext(); ) {
            try {
                getPackageManager().getPackageInfo(it.next().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private void uninstallSelected() {
        for (ScanItem item : items) {
            if (item.selected) {
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName)));
            }
        }
    }

    private class RiskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ScanItem item = items.get(position);
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(item.appName + "\n" + item.reason);
            row.setChecked(item.selected);
            row.setOnClickListener(v -> {
                item.selected = !item.selected;
                row.setChecked(item.selected);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

package com.app.booster.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.ActivityScanAntivirusBinding;
import app.ui.AppPreferences;
import app.ui.RiskScanEvent;
import app.ui.ScanItem;

/**
 * The antivirus scan: three phases (apps, privacy, network) over the installed user apps. An app that can send SMS or
 * install other apps is a risk; one that can read messages, calls or contacts is a privacy risk. The scan stores its
 * time, risk count and the flagged apps, tells Home whether risks remain, then opens the risk list or the result.
 */
public class KYCScanAntivirusActivity extends AppCompatActivity {

    public static final String KEY_LAST_SCAN_TIME = "antivirus_last_scan_time";
    public static final String KEY_RISK_COUNT = "antivirus_risk_count";
    public static final String KEY_RESULT = "antivirus_result";
    public static final String JSON_RISK = "risk";
    public static final String JSON_PRIVACY = "privacy";

    static final List<String> RISK_PERMISSIONS = Arrays.asList(
            Manifest.permission.SEND_SMS, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    static final List<String> PRIVACY_PERMISSIONS = Arrays.asList(
            Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
    private static final long STEP_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<ScanItem> riskItems = new ArrayList<>();
    private final ArrayList<ScanItem> privacyItems = new ArrayList<>();
    private final List<ScanItem> shown = new ArrayList<>();
    private ActivityScanAntivirusBinding binding;
    private int progress;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            progress++;
            binding.tvProgress.setText(getString(R.string.antivirus_progress, progress));
            reveal(riskItems, (int) Math.ceil(riskItems.size() * Math.min(progress, 50) / 50.0), 0);
            reveal(privacyItems, (int) Math.ceil(privacyItems.size() * Math.max(0, Math.min(progress - 50, 40)) / 40.0),
                    riskItems.size());
            if (progress == 50) {
                binding.ivAntivirus.setSelected(true);
            } else if (progress == 90) {
                binding.ivPrivacy.setSelected(true);
            }
            if (progress < 100) {
                handler.postDelayed(this, STEP_MS);
            } else {
                binding.ivNetwork.setSelected(true);
                finishScan();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanAntivirusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.expandableActionBar.titleText.setText(R.string.antivirus_title);
        binding.expandableActionBar.backButton.setOnClickListener(v -> finish());
        binding.rvAntivirus.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAntivirus.setAdapter(new FoundAdapter(shown));
        findRisks();
        binding.ladAntivirusScan.playAnimation();
        handler.postDelayed(step, STEP_MS);
    }

    /** Shows the first count of found (which follow offset items already shown) in the list. */
    private void reveal(List<ScanItem> found, int count, int offset) {
        while (shown.size() >= offset && shown.size() < offset + count) {
            ScanItem item = found.get(shown.size() - offset);
            shown.add(item);
            binding.name.setText(item.appName);
            binding.rvAntivirus.getAdapter().notifyItemInserted(shown.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(step);
        super.onDestroy();
    }

    private void findRisks() {
        PackageManager pm = getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(getPackageName()) || info.requestedPermissions == null) {
                continue;
            }
            List<String> requested = Arrays.asList(info.requestedPermissions);
            String label = String.valueOf(app.loadLabel(pm));
            if (!Collections.disjoint(requested, RISK_PERMISSIONS)) {
                riskItems.add(new ScanItem(info.packageName, label, getString(R.string.antivirus_reason_risk)));
            } else if (!Collections.disjoint(requested, PRIVACY_PERMISSIONS)) {
                privacyItems.add(new ScanItem(info.packageName, label, getString(R.string.antivirus_reason_privacy)));
            }
        }
    }

    private void finishScan() {
        int riskCount = riskItems.size() + privacyItems.size();
        saveResult(riskItems, privacyItems);
        AppPreferences.getInstance().putLong(KEY_LAST_SCAN_TIME, System.currentTimeMillis());
        EventBus.getDefault().post(new RiskScanEvent(riskCount > 0));
        Intent intent;
        if (riskCount > 0) {
            for (ScanItem item : shown) {
                item.risky = true;
                item.selected = true;
            }
            intent = new Intent(this, KYCScanAntivirusRiskActivity.class);
            intent.putExtra(KYCScanAntivirusRiskActivity.EXTRA_RISK_ITEMS, riskItems);
            intent.putExtra(KYCScanAntivirusRiskActivity.EXTRA_PRIVACY_ITEMS, privacyItems);
        } else {
            intent = new Intent(this, KYCAntivirusResultActivity.class);
            intent.putExtra(KYCAntivirusResultActivity.EXTRA_FROM_SCAN, true);
        }
        startActivity(intent);
        finish();
    }

    /** Stores the risks left (the count and the apps, two arrays of item JSON) where Home reads them. */
    static void saveResult(List<ScanItem> risk, List<ScanItem> privacy) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_RISK, toJsonArray(risk).toString());
            result.put(JSON_PRIVACY, toJsonArray(privacy).toString());
            AppPreferences.getInstance().putString(KEY_RESULT, result.toString());
        } catch (JSONException ignored) {
        }
        AppPreferences.getInstance().putInt(KEY_RISK_COUNT, risk.size() + privacy.size());
    }

    private static JSONArray toJsonArray(List<ScanItem> items) {
        JSONArray array = new JSONArray();
        for (ScanItem item : items) {
            array.put(item.toJson());
        }
        return array;
    }

    /** The apps found so far: name and why. */
    static class FoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<ScanItem> items;

        FoundAdapter(List<ScanItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), android.R.layout.simple_list_item_2, null);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ScanItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.appName);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.reason);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

package com.app.booster.ui.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import app.ui.HeaderBarBinding;
import app.ui.ItemAntivirusResultBinding;
import app.ui.NetworkUtils2;

/**
 * The antivirus result when no risk is left: a card each for the apps checked, privacy and the network.
 * EXTRA_FROM_SCAN tells a scan that just ended from a recent one (Home, within the scan period).
 */
public class KYCAntivirusResultActivity extends AppCompatActivity {

    public static final String EXTRA_FROM_SCAN = "from_scan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus_result);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.expandable_action_bar));
        header.titleText.setText(R.string.antivirus_title);
        header.backButton.setOnClickListener(v -> finish());
        boolean fromScan = getIntent().getBooleanExtra(EXTRA_FROM_SCAN, false);
        ((TextView) findViewById(R.id.tv_result_title))
                .setText(fromScan ? R.string.antivirus_result_done : R.string.antivirus_result_recent);

        ViewGroup cards = findViewById(R.id.ll_cards);
        int userApps = 0;
        for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userApps++;
            }
        }
        addCard(cards, String.valueOf(userApps), getString(R.string.antivirus_result_apps));
        addCard(cards, "0", getString(R.string.antivirus_result_privacy));
        String network = NetworkUtils2.isNetworkAvailable(this) ? NetworkUtils2.getNetworkName(this) : null;
        addCard(cards, network == null ? "-" : network,
                getString(network == null ? R.string.antivirus_result_no_network : R.string.antivirus_result_network));
    }

    private void addCard(ViewGroup cards, String number, String tips) {
        ItemAntivirusResultBinding card = ItemAntivirusResultBinding.inflate(getLayoutInflater(), cards, true);
        card.tvPrivacyNums.setText(number);
        card.tvTips.setText(tips);
    }
}

package app.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.wifi.ProcessPoints;
import com.app.booster.ui.wifi.speedtest.SpeedTestService;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityScanActivity extends PermissionActivity {
    public static final String SOURCE_KEY = StringDecoder.decode("");
    private BroadcastReceiver networkReceiver;
    private ModulesView modulesView;
    public LottieAnimationView loadingAnimation;
    private View scannerView;
    private View dashboardView;
    private ScanController scanController;
    private TextView speedText;
    private TextView unitText;
    private CheckingListView checkingList;
    private ViewGroup modulesGroup;
    private ProcessPoints firstProcessPoints;
    private ProcessPoints secondProcessPoints;
    private boolean resultLaunched;
    private ScanStatus status;
    private Handler handler;
    private String networkName;
    private ScanMode scanMode = ScanMode.OUTER_FUNC;
    private String scanId;
    private String downloadValue;
    private String uploadValue;
    private long downloadDuration;
    private long uploadDuration;
    private String downloadUnit;
    private String uploadUnit;
    private int resultCode;
    private String wifiName;
    private String routerAddress;
    public SpeedTestService speedTestService;

    private ServiceConnection serviceConnection = new ServiceConnection() { 
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SecurityScanActivity.this.speedTestService = ((SpeedTestService.LocalBinder) service).getSpeedTestService();
            SecurityScanActivity.this.speedTestService.startPingSequence();
        }
    };

    private void registerNetworkReceiver() {
        this.networkName = NetworkUtils2.getNetworkName(this);
        this.networkReceiver = new BroadcastReceiver() {
            @Override 
            public void onReceive(Context context, Intent intent) {
                if (!NetworkUtils2.isNetworkAvailable(context)) {
                    SecurityScanActivity.this.status = ScanStatus.Unavailable;
                    SecurityScanActivity.this.launchResultActivity();
                }
            }
        };
        registerReceiver(this.networkReceiver, new IntentFilter(StringDecoder.decode("")));
        this.handler = new Handler();
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            this.status = ScanStatus.Unavailable;
            launchResultActivity();
            return;
        }
        
        this.scanController = ScanFactory.create(NetworkUtils2.getConnectionInfo(this));
    }

    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                int i = -1;
                switch (action.hashCode()) {
                    case -2033456420:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 6;
                        }
                        break;
                    case -1559405323:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 4;
                        }
                        break;
                    case -1540995514:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 2;
                        }
                        break;
                    case -1082934961:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 5;
                        }
                        break;
                    case -876180755:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 3;
                        }
                        break;
                    case -802594241:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 0;
                        }
                        break;
                    case -135408100:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 1;
                        }
                        break;
                    case 1401350216:
                        if (action.equals(StringDecoder.decode(""))) {
                            i = 7;
                        }
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        SecurityScanActivity.this.resultCode = intent.getIntExtra(StringDecoder.decode(""), 0);
                        SecurityScanActivity.this.wifiName = intent.getStringExtra(StringDecoder.decode(""));
                        SecurityScanActivity.this.routerAddress = intent.getStringExtra(StringDecoder.decode(""));
                        return;
                    case 1:
                        SecurityScanActivity.this.status = ScanStatus.Unavailable;
                        SecurityScanActivity.this.launchResultActivity();
                        return;
                    case 2:
                    case 3:
                        SecurityScanActivity.this.speedText.setText(intent.getStringExtra(StringDecoder.decode("")));
                        SecurityScanActivity.this.unitText.setText(intent.getStringExtra(StringDecoder.decode("")));
                        return;
                    case 4:
                        SecurityScanActivity.this.downloadValue = intent.getStringExtra(StringDecoder.decode(""));
                        SecurityScanActivity.this.uploadValue = intent.getStringExtra(StringDecoder.decode(""));
                        SecurityScanActivity.this.speedText.setText(SecurityScanActivity.this.downloadValue);
                        SecurityScanActivity.this.unitText.setText(SecurityScanActivity.this.uploadValue);
                        SecurityScanActivity.this.downloadDuration = intent.getLongExtra(StringDecoder.decode(""), 0L);
                        SecurityScanActivity.this.checkingList.setResult(6, true);
                        SecurityScanActivity.this.modulesView.showDownloadResult(SecurityScanActivity.this.downloadValue, SecurityScanActivity.this.uploadValue);
                        SecurityScanActivity.this.secondProcessPoints.play(600L);
                        SecurityScanActivity.this.loadingAnimation.setAnimation(StringDecoder.decode(""));
                        SecurityScanActivity.this.loadingAnimation.setImageAssetsFolder(StringDecoder.decode(""));
                        SecurityScanActivity.this.loadingAnimation.playAnimation();
                        return;
                    case 5:
                        SecurityScanActivity.this.checkingList.setChecking(6);
                        SecurityScanActivity.this.modulesView.startDownload();
                        return;
                    case 6:
                        SecurityScanActivity.this.downloadUnit = intent.getStringExtra(StringDecoder.decode(""));
                        SecurityScanActivity.this.uploadUnit = intent.getStringExtra(StringDecoder.decode(""));
                        SecurityScanActivity.this.speedText.setText(SecurityScanActivity.this.downloadUnit);
                        SecurityScanActivity.this.unitText.setText(SecurityScanActivity.this.uploadUnit);
                        SecurityScanActivity.this.uploadDuration = intent.getLongExtra(StringDecoder.decode(""), 0L);
                        SecurityScanActivity.this.checkingList.setResult(7, true);
                        SecurityScanActivity.this.modulesView.showUploadResult(SecurityScanActivity.this.downloadUnit, SecurityScanActivity.this.uploadUnit);
                        SecurityScanActivity.this.handler.postDelayed(new Runnable() {
                            @Override 
                            public void run() {
                                SecurityScanActivity.this.launchResultActivity();
                            }
                        }, 500L);
                        return;
                    case 7:
                        SecurityScanActivity.this.checkingList.setChecking(7);
                        SecurityScanActivity.this.modulesView.startUpload();
                        return;
                    default:
                        return;
                }
            }
        }
    };

    public ScanController getScanController() {
        return this.scanController;
    }

    public CheckingListView getCheckingList() {
        return this.checkingList;
    }

    public ModulesView getModulesView() {
        return this.modulesView;
    }

    public ProcessPoints getFirstProcessPoints() {
        return this.firstProcessPoints;
    }

    public View getScannerView() {
        return this.scannerView;
    }

    public View getDashboardView() {
        return this.dashboardView;
    }

    public ScanStatus getStatus() {
        return this.status;
    }

    public void setStatus(ScanStatus status) {
        this.status = status;
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void exitScan() throws Exception {
        this.scanController.stop();
        if (this.speedTestService != null) {
            this.speedTestService.cancelTests();
        }
        Analytics2.getInstance(this).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
        AdLoader2.getInstance().displayAd(this, null, AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
        AppPrefs.getInstance().setFlagM0(true);
        finish();
    }

    private void showSafeResult() {
        ((LottieAnimationView) findViewById(R.id.lav_detect)).playAnimation();
        this.status = ScanStatus.Safe;
        startScan();
        this.modulesView.animateScan((this.scanController.getCheckCount() * 500) + 500);
    }

    private void startScan() {
        if (this.scanController == null) {
            return;
        }
        this.scanController.setListener(new ScanCallback(this));
        this.scanController.start();
    }

    void launchResultActivity() {
        if (this.resultLaunched) {
            return;
        }
        this.resultLaunched = true;
        int[] location = new int[2];
        findViewById(R.id.modules).getLocationInWindow(location);
        try {
            JSONObject log = new JSONObject();
            log.put(StringDecoder.decode(""), this.networkName);
            log.put(StringDecoder.decode(""), this.status.key);
            Analytics2.getInstance(this).storeStringStat(StringDecoder.decode(""), log.toString());
        } catch (JSONException ignored) {
        }
        Intent intent = new Intent(this, NetworkResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), this.scanId);
        intent.putExtra(StringDecoder.decode(""), this.status.key);
        intent.putExtra(StringDecoder.decode(""), this.downloadValue);
        intent.putExtra(StringDecoder.decode(""), this.downloadUnit);
        intent.putExtra(StringDecoder.decode(""), this.uploadValue);
        intent.putExtra(StringDecoder.decode(""), this.uploadUnit);
        intent.putExtra(StringDecoder.decode(""), location[1]);
        intent.putExtra(StringDecoder.decode(""), this.downloadDuration);
        intent.putExtra(StringDecoder.decode(""), this.uploadDuration);
        intent.putExtra(StringDecoder.decode(""), this.scanMode.name());
        intent.putExtra(StringDecoder.decode(""), this.resultCode);
        intent.putExtra(StringDecoder.decode(""), this.wifiName);
        intent.putExtra(StringDecoder.decode(""), this.routerAddress);
        findViewById(R.id.rootViewGroup);
        startActivity(intent);
        finish();
    }

    public void showExitDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.exit_hint_title));
        builder.setMessage(getResources().getString(R.string.exit_hint_desc));
        builder.setNegativeText(getResources().getString(R.string.exit_hint_goon));
        builder.setPositiveText(getResources().getString(R.string.exit_hint_stop));
        builder.setNegativeAction(null);
        builder.setPositiveAction(() -> exitScan());
        DialogFactory.create(builder).show();
    }

    @Override 
    public void onBackPressed() {
        showExitDialog();
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_scan);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
        findViewById(R.id.back_btn).setOnClickListener(view -> SecurityScanActivity.this.onBackButtonClicked(view));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.network_detect);
        Intent intent = getIntent();
        if (intent != null) {
            String scanModeString = intent.getStringExtra(StringDecoder.decode(""));
            this.scanId = intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(scanModeString)) {
                this.scanMode = ScanMode.valueOf(scanModeString);
            }
        }
        Intent serviceIntent = new Intent(this, SpeedTestService.class);
        bindService(serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        bindViews();
        registerNetworkReceiver();
        if (ScanPrefs.isFirstScan(BoostApplication.getInstance())) {
            ScanPrefs.setFirstScan(this, false);
            Intent i = new Intent(this, ScanResultReceiver.class);
            i.setAction(StringDecoder.decode(""));
            i.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            sendBroadcast(i);
        }
        if (!BoostApplication.refreshState()) {
            if (RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.WIFI_RESULT_LEVEL).enabled) {
                AdLoader2.getInstance().requestAdNoCallback(this, AdConfig2.getInstance().getAdId(), null, StringDecoder.decode(""), true);
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(this.actionReceiver, intentFilter);
    }

    private void bindViews() {
        this.scannerView = findViewById(R.id.scanner);
        this.dashboardView = findViewById(R.id.dashboard);
        this.speedText = this.dashboardView.findViewById(R.id.speed);
        this.unitText = this.dashboardView.findViewById(R.id.unit);
        this.checkingList = new CheckingListView(findViewById(R.id.checking_list));
        this.modulesGroup = (ViewGroup) findViewById(R.id.modules);
        this.modulesView = new ModulesView(this.modulesGroup);
        this.modulesGroup.setTransitionName(StringDecoder.decode(""));
        this.modulesGroup.setTransitionGroup(true);
        this.firstProcessPoints = (ProcessPoints) findViewById(R.id.process_points1);
        this.secondProcessPoints = (ProcessPoints) findViewById(R.id.process_points2);
        this.loadingAnimation = (LottieAnimationView) findViewById(R.id.lav_load);
        this.loadingAnimation.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() { 
            @Override 
            public boolean onPreDraw() {
                SecurityScanActivity.this.loadingAnimation.getViewTreeObserver().removeOnPreDrawListener(this);
                SecurityScanActivity.this.showSafeResult();
                return true;
            }
        });
    }

    @Override 
    public void onDestroy() {
        unregisterReceiver(this.networkReceiver);
        unregisterReceiver(this.actionReceiver);
        unbindService(this.serviceConnection);
        if (this.scanController != null) {
            this.scanController.stop();
        }
        super.onDestroy();
    }
}

package app.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

import java.util.List;

public class CleanResultDialog extends AdBaseActivity implements View.OnClickListener{
    private static final String TAG8 = StringDecoder.decode("");
    public TextView trashNum;
    public TextView trashUnit;
    public LottieAnimationView animationView;
    public View trashData;
    public ViewGroup rootView;
    public TextView trashAnimDesc;
    public ImageView closeBtn;
    public TextView gotoShortVideoBtn;
    public LinearLayout contentLayout;
    public LinearLayout addReplaceLayout;
    public RelativeLayout scanningLayout;
    public ImageView appIcon;
    public TextView packTitle;
    public TextView packMemory;
    public TextView deepCleanBtn;
    public FrameLayout fragmentContainer;
    public static final String EXTRA_PKG = StringDecoder.decode("");
    public static final String EXTRA_SOURCE2 = StringDecoder.decode("");
    public String pkgName;
    private boolean resumed = false;

    private void openShortVideoApp() {
        Intent mainIntent = new Intent();
        mainIntent.setAction(StringDecoder.decode(""));
        mainIntent.addCategory(StringDecoder.decode(""));
        mainIntent.setPackage(getPackageName());
        List<ResolveInfo> mAllApps = getPackageManager().queryIntentActivities(mainIntent, 0);
        ResolveInfo homeInfo = mAllApps.iterator().next();
        if (null != homeInfo) {
            ActivityInfo activityInfo = homeInfo.activityInfo;
            String pkgName = activityInfo.packageName;
            String className = activityInfo.name;
            ComponentName componentName = new ComponentName(pkgName, className);
            Intent i = new Intent();
            i.setAction(getPackageName() + StringDecoder.decode(""));
            i.setComponent(componentName);
            startActivity(i);
        }
    }

    @Override
    public boolean isAdEligible() {
        return false;
    }

    @Override
    public void showInterstitial() {
        if (shouldReport) {
            return;
        }
        // the known sources are matched, but none of them triggers an action
        String key;
        switch (pkgName.hashCode()) {
            case -439292040:
                key = "";
                break;
            case 26280945:
                key = "";
                break;
            case 909268114:
                key = "";
                break;
            case 2064:
                key = "";
                break;
            case 2065:
                key = "";
                break;
            case 2095:
                key = "";
                break;
            case 2096:
                key = "";
                break;
            default:
                return;
        }
        pkgName.equals(StringDecoder.decode(key));
    }

    @Override
    public void onAdShown() {
    }

    public void showScanningState() {
        addReplaceLayout.setVisibility(View.GONE);
        scanningLayout.setVisibility(View.VISIBLE);
    }

    public void setupWindow(){
        Window window = getWindow();
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitial();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn) {
            StatsReporter.reportTag(pkgName);
            onBackPressed();
        } else if (id == R.id.tv_goto_shortvideo) {
            finish();
            openShortVideoApp();
            StatsReporter.reportKeyed(pkgName);
        } else if (id == R.id.tx_right_now_deep_clean) {
            AdManager3.getInstance(getApplication()).getLoader().launch(CleanType.ACCELERATE_ACC, true);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenecn_activity_dialog);
        rootView = findViewById(R.id.root_view);
        closeBtn = (ImageView) findViewById(R.id.close_btn);
        trashNum = (TextView) findViewById(R.id.trash_num);
        trashUnit = (TextView) findViewById(R.id.trash_unit);
        animationView = findViewById(R.id.animation_view);
        trashData = findViewById(R.id.trash_data);
        trashAnimDesc = findViewById(R.id.trash_anim_desc);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        gotoShortVideoBtn = findViewById(R.id.tv_goto_shortvideo);
        contentLayout = findViewById(R.id.ll_content);
        scanningLayout = findViewById(R.id.scanning_trash_layout);
        addReplaceLayout = findViewById(R.id.ll_pack_add_replace);
        appIcon = findViewById(R.id.iv_app_icon);
        packTitle = findViewById(R.id.tx_pack_title);
        packMemory = findViewById(R.id.tx_pack_memory);
        deepCleanBtn = findViewById(R.id.tx_right_now_deep_clean);
        fragmentContainer = findViewById(R.id.fl_fragment);
        gotoShortVideoBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        deepCleanBtn.setOnClickListener(this);
        ViewGroup.LayoutParams rootLayoutParams = rootView.getLayoutParams();
        if (null != rootLayoutParams) {
            rootLayoutParams.width = (int) (DisplayUtil.getScreenWidth() * 0.85);
            rootView.setLayoutParams(rootLayoutParams);
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        trashNum.setTypeface(typeface);
        Intent intent = getIntent();
        if (null == intent){
            finish();
        }
        pkgName = intent.getStringExtra(EXTRA_PKG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager.TaskDescription taskdesc = new ActivityManager.TaskDescription(
                null, BitmapFactory.decodeResource(getResources(), android.R.drawable.sym_def_app_icon));
            setTaskDescription(taskdesc);
        }
        StatsReporter.reportSingle(pkgName);
    }

    @Override
    public void onDestroy() {
        AdManager3.AdLoader loader = AdManager3.getInstance(this).getLoader();
        if (loader != null){
            loader.release(adPlacement);
            if (shouldReport)
                loader.release(sceneKey);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            StatsReporter.reportSimple(pkgName);
            resumed = true;
        }
    }
}

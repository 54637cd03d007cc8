package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 应用管理界面
 */
public class AppManagerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = AppManagerActivity.class.getSimpleName();
    private final static int SORT_BY_SIZE_ORDER = 3;
    private final static int REQUEST_AUTHORIZATION = 5;
    private RadioButton mOrderByYSize;
    private TextView mOrderByYName;
    // 屏幕ID
    public static final String SCREEN_ID = StringDecoder.decode("");
    private Button mUninstallBtn; // 卸载应用
    private ListView mListView;
    private RelativeLayout mProgress;
    private int sortType = SORT_BY_APP_SIZE; // 默认按大小排序
    private static final int SORT_BY_APP_NAME = 1;
    private static final int SORT_BY_APP_SIZE = 2;

    private PackageManager mPackageManager;
    private ImageView backBtn;
    private UnInstallBoradCast mUnstallReceiver;
    private TextView mTitleTv;
    private RelativeLayout mTitileBar;
    private List<AppInfo3> mAllAppsList = new ArrayList<>();
    private final List<AppInfo3> mAllAppsListOrdByApp = new ArrayList<>();
    private final List<AppInfo3> mAllAppsListOrdBySize = new ArrayList<>();
    private final HashMap<String, AppInfo3> mUninstallApps = new HashMap<>();
    /**
     * 使用统计权限申请的请求码
     */
    private static final int REQUEST_PERMISSION = 4;
    /**
     * 记录已卸载应用数量
     */
    private int uninstallAppCount2UI = 0;

    private AppListAdapter adapter;
    private AutoRefreshAdView adView;
    private View mAdContainerView;
    /**
     * 0 全量广告，1，自刷新广告
     */
    private int adSwitch = 1;
    private FLAdLoader nativeAD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        mPackageManager = getPackageManager();
        mUnstallReceiver = new UnInstallBoradCast();
        Window window = getWindow();
        // 状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
        uninstallAppCount2UI = 0;

        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
        intentFilter.addDataScheme(StringDecoder.decode(""));
        // 注册广播接收器
        this.registerReceiver(mUnstallReceiver, intentFilter);
        // 信息流广告策略
        RiskPolicyRegistry.RiskPolicy riskPolicy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK);
        if (riskPolicy != null) {
            this.adSwitch = riskPolicy.minLevel;
        }
        initViews();
        bindViews();
        loadApps();
        Analytics2.getInstance(this.getApplicationContext());
        Analytics2.reportTitleEvent(SCREEN_ID);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        mAdContainerView = findViewById(R.id.app_manager_ad_container);
        adView = (AutoRefreshAdView) findViewById(R.id.ad_view);
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    /**
     * 从系统中加载已安装的所有apk应用
     */
    private void loadApps() {
        adapter = new AppListAdapter(this);
        mListView.setAdapter(adapter);
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAllAppsList = AppTaskUtils.getInstance(AppManagerActivity.this).getInstalledAppList(AppManagerActivity.this, false);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        uninstallAppCount2UI = 0;
                        // 初始化以名称和以大小排序的原始列表
                        mAllAppsListOrdBySize.clear();
                        mAllAppsListOrdByApp.clear();
                        mAllAppsListOrdByApp.addAll(mAllAppsList);
                        mAllAppsListOrdBySize.addAll(mAllAppsList);
                        try {
                            Collections.sort(mAllAppsListOrdByApp, AppTaskUtils.CACHE_SIZE_COMPARATOR);
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }
                        Collections.sort(mAllAppsListOrdBySize, AppTaskUtils.SIZE_COMPARATOR);
                        // 获取列表成功后，隐藏进度条
                        mProgress.setVisibility(View.GONE);
                        refreshList(sortType);
                        AppTaskUtils app = AppTaskUtils.getInstance(AppManagerActivity.this);
                        boolean flag = app.hasUsageAccess(AppManagerActivity.this);
                        // 没有使用访问权限时，弹出授权对话框
                        if (!flag) {
                            showSizePermissionDialog();
                        }
                    }
                });
            }
        }).start();
    }

    private void refreshList(int sortType) {
        if (GlobalFlags.isDebugMode) {
            Log.d(TAG, StringDecoder.decode("") + sortType);
        }
        switch (sortType) {
            case SORT_BY_APP_NAME: {
                adapter.updateItems(mAllAppsList);
                break;
            }
            case SORT_BY_APP_SIZE: {
                adapter.updateItems(mAllAppsListOrdByApp);
                break;
            }
            case SORT_BY_SIZE_ORDER: {
                adapter.updateItems(mAllAppsListOrdBySize);
                break;
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        mOrderByYSize = findViewById(R.id.orderby_ysize);
        mOrderByYSize.setOnClickListener(this);
        mOrderByYName = (TextView) findViewById(R.id.orderby_yname);
        mOrderByYName.setOnClickListener(this);
        mProgress = (RelativeLayout) findViewById(R.id.progress_layout);
        mListView = (ListView) findViewById(R.id.all_apps_list);
        backBtn = (ImageView) findViewById(R.id.back_btn);
        mUninstallBtn = (Button) findViewById(R.id.uninstall_apps);
        backBtn.setOnClickListener(this);
        mTitleTv = (TextView) findViewById(R.id.title_text);
        mTitleTv.setText(getResources().getString(R.string.app_manager));
        mTitileBar = (RelativeLayout) findViewById(R.id.title_bar);
        mTitileBar.setBackgroundColor(getResources().getColor(
                R.color.color_2CD9A6));

        mUninstallBtn.setOnClickListener(this);
        mUninstallBtn.setEnabled(false);
    }

    /**
     * 创建广告适配器
     */
    private AdRequest createAdAdapter() {
        ResultNativeAdView view = new ResultNativeAdView(AppManagerActivity.this);
        return new AdRequest(view);
    }

    @SuppressWarnings("deprecation")
    private void showUninstallDialog(final AppInfo3 item) {
        PackageInfo packageInfo;
        try {
            // 获取详情弹框布局
            View view = LayoutInflater.from(this).inflate(R.layout.uninstall_item_dialog_layout, null, false);
            TextView version = (TextView) view.findViewById(R.id.app_version);
            // 安装时间
            TextView installTime = (TextView) view.findViewById(R.id.app_install_date);
            // 应用大小
            TextView appSize = (TextView) view.findViewById(R.id.app_size);

            long time = item.installTime;
            SimpleDateFormat simleDateFat = new SimpleDateFormat(StringDecoder.decode(""));
            String installDate = simleDateFat.format(new Date(time));
            installTime.setText(getResources().getString(R.string.app_install_time, installDate));

            // 当前版本
            packageInfo = this.getPackageManager().getPackageInfo(item.packageName, 0);

            version.setText(getResources().getString(R.string.app_version, packageInfo.versionName));
            String sizeStr = SizeFormatter.format(item.cacheSize);
            appSize.setText(getResources().getString(R.string.app_size, sizeStr));
            new AlertBuilder(this).setTitle(item.label)
                    .setIcon(item.icon)
                    .setView(view)
                    .setPositiveButton(R.string.uninstall, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            Uri packageURI = Uri.parse(StringDecoder.decode("") + item.packageName);
                            Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageURI);
                            AppManagerActivity.this.startActivity(uninstallIntent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd() {
        nativeAD = new FLAdLoader.Builder(AppManagerActivity.this).
                setExpressHeight((int) (DisplayUtil.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.decode(""))
                .setPlacementId(StringDecoder.decode(""))
                .build();
        nativeAD.setListener(new AdCallback() {
            @Override
            public void onAdFailed(AdError adError) {
                super.onAdFailed(adError);
            }

            @Override
            public void onAdRenderFailed(AdError adError) {
                super.onAdRenderFailed(adError);
            }

            @Override
            public void onAdReady() {
                super.onAdReady();
            }
        });
        nativeAD.showRefreshingAd(this, adView, RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.NO_RISK), () -> createAdAdapter());
    }

    /**
     * 显示授权对话框，并跳转到系统授权页面
     */
    private void showSizePermissionDialog() {

        if (ActivityUtils.isDestroyed(this)) {
            return;
        }
        final AppCompatDialog dialog = new AppCompatDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.apk_size_permission_dialog_layout, null, false);
        TextView textView = view.findViewById(R.id.dialog_message);
        textView.setText(String.format(getString(R.string.size_permission_dialog_message), this.getResources().getString(R.string.app_name)));
        Button applyPermissionBtn = view.findViewById(R.id.oa);
        applyPermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsPermissionHelper.startPermissionActivity(AppManagerActivity.this, 100, REQUEST_PERMISSION);
                dialog.dismiss();
            }
        });
        ImageView closeView = view.findViewById(R.id.closeBtn);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    /**
     * 卸载应用对话框界面
     */
    private void showUninstallConfirmDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.uninstall_dialog_layout, null, false);
        TextView uninstallTip = (TextView) view.findViewById(R.id.apps_will_be_uninstalled);
        Button cancel = (Button) view.findViewById(R.id.cancel_button);
        Button uninstall = (Button) view.findViewById(R.id.uninstall_apps);
        String uninstallAppTip = this.getResources().getString(R.string.apps_will_be_uninstalled);
        // 打印待卸载应用的个数
        if (mUninstallApps.size() > 1) {
            uninstallAppTip = String.format(uninstallAppTip, mUninstallApps.size() + "");
        } else if (mUninstallApps.size() == 1) {
            uninstallAppTip = this.getResources().getString(R.string.app_will_be_uninstalled);
        }
        uninstallTip.setText(uninstallAppTip);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uninstallApps(mUninstallApps);
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = DisplayUtil.dpToPx(this, 280);
        layoutParams.height = DisplayUtil.dpToPx(this, 164);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 格式化日期
     */
    public String formatDate(long time) {
        SimpleDateFormat simleDateFat = new SimpleDateFormat(StringDecoder.decode(""));

        return simleDateFat.format(new Date(time));
    }

    /**
     * "卸载"按钮文本统计应用大小，如"卸载（xxMB）"
     *
     */
    public void updateButtonState() {
        AppTaskUtils app = AppTaskUtils.getInstance(AppManagerActivity.this);
        boolean flag = app.hasUsageAccess(AppManagerActivity.this);
        if (flag) {
            String uninstallText = getResources().getString(R.string.uninstall);
            Set<Map.Entry<String, AppInfo3>> set = mUninstallApps.entrySet();
            int sizeOfselected = mUninstallApps.size();
            if (sizeOfselected != 0) {
                String sizeText = getResources().getString(R.string.uninstall_apps_size);
                long size = 0;
                for (Map.Entry<String, AppInfo3> item : set) {
                    size = size + item.getValue().cacheSize;
                }
                if (size != 0) {
                    uninstallText = String.format(sizeText, SizeFormatter.format(size));
                }
            }
            mUninstallBtn.setText(uninstallText);
        }
        if (mUninstallApps.size() > 0) {
            mUninstallBtn.setEnabled(true);
        } else {
            mUninstallBtn.setEnabled(false);
        }
    }

    /**
     * 卸载选中的应用
     *
     */
    public void uninstallApps(HashMap<String, AppInfo3> uninstallApps) {
        if (mUninstallApps.size() == 0)
            return;
        uninstallAppCount2UI = 0;
        Set<String> appsPackage = uninstallApps.keySet();
        for (String packageName : appsPackage) {
            Uri packageURI = Uri.parse(StringDecoder.decode("") + packageName);
            Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageURI);
            if (GlobalFlags.isDebugMode) {
                Log.d(TAG, StringDecoder.decode("") + packageName);
            }
            startActivity(uninstallIntent);
        }
    }

    /**
     * 卸载应用按钮事件处理
     */
    public void onUninstallClick() {
        int size = mUninstallApps.size();
        if (size <= 0) {
            ToastUtils2.show(this.getString(R.string.uninstall_app_btn_non_tip));
        } else {
            if (this.adSwitch == 0) {
                AdLoader2.getInstance().requestAdNoCallback(this, StringDecoder.decode(""),
                        adView, StringDecoder.decode(""),
                        true);
            }
            uninstallApps(mUninstallApps);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // 查看权限是否申请
                AppTaskUtils app = AppTaskUtils.getInstance(this);
                boolean flag = app.hasUsageAccess(AppManagerActivity.this);
                if (flag) {
                    mProgress.setVisibility(View.VISIBLE);
                    loadApps();
                } else {
                    sortType = SORT_BY_APP_NAME;
                }
                break;
        }
    }

    public class UnInstallBoradCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getDataString();
            if (GlobalFlags.isDebugMode) {
                Log.d(TAG, StringDecoder.decode("") + intent.getAction() + StringDecoder.decode("") + packageName);
            }
            mAdContainerView.setVisibility(View.VISIBLE);
            uninstallAppCount2UI++;
            String[] str = packageName.split(StringDecoder.decode(""));
            // 获取被卸载的应用包名
            String unInstallPackage = str[1];
            mUninstallApps.remove(unInstallPackage);
            updateButtonState();

            for (AppInfo3 item : mAllAppsList) {
                if (item.packageName.equals(unInstallPackage)) {
                    boolean flag2 = mAllAppsList.remove(item);
                    mAllAppsListOrdByApp.remove(item);
                    mAllAppsListOrdBySize.remove(item);
                    if (GlobalFlags.isDebugMode) {
                        Log.d(TAG, StringDecoder.decode("") + item.packageName + StringDecoder.decode("") + packageName + StringDecoder.decode("") + flag2);
                    }
                    break;
                }
            }
            if (sortType == SORT_BY_APP_NAME) {
                adapter.updateItems(mAllAppsList);
            } else {
                adapter.updateItems(mAllAppsListOrdByApp);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 发送返回广播
        Intent returnIntent = new Intent();
        String className = this.getPackageName() + StringDecoder.decode("");
        returnIntent.setAction(className);
        AppManagerActivity.this.sendBroadcast(returnIntent);
    }

    @Override
    public void onDestroy() {
        AdLoader2 adLoader = AdLoader2.getInstance();
        adLoader.destroyAd2(StringDecoder.decode(""));

        super.onDestroy();
        if (mUnstallReceiver != null) {
            this.unregisterReceiver(mUnstallReceiver);
        }
    }

    private static long lastClickTime;
    /**
     * 防重复点击间隔(毫秒)
     */
    private static final int CLICK_INTERVAL_MS = 1000;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                return;
            case R.id.close_btn:
                mAdContainerView.setVisibility(View.GONE);
                return;
            case R.id.orderby_ysize:
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) >= CLICK_INTERVAL_MS) {
                    lastClickTime = currentTime;
                    AppTaskUtils app = AppTaskUtils.getInstance(this);
                    boolean hasPermissionOfGet = app.hasUsageAccess(this);
                    if (GlobalFlags.isDebugMode) {
                        Log.d(TAG, StringDecoder.decode("") + hasPermissionOfGet);
                    }
                    sortType = SORT_BY_APP_SIZE;
                    if (!hasPermissionOfGet) {// 没有使用统计权限
                        showSizePermissionDialog();
                    }
                } else {
                    return;
                }
                break;
            case R.id.orderby_yname:
                sortType = SORT_BY_APP_NAME;
                mOrderByYName.setText(R.string.orderby_app);
                break;
            case R.id.uninstall_apps:
                EventAnalytics.getInstance().reportEvent(StringDecoder.decode(""));
                if (ClickUtils.isFastClick(v))
                    return;
                onUninstallClick();
                return;

            default:
                return;
        }
        mListView.smoothScrollToPosition(0);
        refreshList(sortType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GlobalFlags.isDebugMode) {
            Log.d(TAG, StringDecoder.decode("") + uninstallAppCount2UI);
        }

        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (uninstallAppCount2UI != 0) {
                    String tipText = String.format(AppManagerActivity.this.getResources().getString(R.string.apps_have_been_uninstalled), uninstallAppCount2UI + "");
                    Snackbar.make(mUninstallBtn, tipText, Snackbar.LENGTH_SHORT).show();
                    uninstallAppCount2UI = 0;
                }
            }
        }, 500);

        if (this.mAdContainerView.getVisibility() == View.VISIBLE && BoostApplication.canShowAds()) {
            if (this.adSwitch == 0) {
                AdLoader2.getInstance().displayAd(AppManagerActivity.this,
                        adView, StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                loadFeedAd();
            }
        }
    }

    /**
     * app列表适配器
     */
    public class AppListAdapter extends BaseAdapter {
        private final Context context;
        private final List<AppInfo3> items = new ArrayList<>();

        public AppListAdapter(Context context) {
            this.context = context;
        }

        public void updateItems(List<AppInfo3> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        /**
         * 列表项数量
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
            if (items == null ||  items.size() == 0) {
                return 0;
            }
            int count = items.size();
            return count;
        }

        /**
         * 返回指定位置的应用信息
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * Use the array index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         *      android.view.ViewGroup)
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to reinflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.app_manage_item_layout, parent, false);

                // Creates a ViewHolder and store references to the children views
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
                holder.name = (TextView) convertView.findViewById(R.id.app_name);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.switch_compat);
                holder.installTime = (TextView) convertView.findViewById(R.id.install_time);
                holder.size = (TextView) convertView.findViewById(R.id.app_size);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the children views.
                holder = (ViewHolder) convertView.getTag();
            }

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.size.setVisibility(View.VISIBLE);

            final AppInfo3 info = items.get(position);
            if (GlobalFlags.isDebugMode) {
                Log.d(TAG, StringDecoder.decode("") + info);
            }
            holder.name.setText(info.label);
            holder.icon.setImageDrawable(info.icon);
            String installDate = formatDate(info.installTime);
            holder.installTime.setText(installDate);
            String sizeStr = SizeFormatter.format(info.cacheSize);
            holder.size.setText(sizeStr);

            AppTaskUtils app = AppTaskUtils.getInstance(context);
            boolean flag = app.hasUsageAccess(context);
            if (!flag) {
                holder.size.setVisibility(View.INVISIBLE);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                    if (isChecked) {
                        mUninstallApps.put(info.packageName, info);
                    } else {
                        mUninstallApps.remove(info.packageName);
                    }
                    updateButtonState();
                }
            });
            holder.checkBox.setChecked(mUninstallApps.containsKey(info.packageName));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick(v))
                        return;
                    showUninstallDialog(info);
                }
            });
            return convertView;
        }

        @Override
        public boolean isEnabled(int position) {
            if (position == getCount() - 1) {
                return false;
            }
            return super.isEnabled(position);
        }
    }

    public class ViewHolder {
        public TextView name; // APP名称
        public ImageView icon; // APP图标
        public CheckBox checkBox; // 开关
        public TextView size; // APP大小
        public TextView installTime; // 安装时间
    }

}

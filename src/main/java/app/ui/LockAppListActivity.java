package app.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.ui.activity.KYCGuideDialogActivity;
import com.app.booster.ui.activity.KYCLockSettingActivity;
import com.app.booster.ui.activity.KYCLockerAnswerSetActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class LockAppListActivity extends PermissionActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_SETTINGS = 4;
    private static final int REQUEST_CODE_STORAGE = 5;
    private ConstraintLayout securityQuestionLayout;// 设置安全问题
    private RelativeLayout headerBar; //标题栏
    private RecyclerView recyclerView;
    private AppListAdapter adapter;
    private List<AppInfo3> allApps;// 所有应用列表
    private List<AppInfo3> lockedApps;// 已加锁应用列表
    private List<AppInfo3> unlockedApps;// 未加锁应用列表
    private Set<String> lockedPackages;// 已加锁应用包名集合
    private Set<String> suggestedPackages;// 推荐应用包名集合
    private SecurityQuestionDialog securityQuestionDialog;// 安全问题设置弹窗
    private boolean hasUsageAccess;
    private boolean hasStoragePermission;
    private ImageView rightButton;
    private PermissionDialogFragment permissionDialog;
    private boolean storagePermissionRequested;

    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
            // 没有存储权限，首先判断是否禁止权限
            if (!storagePermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(LockAppListActivity.this, StringDecoder.decode(""))) {
                requestStoragePermissionOrSettings(true);
            } else {
                // 弹弹窗提示用户去设置页面开启
                ExitDialogBuilder exitDialogBuilder = new ExitDialogBuilder();
                exitDialogBuilder.setContext(this);
                exitDialogBuilder.setTitle(getResources().getString(R.string.access_app_lock_title));
                exitDialogBuilder.setMessage(getResources().getString(R.string.access_storage_go_setting_message));
                exitDialogBuilder.setPositiveText(getResources().getString(R.string.to_setting));
                exitDialogBuilder.setNegativeText(getResources().getString(R.string.no_and_cancel));
                exitDialogBuilder.setPositiveAction(this::onPermissionDialogConfirmed);
                exitDialogBuilder.setNegativeAction(this::onPermissionDialogCancelled);
                DialogFactory.create(exitDialogBuilder).show();
            }
        } else if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.hasUsageAccess(this)) {
                // 使用情况权限没有打开，引导用户打开
                openUsageAccessGuide();
            } else {
                refreshPermissionState();
            }
        }
    }


    private void refreshPermissionState() {
        // 权限都开启，刷新页面
        AppTaskUtils.getInstance(this);
        hasUsageAccess = AppTaskUtils.hasUsageAccess(this);
        hasStoragePermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        adapter.notifyItemChanged(0);
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    private void onPermissionDialogConfirmed() throws Exception {
        requestStoragePermissionOrSettings(false);
    }

    private void onPermissionDialogCancelled() throws Exception {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    private DialogCallback onPermissionDialogCallback() {
        if (!hasUsageAccess) {
            openUsageAccessGuide();
        } else if (!hasStoragePermission) {
            checkStoragePermission();
        }
        return null;
    }


    private void openUsageAccessGuide() {
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(LockAppListActivity.this, KYCGuideDialogActivity.class);
                intent.putExtra(StringDecoder.decode(""), 4);
                startActivity(intent);
            }
        }, 100);
        SettingsPermissionHelper.startPermissionActivity(this, 100, REQUEST_CODE_SETTINGS);
    }

    private void requestStoragePermissionOrSettings(boolean isRequest) {
        if (isRequest) {
            storagePermissionRequested = true;
            ActivityCompat.requestPermissions(LockAppListActivity.this, new String[]{StringDecoder.decode("")}, REQUEST_CODE_STORAGE);
        } else {
            SettingsPermissionHelper.startPermissionActivityWithTarget(this, 102, REQUEST_CODE_STORAGE, StringDecoder.decode(""));
        }
    }

    private void showSecurityQuestionDialog() {
        securityQuestionDialog = new SecurityQuestionDialog(LockAppListActivity.this);
        securityQuestionDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (securityQuestionDialog.getCheckBox().isChecked()) {
                    AppLockStore.getInstance().setLockMode(1);
                }
                startActivity(new Intent(getApplicationContext(), KYCLockerAnswerSetActivity.class));
                securityQuestionDialog.dismiss();
            }
        });
        securityQuestionDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (securityQuestionDialog.getCheckBox().isChecked()) {
                    AppLockStore.getInstance().setLockMode(1);
                }
                finish();
            }
        });
        securityQuestionDialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (securityQuestionDialog != null) {
                    securityQuestionDialog.dismiss();
                }
            }
        });
        securityQuestionDialog.show();
    }

 // 对应用列表进行排序：推荐应用在前，同类型按名称排序
    private void sortApps(List<AppInfo3> apps) {
        Collections.sort(apps, new AppSortComparator());
    }

    class AppSortComparator implements Comparator<AppInfo3> {
        @Override
        public int compare(AppInfo3 app1, AppInfo3 app2) {
            int result = Boolean.valueOf(app2.isSuggested).compareTo(app1.isSuggested);
            if (result != 0) return result;
            return app1.label.compareTo(app2.label);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTINGS) {
            // 从设置页面返回，需要检查权限
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.hasUsageAccess(this)) {
                return;
            }
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission();
                return;
            }
            refreshPermissionState();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            // 从设置页面返回，需要检查权限
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.hasUsageAccess(this)) {
                openUsageAccessGuide();
                return;
            }
            refreshPermissionState();
        }
    }

    @Override
    public void onBackPressed() {
        if (AppSettings.loadSavedPair() != null || AppLockStore.getInstance().getLockMode() > 0) {
            super.onBackPressed();
        } else {
            showSecurityQuestionDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_set_security_question:
                startActivity(new Intent(this, KYCLockerAnswerSetActivity.class));
                break;
            case R.id.right_btn:
                startActivity(new Intent(this, KYCLockSettingActivity.class));
                break;
            case R.id.cl_search:
                startActivity(new Intent(getApplicationContext(), LockAppSearchActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.back_btn:
                if (AppSettings.loadSavedPair() != null || AppLockStore.getInstance().getLockMode() > 0) {
                    finish();
                } else {
                    showSecurityQuestionDialog();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app_list);

        headerBar = findViewById(R.id.header_bar_root);
        getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        headerBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));

        securityQuestionLayout = (ConstraintLayout) findViewById(R.id.cl_set_security_question);
        rightButton = (ImageView) findViewById(R.id.right_btn);
        rightButton.setOnClickListener(this);
        securityQuestionLayout.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        findViewById(R.id.cl_search).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        lockedApps = new ArrayList<AppInfo3>();
        allApps = AppTaskUtils.getInstance(getApplicationContext()).getAllowedAppList(getApplicationContext(),true);
        unlockedApps = new ArrayList<AppInfo3>();
        suggestedPackages = SelectedAppStore.getSelectedPackages();
        AppTaskUtils.getInstance(this);
        hasUsageAccess = AppTaskUtils.hasUsageAccess(this);
        hasStoragePermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if (!hasUsageAccess || !hasStoragePermission) {
            permissionDialog = new PermissionDialogFragment(hasUsageAccess, hasStoragePermission);
            permissionDialog.setCallback(() -> onPermissionDialogCallback());
            permissionDialog.show(getSupportFragmentManager());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new AppListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                AppTaskUtils.getInstance(this);
                if (!AppTaskUtils.hasUsageAccess(this)) {
                    openUsageAccessGuide();
                } else {
                    refreshPermissionState();
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                checkStoragePermission();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lockedApps.clear();
        unlockedApps.clear();
        if (permissionDialog != null) {
            AppTaskUtils.getInstance(this);
            hasUsageAccess = AppTaskUtils.hasUsageAccess(this);
            hasStoragePermission = ContextCompat.checkSelfPermission(
                    LockAppListActivity.this,
                    StringDecoder.decode("")
            ) == PackageManager.PERMISSION_GRANTED;
            permissionDialog.setUsageAccessGranted(hasUsageAccess);
            permissionDialog.setStoragePermissionGranted(hasStoragePermission);
        }
        if (securityQuestionDialog != null) {
            if (AppSettings.loadSavedPair() != null) {
                securityQuestionDialog.dismiss();
            }
        }
        lockedPackages = AppLockStore.getPackages(getApplicationContext());
        for (AppInfo3 info : allApps) {
            for (String packageName : suggestedPackages) {
                if (info.packageName.equals(packageName)) {
                    info.isSuggested = true;
                }
            }
            if ((info.appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                info.isSystemApp = true;
            }
            boolean isLocked = false;
            for (String lockedPackage : lockedPackages) {
                if (info.packageName.equals(lockedPackage)) {
                    lockedApps.add(info);
                    isLocked = true;
                }
            }
            if (!isLocked) {
                unlockedApps.add(info);
            }
        }
        sortApps(lockedApps);
        sortApps(unlockedApps);
        adapter.setData(lockedApps, unlockedApps);
        BoostManager.refresh();
    }


    public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_APP = 2;
        public List<AppInfo3> lockedApps;
        public List<AppInfo3> unlockedApps;

        public void setData(List<AppInfo3> lockedApps, List<AppInfo3> unlockedApps) {
            this.lockedApps = lockedApps;
            this.unlockedApps = unlockedApps;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return lockedApps.size() + unlockedApps.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == lockedApps.size() + 1) {
                return TYPE_TITLE;
            } else {
                return TYPE_APP;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                if (position == 0) {
                    TitleViewHolder.getTitleView(titleViewHolder).setText(getString(R.string.locked_apps_num, lockedApps.size()));
                    if (!hasStoragePermission || !hasUsageAccess) {
                        TitleViewHolder.getWarningView(titleViewHolder).setVisibility(View.VISIBLE);
                        TitleViewHolder.getWarningView(titleViewHolder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!hasUsageAccess) {
                                    openUsageAccessGuide();
                                } else if (!hasStoragePermission) {
                                    checkStoragePermission();
                                }
                            }
                        });
                        return;
                    }
                } else {
                    TitleViewHolder.getTitleView(titleViewHolder).setText(getString(R.string.unlocked_apps_num, unlockedApps.size()));
                }
                TitleViewHolder.getWarningView(titleViewHolder).setVisibility(View.GONE);
            } else if (holder instanceof AppViewHolder) {
                if (position == lockedApps.size() || position == lockedApps.size() + unlockedApps.size() + 1) {
                    AppViewHolder.getDividerView((AppViewHolder) holder).setVisibility(View.GONE);
                } else {
                    AppViewHolder.getDividerView((AppViewHolder) holder).setVisibility(View.VISIBLE);
                }
                if (position > 0 && position <= lockedApps.size()) {
                    AppInfo3 info = lockedApps.get(position - 1);
                    AppViewHolder.getIconView((AppViewHolder) holder).setImageDrawable(info.icon);
                    AppViewHolder.getNameView((AppViewHolder) holder).setText(info.label);
                    AppViewHolder.getLockIconView((AppViewHolder) holder).setImageResource(R.drawable.icon_lock_app);
                    AppViewHolder.getSystemTagView((AppViewHolder) holder).setText(info.isSystemApp ? StringDecoder.decode("") :
                            StringDecoder.decode(""));
                    if (!info.isSuggested) {
                        AppViewHolder.getSuggestionView((AppViewHolder) holder).setVisibility(View.GONE);
                    } else {
                        AppViewHolder.getSuggestionView((AppViewHolder) holder).setVisibility(View.VISIBLE);
                    }
                } else {
                    AppInfo3 info = unlockedApps.get(position - (lockedApps.size() + 2));
                    AppViewHolder.getIconView((AppViewHolder) holder).setImageDrawable(info.icon);
                    AppViewHolder.getNameView((AppViewHolder) holder).setText(info.label);
                    AppViewHolder.getLockIconView((AppViewHolder) holder).setImageResource(R.drawable.icon_unlock_app);
                    AppViewHolder.getSystemTagView((AppViewHolder) holder).setText(info.isSystemApp ? StringDecoder.decode("") :
                            StringDecoder.decode(""));
                    if (!info.isSuggested) {
                        AppViewHolder.getSuggestionView((AppViewHolder) holder).setVisibility(View.GONE);
                    } else {
                        AppViewHolder.getSuggestionView((AppViewHolder) holder).setVisibility(View.VISIBLE);
                    }
                }
                AppViewHolder.getLockIconView((AppViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position > 0 && position <= lockedApps.size()) {
                            AppInfo3 info = lockedApps.remove(position - 1);
                            unlockedApps.add(info);
                            AppLockStore.unlockApp(getApplicationContext(), info.packageName);
                            ToastUtils2.show(info.label +StringDecoder.decode(""));
                        } else {
                            BoostManager.refresh();
                            AppInfo3 info = unlockedApps.remove(position - (lockedApps.size() + 2));
                            lockedApps.add(info);
                            AppLockStore.lockApp(getApplicationContext(), info.packageName);
                            ToastUtils2.show(info.label +StringDecoder.decode(""));
                        }
                        sortApps(lockedApps);
                        sortApps(unlockedApps);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            RecyclerView.ViewHolder holder = null;
            if (TYPE_TITLE == viewType) {
                View rootView = inflater.inflate(R.layout.item_title, parent, false);
                holder = new TitleViewHolder(rootView);
            } else {
                View rootView = inflater.inflate(R.layout.item_lock_app, parent, false);
                holder = new AppViewHolder(rootView);
            }
            return holder;
        }

        public class TitleViewHolder extends RecyclerView.ViewHolder {
            private final TextView titleView;
            private final ConstraintLayout warningLayout;

            public TitleViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                warningLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_warning);
            }

            public static TextView getTitleView(TitleViewHolder holder) {
                return holder.titleView;
            }

            public static ConstraintLayout getWarningView(TitleViewHolder holder) {
                return holder.warningLayout;
            }
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            private final ImageView iconView;
            private final TextView nameView;
            private final TextView systemAppLabel;
            private final ImageView lockView;
            private final TextView suggestionView;
            private final View lineView;

            public AppViewHolder(View itemView) {
                super(itemView);
                this.iconView = itemView.findViewById(R.id.iv_app_icon);
                this.nameView = itemView.findViewById(R.id.tv_app_name);
                this.systemAppLabel = itemView.findViewById(R.id.tv_is_system_app);
                this.lockView = itemView.findViewById(R.id.iv_lock);
                this.suggestionView = itemView.findViewById(R.id.tv_suggestion);
                this.lineView = itemView.findViewById(R.id.line_view);
            }

            public static TextView getSystemTagView(AppViewHolder holder) {
                return holder.systemAppLabel;
            }

            public static TextView getSuggestionView(AppViewHolder holder) {
                return holder.suggestionView;
            }

            public static View getDividerView(AppViewHolder holder) {
                return holder.lineView;
            }

            public static ImageView getIconView(AppViewHolder holder) {
                return holder.iconView;
            }

            public static TextView getNameView(AppViewHolder holder) {
                return holder.nameView;
            }

            public static ImageView getLockIconView(AppViewHolder holder) {
                return holder.lockView;
            }
        }
    }
}

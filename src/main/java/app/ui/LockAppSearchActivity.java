package app.ui;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class LockAppSearchActivity extends PermissionActivity {

    private RecyclerView recyclerView;
    private AppAdapter adapter;
    private List<AppInfo3> installedApps;
    private List<AppInfo3> filteredApps;
    private List<AppInfo3> allApps;
    private List<AppInfo3> lockedApps;
    private android.widget.TextView cancelButton;
    private android.widget.TextView findAppsNumView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.common_white));

        View decorView = getWindow().getDecorView();
        int options = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(options);
        setContentView(R.layout.activity_lock_app_search);
        filteredApps = new ArrayList<>();


        EditText searchView = findViewById(R.id.search_view);
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        searchView.requestFocus();
        searchView.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.a(""));
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        allApps = AppTaskUtils.getInstance(getApplicationContext()).getAllowedAppList(getApplicationContext(), true);
        Set<String> lockedPackages = AppLockStore.getPackages(getApplicationContext());
        Set<String> suggestedPackages = SelectedAppStore.getSelectedPackages();

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        recyclerView = findViewById(R.id.rv_list);
        findAppsNumView = findViewById(R.id.tv_find_apps_num);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItems(filteredApps);

        for (AppInfo3 appInfo : allApps) {
            for (String app : suggestedPackages) {
                if (appInfo.packageName.equals(app)) {
                    appInfo.isSuggested = true;
                }
            }
            if ((appInfo.appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                appInfo.isSystemApp = true;
            }

            for (String app : lockedPackages) {
                if (appInfo.packageName.equals(app)) {
                    appInfo.isLocked = true;
                    break;
                }
            }
        }


        searchView.setText("");

    }

    private void search(String s) {
        filteredApps.clear();
        for (AppInfo3 appInfo : allApps) {
            if (appInfo.label.contains(s)) {
                filteredApps.add(appInfo);
            }
        }
        findAppsNumView.setText(getString(R.string.find_apps_num, filteredApps.size()));
        findAppsNumView.setVisibility(View.VISIBLE);
        adapter.setItems(filteredApps);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView systemAppView;
        private final ImageView lockView;
        private final TextView suggestionView;

        public AppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_app_icon);
            nameView = itemView.findViewById(R.id.tv_app_name);
            systemAppView = itemView.findViewById(R.id.tv_is_system_app);
            lockView = itemView.findViewById(R.id.iv_lock);
            suggestionView = itemView.findViewById(R.id.tv_suggestion);
        }
    }

    public class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {
        public List<AppInfo3> items;

        public AppAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull AppViewHolder holder, int position) {
            AppInfo3 app = items.get(position);
            holder.iconView.setImageDrawable(app.icon);
            holder.nameView.setText(app.label);
            holder.systemAppView.setText(StringDecoder.a(app.isSystemApp ? "" : ""));

            if (app.isLocked) {
                holder.lockView.setImageResource(R.drawable.icon_lock_app);
            } else {
                holder.lockView.setImageResource(R.drawable.icon_unlock_app);
            }

            holder.lockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (app.isLocked) {
                        app.isLocked = false;
                        AppLockStore.unlockApp(getApplicationContext(), app.packageName);
                        ToastUtils2.show(app.label + StringDecoder.a(""));
                    } else {
                        app.isLocked = true;
                        AppLockStore.lockApp(getApplicationContext(), app.packageName);
                        ToastUtils2.show(app.label + StringDecoder.a(""));
                    }
                    notifyItemChanged(position);
                }
            });

            boolean containsApp;
            if (app.isSuggested) {
                containsApp = true;
            } else {
                containsApp = false;
            }
            holder.suggestionView.setVisibility(containsApp ? View.VISIBLE : View.GONE);


        }

        @NonNull
        @NotNull
        @Override
        public AppViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            return new AppViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_lock_app, parent, false));
        }

        public void setItems(List<AppInfo3> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }
}

package com.app.booster.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityLockSplashBinding;
import app.ui.LockPasswordActivity;
import app.ui.SelectedAppStore;

/** The app lock's first screen: what it does and the installed apps it suggests locking; "lock" goes on to the password. */
public class KYCLockSplashActivity extends AppCompatActivity {
    /** The packages to lock once the password is set. */
    public static final String EXTRA_PACKAGES = "packages";

    private final List<ApplicationInfo> suggestedApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLockSplashBinding binding = ActivityLockSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerBar.titleText.setText(R.string.app_lock);
        binding.headerBar.backButton.setOnClickListener(v -> finish());

        PackageManager pm = getPackageManager();
        for (String packageName : SelectedAppStore.getSelectedPackages()) {
            try {
                suggestedApps.add(pm.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException ignored) {
                // uninstalled meanwhile
            }
        }
        binding.whiteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.whiteRecyclerView.setAdapter(new SuggestedAppAdapter(pm));
        binding.shimmerLayout.startShimmer();
        binding.lockOpen.setOnClickListener(v -> {
            ArrayList<String> packages = new ArrayList<>();
            for (ApplicationInfo info : suggestedApps) {
                packages.add(info.packageName);
            }
            Intent intent = new Intent(this, LockPasswordActivity.class);
            intent.putStringArrayListExtra(EXTRA_PACKAGES, packages);
            startActivity(intent);
            finish();
        });
    }

    private class SuggestedAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PackageManager pm;

        SuggestedAppAdapter(PackageManager pm) {
            this.pm = pm;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_splash_app, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ApplicationInfo info = suggestedApps.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.iv_app_icon)).setImageDrawable(info.loadIcon(pm));
            ((TextView) holder.itemView.findViewById(R.id.tv_app_name)).setText(info.loadLabel(pm));
        }

        @Override
        public int getItemCount() {
            return suggestedApps.size();
        }
    }
}

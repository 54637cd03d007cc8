package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.booster.R;

/** Shows which of the app lock's two permissions (usage access, storage) are missing; its button asks the host to get them. */
public class PermissionDialogFragment extends DialogFragment {
    private boolean usageAccessGranted;
    private boolean storagePermissionGranted;
    private DialogCallback callback;
    private TextView usageView;
    private TextView storageView;

    public PermissionDialogFragment() {
    }

    public PermissionDialogFragment(boolean usageAccessGranted, boolean storagePermissionGranted) {
        this.usageAccessGranted = usageAccessGranted;
        this.storagePermissionGranted = storagePermissionGranted;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void show(FragmentManager manager) {
        show(manager, PermissionDialogFragment.class.getSimpleName());
    }

    public void setUsageAccessGranted(boolean granted) {
        usageAccessGranted = granted;
        updateViews();
    }

    public void setStoragePermissionGranted(boolean granted) {
        storagePermissionGranted = granted;
        updateViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_lock_permission, container, false);
        usageView = root.findViewById(R.id.tv_usage_access);
        storageView = root.findViewById(R.id.tv_storage);
        root.findViewById(R.id.btn_grant).setOnClickListener(v -> {
            if (callback != null) {
                callback.onAction();
            }
        });
        updateViews();
        return root;
    }

    private void updateViews() {
        if (usageView == null) {
            return;
        }
        usageView.setTextColor(usageAccessGranted ? Color.GRAY : getResources().getColor(R.color.color_EB3223));
        storageView.setTextColor(storagePermissionGranted ? Color.GRAY : getResources().getColor(R.color.color_EB3223));
    }
}

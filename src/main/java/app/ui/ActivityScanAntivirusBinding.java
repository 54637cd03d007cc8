package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.view.CustomTextView;

public final class ActivityScanAntivirusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderBarBinding expandableActionBar;

    @NonNull
    public final ImageView ivAntivirus;

    @NonNull
    public final ImageView ivNetwork;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final LottieAnimationView ladAntivirusScan;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView rvAntivirus;

    @NonNull
    public final CustomTextView tvProgress;

    private ActivityScanAntivirusBinding(
            @NonNull LinearLayout rootView,
            @NonNull HeaderBarBinding expandableActionBar,
            @NonNull ImageView ivAntivirus,
            @NonNull ImageView ivNetwork,
            @NonNull ImageView ivPrivacy,
            @NonNull LottieAnimationView ladAntivirusScan,
            @NonNull LinearLayout llContent,
            @NonNull TextView name,
            @NonNull RecyclerView rvAntivirus,
            @NonNull CustomTextView tvProgress) {
        this.rootView = rootView;
        this.expandableActionBar = expandableActionBar;
        this.ivAntivirus = ivAntivirus;
        this.ivNetwork = ivNetwork;
        this.ivPrivacy = ivPrivacy;
        this.ladAntivirusScan = ladAntivirusScan;
        this.llContent = llContent;
        this.name = name;
        this.rvAntivirus = rvAntivirus;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanAntivirusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan_antivirus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanAntivirusBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.expandable_action_bar;
            View expandableActionBar = rootView.findViewById(id);
            if (expandableActionBar == null) {
                break missingId;
            }
            HeaderBarBinding binding_expandableActionBar = HeaderBarBinding.bind(expandableActionBar);

            id = R.id.iv_antivirus;
            ImageView ivAntivirus = rootView.findViewById(id);
            if (ivAntivirus == null) {
                break missingId;
            }

            id = R.id.iv_network;
            ImageView ivNetwork = rootView.findViewById(id);
            if (ivNetwork == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            ImageView ivPrivacy = rootView.findViewById(id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.lad_antivirus_scan;
            LottieAnimationView ladAntivirusScan = rootView.findViewById(id);
            if (ladAntivirusScan == null) {
                break missingId;
            }

            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rv_antivirus;
            RecyclerView rvAntivirus = rootView.findViewById(id);
            if (rvAntivirus == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            CustomTextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            return new ActivityScanAntivirusBinding((LinearLayout) rootView, binding_expandableActionBar,
                    ivAntivirus, ivNetwork, ivPrivacy, ladAntivirusScan, llContent, name, rvAntivirus,
                    tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

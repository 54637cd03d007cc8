package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class DialogLayoutCacheBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView pathView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView pathFlagView;

    @NonNull
    public final TextView sizeFlagView;

    private DialogLayoutCacheBinding(@NonNull RelativeLayout rootView, @NonNull TextView descriptionView,
            @NonNull TextView pathView, @NonNull TextView sizeView, @NonNull TextView pathFlagView,
            @NonNull TextView sizeFlagView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.pathView = pathView;
        this.sizeView = sizeView;
        this.pathFlagView = pathFlagView;
        this.sizeFlagView = sizeFlagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layout_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutCacheBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_layout_cache_description;
            TextView descriptionView = rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.dialog_layout_cache_path;
            TextView pathView = rootView.findViewById(id);
            if (pathView == null) {
                break missingId;
            }

            id = R.id.dialog_layout_cache_size;
            TextView sizeView = rootView.findViewById(id);
            if (sizeView == null) {
                break missingId;
            }

            id = R.id.path_flag;
            TextView pathFlagView = rootView.findViewById(id);
            if (pathFlagView == null) {
                break missingId;
            }

            id = R.id.size_flag;
            TextView sizeFlagView = rootView.findViewById(id);
            if (sizeFlagView == null) {
                break missingId;
            }

            return new DialogLayoutCacheBinding((RelativeLayout) rootView, descriptionView, pathView, sizeView,
                    pathFlagView, sizeFlagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NotificationCleanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private NotificationCleanBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static NotificationCleanBinding bind(@NonNull View view) {
        if(view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return new NotificationCleanBinding(((RelativeLayout)view));
    }

    @NonNull
    public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return NotificationCleanBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    @NonNull
    public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_notification_clean, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return NotificationCleanBinding.bind(view);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

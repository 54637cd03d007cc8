package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NetworkBoosterPushNotiBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView bt_optimize;
    @NonNull
    public final TextView landing_page_notification_content;
    @NonNull
    public final ImageView landing_page_notification_icon;
    @NonNull
    public final TextView landing_page_notification_title;
    
    private NetworkBoosterPushNotiBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView bt_optimize, @NonNull final TextView landing_page_notification_content, @NonNull final ImageView landing_page_notification_icon, @NonNull final TextView landing_page_notification_title) {
        this.rootView = rootView;
        this.bt_optimize = bt_optimize;
        this.landing_page_notification_content = landing_page_notification_content;
        this.landing_page_notification_icon = landing_page_notification_icon;
        this.landing_page_notification_title = landing_page_notification_title;
    }
    
    @NonNull
    public static NetworkBoosterPushNotiBinding bind(@NonNull final View view) {
        int id = R.id.bt_optimize;
        final TextView textView = (TextView)view.findViewById(R.id.bt_optimize);
        if (textView != null) {
            id = R.id.landing_page_notification_content;
            final TextView textView2 = (TextView)view.findViewById(R.id.landing_page_notification_content);
            if (textView2 != null) {
                id = R.id.landing_page_notification_icon;
                final ImageView imageView = (ImageView)view.findViewById(R.id.landing_page_notification_icon);
                if (imageView != null) {
                    id = R.id.landing_page_notification_title;
                    final TextView textView3 = (TextView)view.findViewById(R.id.landing_page_notification_title);
                    if (textView3 != null) {
                        return new NetworkBoosterPushNotiBinding((RelativeLayout)view, textView, textView2, imageView, textView3);
                    }
                }
            }
        }
        // Report the first view that could not be found
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
    
    @NonNull
    public static NetworkBoosterPushNotiBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static NetworkBoosterPushNotiBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.network_booster_push_noti, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

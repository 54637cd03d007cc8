package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NewsNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView news;

    @NonNull
    public final TextView title;

    private NewsNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView image, @NonNull LinearLayout header, @NonNull TextView content,
            @NonNull TextView news, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.header = header;
        this.content = content;
        this.news = news;
        this.title = title;
    }

    @NonNull
    public static NewsNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_news;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img_news;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ly_header;
            LinearLayout header = (LinearLayout) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_news;
            TextView news = (TextView) rootView.findViewById(id);
            if (news == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new NewsNotificationBinding((RelativeLayout) rootView, icon, image, header,
                    content, news, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static NewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_news_notification_miui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}

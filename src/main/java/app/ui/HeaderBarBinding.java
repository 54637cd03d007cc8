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

public final class HeaderBarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView rightButton;

    @NonNull
    public final TextView titleText;

    private HeaderBarBinding(@NonNull RelativeLayout root, @NonNull ImageView backButton,
                             @NonNull RelativeLayout container, @NonNull ImageView rightButton,
                             @NonNull TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.container = container;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.right_btn;
            ImageView rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new HeaderBarBinding((RelativeLayout) rootView, backBtn, container, rightBtn, titleText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingResourceName));
    }
}

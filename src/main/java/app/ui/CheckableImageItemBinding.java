package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.shoveller.wxclean.view.SmoothCheckBox;

/**
 * The type Checkable image item binding.
 */
public final class CheckableImageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bestIcon;

    @NonNull
    public final ImageView bestBgIcon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final SmoothCheckBox checkBox;

    private CheckableImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bestIcon,
                                      @NonNull ImageView bestBgIcon, @NonNull ImageView imageView, @NonNull ImageView playIcon,
                                      @NonNull SmoothCheckBox checkBox) {
        this.rootView = rootView;
        this.bestIcon = bestIcon;
        this.bestBgIcon = bestBgIcon;
        this.imageView = imageView;
        this.playIcon = playIcon;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate checkable image item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the checkable image item binding
     */
    @NonNull
    public static CheckableImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkable_image_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate checkable image item binding.
     *
     * @param inflater the inflater
     *
     * @return the checkable image item binding
     */
    @NonNull
    public static CheckableImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind checkable image item binding.
     *
     * @param rootView the root view
     *
     * @return the checkable image item binding
     */
    @NonNull
    public static CheckableImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon_isBest;
            ImageView bestIcon = rootView.findViewById(id);
            if (bestIcon == null) {
                break missingId;
            }

            id = R.id.icon_isBest_bg;
            ImageView bestBgIcon = rootView.findViewById(id);
            if (bestBgIcon == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView playIcon = rootView.findViewById(id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.rl_check;
            SmoothCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            return new CheckableImageItemBinding((RelativeLayout) rootView, bestIcon, bestBgIcon,
                    imageView, playIcon, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

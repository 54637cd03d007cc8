package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;

/** The content of the unlock popup (ImageScanActivity): the junk size it names, with the ad above it or not. */
public class UnlockFragment extends Fragment {

    private static final String ARG_SIZE = "size";
    private static final String ARG_SHOW_AD = "show_ad";

    public static UnlockFragment newInstance(String size, boolean showAd) {
        UnlockFragment fragment = new UnlockFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SIZE, size);
        args.putBoolean(ARG_SHOW_AD, showAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.fragment_confirm_content, container, false);
        Bundle args = requireArguments();
        text.setText(getString(args.getBoolean(ARG_SHOW_AD) ? R.string.ui_unlock_found_ad : R.string.ui_unlock_found, args.getString(ARG_SIZE)));
        return text;
    }
}

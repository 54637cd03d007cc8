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

/** The content of the scan-result popup (ScanResultActivity): the size cleaned, or being cleaned. */
public class ResultFragment extends Fragment {

    private static final String ARG_SIZE = "size";
    private static final String ARG_CLEANED = "cleaned";

    public static ResultFragment newInstance(String size, boolean cleaned) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SIZE, size);
        args.putBoolean(ARG_CLEANED, cleaned);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.fragment_confirm_content, container, false);
        Bundle args = requireArguments();
        text.setText(getString(args.getBoolean(ARG_CLEANED) ? R.string.ui_result_cleaned : R.string.ui_result_cleaning, args.getString(ARG_SIZE)));
        return text;
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.app.booster.R;

/** The content page of a confirm popup (ConfirmDialogActivity): one line naming a size, in one of two wordings. */
public abstract class ConfirmContentFragment extends Fragment {

    private static final String ARG_SIZE = "size";
    private static final String ARG_FLAG = "flag";

    static <F extends ConfirmContentFragment> F withArguments(F fragment, String size, boolean flag) {
        Bundle args = new Bundle();
        args.putString(ARG_SIZE, size);
        args.putBoolean(ARG_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    /** The wording for the popup's flag; it takes the size as its argument. */
    @StringRes
    protected abstract int getTextId(boolean flag);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.fragment_confirm_content, container, false);
        Bundle args = requireArguments();
        text.setText(getString(getTextId(args.getBoolean(ARG_FLAG)), args.getString(ARG_SIZE)));
        return text;
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;

/** Main's "featured" tab: its page, with nothing of its own to close on back. */
public class FeaturedFragment extends Fragment {

    public static FeaturedFragment newInstance() {
        return new FeaturedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_more, container, false);
    }

    /** True when the back press was used here; the page keeps no inner state, so it never is. */
    public boolean onBackPressed() {
        return false;
    }
}

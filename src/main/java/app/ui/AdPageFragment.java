package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The page a scene's ad fragment shows in its place when the interstitial is not used: the placement's ad, asked
 * of AdManager3's loader into this page.
 */
public class AdPageFragment extends Fragment {

    private static final String ARG_PLACEMENT_KEY = "placement_key";
    private static final String ARG_AD_POSITION = "ad_position";
    private static final String ARG_PLACEMENT_ID = "placement_id";
    private static final String ARG_SOURCE_NAME = "source_name";
    private static final String ARG_UNIT_KEY = "unit_key";
    private static final String ARG_TAG = "tag";
    private static final String ARG_SOURCE = "source";

    public static AdPageFragment newInstance(String placementKey, String adPosition, String placementId,
                                              String sourceName, String unitKey, String tag, String source) {
        AdPageFragment fragment = new AdPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLACEMENT_KEY, placementKey);
        args.putString(ARG_AD_POSITION, adPosition);
        args.putString(ARG_PLACEMENT_ID, placementId);
        args.putString(ARG_SOURCE_NAME, sourceName);
        args.putString(ARG_UNIT_KEY, unitKey);
        args.putString(ARG_TAG, tag);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        AdManager3.get(requireContext()).getAdLoader().loadInContainer(requireContext(), (ViewGroup) view,
                args.getString(ARG_TAG), args.getString(ARG_PLACEMENT_ID), null);
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.booster.app.BoostApplication;
import com.milavia.mango.video.sdk.VideoSdk;

/** The short-video tab: a container the video SDK fills (its stand-in shows no video and no ad). */
public class TinyVideoFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoSdk.getInstance().setAdEnable(BoostApplication.canShowAds());
        return FragmentCustomVideoBinding.inflate(inflater, container, false).getRoot();
    }
}

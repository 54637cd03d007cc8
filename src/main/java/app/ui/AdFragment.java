package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 广告弹窗基类
 * 封装广告展示、生命周期管理
 */
public class AdFragment extends Fragment {

    public final String TAG = KycOrderLauncher.TAG + StringDecoder.decode("") + AdFragment.class.getSimpleName()
            + StringDecoder.decode("") + this.getClass().getSimpleName();

    public String placementId;
    public boolean adClicked;
    private boolean initialized;
    private Callback callback;

    public interface Callback {
        void onComplete();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger3.info(TAG, StringDecoder.decode("") + placementId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger3.info(TAG, StringDecoder.decode("") + placementId);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.info(TAG, StringDecoder.decode("") + placementId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.info(TAG, StringDecoder.decode("") + placementId);
        if (!initialized) {
            StatsReporter.reportSimple(placementId);
            StatsReporter.reportSingle(placementId);
            StatsReporter.reportTriple(placementId, StringDecoder.decode(""), StringDecoder.decode(""));
            initialized = true;
        }
        if (adClicked) {
            adClicked = false;
            notifyAdClosed();
        }
    }

    public void notifyAdClosed() {
        Logger3.info(TAG, StringDecoder.decode("") + placementId + StringDecoder.decode("") + adClicked);
        if (callback != null && !adClicked) {
            callback.onComplete();
        }
    }

    /**
     * 显示插页广告
     */
    public void showInterstitial(String placement, ViewGroup container, String p3) {
        AdManager3 am = AdManager3.get(requireActivity());
        AdManager3.AdLoader loader = am.loader();
        if (loader == null || container == null) return;
        container.setVisibility(View.VISIBLE);
        loader.show(requireActivity(), placement, container, false, p3,
                new AdRequest<>((AdBaseActivity) requireActivity(), placement), placementId);
    }

    /**
     * 显示横幅广告
     */
    public void showBanner(String placement, ViewGroup container, String p3) {
        AdManager3 am = AdManager3.get(requireActivity());
        AdManager3.AdLoader loader = am.loader();
        if (loader == null || container == null) return;
        container.setVisibility(View.VISIBLE);
        loader.showBanner(requireActivity(), container, placement, p3 + StringDecoder.decode(""), null,
                new AdListener(this));
    }

    /**
     * 广告事件监听器
     */
    public static class AdListener implements AdManager3.AdEventListener {
        private final WeakReference<AdFragment> fragmentRef;

        public AdListener(AdFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAdClicked() {
            AdFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.adClicked = true;
                StatsReporter.reportTriple(fragment.placementId, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onRewarded() {}

        @Override
        public void onAdShown() {}

        @Override
        public void onAdClose() {}

        @Override
        public void onLoadSuccess(int p1, String p2) {}

        @Override
        public void onVideoState(boolean p1) {}

        @Override
        public void onLoadFailed(int p1, String p2) {}
    }
}

package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A row of the news list kept for an ad: empty until a loaded ad is attached to it. */
public class AdPlaceholderItem extends AdData {
    private AdWrapper adWrapper;
    private View adView;
    private long loadTime = System.currentTimeMillis();

    public AdWrapper getAdWrapper() {
        return adWrapper;
    }

    public View getAdView() {
        return adView;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /** Keeps the ad for this row and asks the list to show it. */
    public void attachAd(int position, AdWrapper adWrapper, Runnable onAttached, Fragment owner) {
        this.adWrapper = adWrapper;
        this.sortIndex = position;
        this.loadTime = System.currentTimeMillis();
        if (owner.getView() != null) {
            owner.getView().post(onAttached);
        }
    }
}

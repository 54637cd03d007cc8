package app.ui;

import com.app.booster.R;

/** The content of the unlock popup (ImageScanActivity): the junk size it names, with the ad above it or not. */
public class UnlockFragment extends ConfirmContentFragment {

    public static UnlockFragment newInstance(String size, boolean showAd) {
        return withArguments(new UnlockFragment(), size, showAd);
    }

    @Override
    protected int getTextId(boolean showAd) {
        return showAd ? R.string.ui_unlock_found_ad : R.string.ui_unlock_found;
    }
}

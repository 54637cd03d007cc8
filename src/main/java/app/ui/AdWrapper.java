package app.ui;

import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;

/**
 * A loaded ad kept for a feed slot, with the request id it came under.
 */
public class AdWrapper<T> {

    protected String requestId = "";
    protected T ad;

    public AdWrapper(T ad) {
        this.ad = ad;
    }

    public String getRequestId() {
        return requestId;
    }

    public FunNativeAd2 getNativeAd2() {
        return ad instanceof FunNativeAd2 ? (FunNativeAd2) ad : null;
    }

    public FunNativeAd getNativeAd() {
        return ad instanceof FunNativeAd ? (FunNativeAd) ad : null;
    }
}

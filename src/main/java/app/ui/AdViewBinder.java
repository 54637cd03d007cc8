package app.ui;

import android.view.View;

import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeAdInflater;
import com.milavia.ad.sdk.FunNativeView;

import java.util.List;

/**
 * Binds a self-rendered feed ad: the views that open it on a click and the creative views, inside the SDK's frame.
 */
public class AdViewBinder implements FunNativeAdInflater {

    public final FunNativeAd2 nativeAd;
    public final List<View> clickViews;
    public final List<View> creativeViews;
    private FunNativeView funNativeView;

    public AdViewBinder(FunNativeAd2 nativeAd, List<View> clickViews, List<View> creativeViews) {
        this.nativeAd = nativeAd;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
    }

    public void setFunNativeView(FunNativeView funNativeView) {
        this.funNativeView = funNativeView;
    }
}

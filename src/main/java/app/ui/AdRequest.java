package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeAdInflater;

/**
 * What an ad is shown in: the render view a native ad is bound to, or the host screen and placement of a
 * scene ad, whose ad events it hands on to the host when the host listens. Its nested inflaters are what the
 * loaders hand to FunNativeAd2.show.
 */
public class AdRequest<T> implements AdManager3.AdListener {

    public final View renderView;
    public final T host;
    public final String placement;

    public AdRequest(View renderView) {
        this.renderView = renderView;
        this.host = null;
        this.placement = null;
    }

    public AdRequest(T host, String placement) {
        this.renderView = null;
        this.host = host;
        this.placement = placement;
    }

    private AdManager3.AdListener hostListener() {
        return host instanceof AdManager3.AdListener ? (AdManager3.AdListener) host : null;
    }

    @Override
    public void onAdLoaded() {
        if (hostListener() != null) {
            hostListener().onAdLoaded();
        }
    }

    @Override
    public void onError(String error) {
        if (hostListener() != null) {
            hostListener().onError(error);
        }
    }

    @Override
    public void onShow() {
        if (hostListener() != null) {
            hostListener().onShow();
        }
    }

    @Override
    public void onAdClose() {
        if (hostListener() != null) {
            hostListener().onAdClose();
        }
    }

    @Override
    public void onAdClicked() {
        if (hostListener() != null) {
            hostListener().onAdClicked();
        }
    }

    /** Binds a self-rendered native ad into the request's render view inside the container. */
    public static class ChannelItem implements FunNativeAdInflater {
        public final FunNativeAd2 nativeAd;
        public final Activity activity;
        public final ViewGroup container;
        public final AdRequest request;

        public ChannelItem(FunNativeAd2 nativeAd, Activity activity, ViewGroup container, AdRequest request) {
            this.nativeAd = nativeAd;
            this.activity = activity;
            this.container = container;
            this.request = request;
        }
    }

    /** ChannelItem under the name SyncFLAdLoader uses. */
    public static class NativeRenderListener extends ChannelItem {
        public NativeRenderListener(FunNativeAd2 nativeAd, Activity activity, ViewGroup container,
                                    AdRequest request) {
            super(nativeAd, activity, container, request);
        }
    }

    /** Puts an express (SDK-rendered) ad into the container. */
    public static class ExpressItem implements FunNativeAdInflater {
        public final FunNativeAd2 nativeAd;
        public final ViewGroup container;

        public ExpressItem(FunNativeAd2 nativeAd, ViewGroup container) {
            this.nativeAd = nativeAd;
            this.container = container;
        }
    }

    /** ExpressItem under the name SyncFLAdLoader uses. */
    public static class ExpressRenderListener extends ExpressItem {
        public ExpressRenderListener(FunNativeAd2 nativeAd, ViewGroup container) {
            super(nativeAd, container);
        }
    }

    /** ExpressItem under the name the feed adapter uses. */
    public static class ExpressAdBinder extends ExpressItem {
        public ExpressAdBinder(FunNativeAd2 nativeAd, ViewGroup container) {
            super(nativeAd, container);
        }
    }
}

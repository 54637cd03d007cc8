package app.ui;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

/**
 * The interaction listener of a self-rendered native ad: hands every event on to the app's listener.
 */
public class ChannelNativeListener implements FunAdInteractionListener {

    private final Context context;
    private final ChannelNativeAds channelNativeAds;
    private final String placement;
    private final FunAdInteractionListener listener;

    public ChannelNativeListener(Context context, ChannelNativeAds channelNativeAds, String placement,
                                 FunAdInteractionListener listener) {
        this.context = context;
        this.channelNativeAds = channelNativeAds;
        this.placement = placement;
        this.listener = listener;
    }

    @Override
    public void onAdShow(String sid, String channelId, String channelSlot) {
        listener.onAdShow(sid, channelId, channelSlot);
    }

    @Override
    public void onAdClicked(String sid, String channelId, String channelSlot) {
        listener.onAdClicked(sid, channelId, channelSlot);
    }

    @Override
    public void onAdClose(String sid) {
        listener.onAdClose(sid);
    }

    @Override
    public void onAdError(String sid) {
        listener.onAdError(sid);
    }

    @Override
    public void onRewardedVideo(String sid, String channelId, String channelSlot) {
        listener.onRewardedVideo(sid, channelId, channelSlot);
    }
}

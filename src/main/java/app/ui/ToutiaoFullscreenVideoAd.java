package app.ui;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class ToutiaoFullscreenVideoAd extends AdWrapper<TTFullScreenVideoAd> {

    public ToutiaoFullscreenVideoAd(TTFullScreenVideoAd ad) {
        super(ad);
    }

    @Override
    public String getRequestId() {

        if (this.requestId.isEmpty()) {
            this.requestId = (String) this.ad.getMediaExtraInfo().get("request_id");
        }
        return this.requestId;
    }
}

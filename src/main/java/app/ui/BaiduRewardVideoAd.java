package app.ui;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduRewardVideoAd extends RewardVideoAd implements BiddingAd {

    public BaiduRewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean flag) {

        super(context, placeId, listener, flag);
    }

    // 获取ECPM等级
    @Override
    public String getEcpmLevel() {

        return getECPMLevel();
    }

    // 竞价成功后通知SDK
    @Override
    public void sendBiddingSuccess(String secondPrice) {

        this.biddingSuccess(secondPrice);
    }

    // 竞价失败后通知SDK
    @Override
    public void sendBiddingFail(String adnId) {

        this.biddingFail(adnId);
    }
}

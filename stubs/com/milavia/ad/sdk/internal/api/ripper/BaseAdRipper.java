package com.milavia.ad.sdk.internal.api.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's base of the ad-content readers (rippers): no ad, no data, nothing sent. */
public abstract class BaseAdRipper {

    protected final Ssp.Pid pid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.pid = pid;
    }

    public RippedAd getRippedAdInternal(Object ad) {
        return null;
    }
}

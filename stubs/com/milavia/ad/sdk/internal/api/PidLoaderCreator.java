package com.milavia.ad.sdk.internal.api;

import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's loader factory interface: no ad, no data, nothing sent. */
public interface PidLoaderCreator {
    PidLoader create(Ssp.Pid pid);
}

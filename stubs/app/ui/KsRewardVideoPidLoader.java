package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Kuaishou reward video loader: no ad, no data, nothing sent. */
public class KsRewardVideoPidLoader implements PidLoader {

    public KsRewardVideoPidLoader(Ssp.Pid pid) {
    }
}

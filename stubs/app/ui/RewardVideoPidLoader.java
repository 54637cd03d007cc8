package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Baidu reward video loader: no ad, no data, nothing sent. */
public class RewardVideoPidLoader implements PidLoader {

    public RewardVideoPidLoader(Ssp.Pid pid) {
    }
}

package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Baidu feed loader: no ad, no data, nothing sent. */
public class FeedPidLoader implements PidLoader {

    public FeedPidLoader(Ssp.Pid pid) {
    }
}

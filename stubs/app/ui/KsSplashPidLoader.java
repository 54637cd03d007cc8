package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Kuaishou splash loader: no ad, no data, nothing sent. */
public class KsSplashPidLoader implements PidLoader {

    public KsSplashPidLoader(Ssp.Pid pid) {
    }
}

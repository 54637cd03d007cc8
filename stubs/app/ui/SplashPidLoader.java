package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Baidu splash loader: no ad, no data, nothing sent. */
public class SplashPidLoader implements PidLoader {

    public SplashPidLoader(Ssp.Pid pid) {
    }
}

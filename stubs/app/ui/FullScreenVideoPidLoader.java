package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Baidu full-screen video loader: no ad, no data, nothing sent. */
public class FullScreenVideoPidLoader implements PidLoader {

    public FullScreenVideoPidLoader(Ssp.Pid pid) {
    }
}

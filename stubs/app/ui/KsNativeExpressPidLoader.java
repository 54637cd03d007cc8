package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Kuaishou native express loader: no ad, no data, nothing sent. */
public class KsNativeExpressPidLoader implements PidLoader {

    public KsNativeExpressPidLoader(Ssp.Pid pid) {
    }
}

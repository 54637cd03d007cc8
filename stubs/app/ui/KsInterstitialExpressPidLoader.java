package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Kuaishou interstitial express loader: no ad, no data, nothing sent. */
public class KsInterstitialExpressPidLoader implements PidLoader {

    public KsInterstitialExpressPidLoader(Ssp.Pid pid) {
    }
}

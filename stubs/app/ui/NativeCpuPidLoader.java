package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** Stand-in for the ad aggregator SDK's Baidu content feed loader: no ad, no data, nothing sent. */
public class NativeCpuPidLoader implements PidLoader {

    public NativeCpuPidLoader(Ssp.Pid pid) {
    }
}

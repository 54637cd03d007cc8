package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.PidLoaderCreator;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public class KsPidLoaderFactory implements PidLoaderCreator {
    @Override
    public PidLoader create(Ssp.Pid pid) {
        try {
            Long.parseLong(pid.pid);
        } catch (NumberFormatException e) {
            LogPrinter.d("NumberFormatException for Pid:%s" + pid.pid);
            return null;
        }
        switch (pid.type) {
            case "ksSplash":
                return new KsSplashPidLoader(pid);
            case "ksFullscreenVideo":
                return new KsFullscreenVideoPidLoader(pid);
            case "ksRewardVideo":
                return new KsRewardVideoPidLoader(pid);
            case "ksDrawVideo":
                return new KsDrawVideoPidLoader(pid);
            case "ksNative":
                return new KsNativePidLoader(pid);
            case "ksNativeExpress":
                return new KsNativeExpressPidLoader(pid);
            case "ksInterstitialExpress":
                return new KsInterstitialExpressPidLoader(pid);
            default:
                break;
        }
        return null;
    }
}

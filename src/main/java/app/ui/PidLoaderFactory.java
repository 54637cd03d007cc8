package app.ui;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.PidLoaderCreator;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public class PidLoaderFactory implements PidLoaderCreator {

  @Override
  public PidLoader create(Ssp.Pid pid) {
    switch (pid.type) {
      case "baiduFeed":
        return new FeedPidLoader(pid);
      case "baiduSplash":
        return new SplashPidLoader(pid);
      case "baiduFullScreenVideo":
        return new FullScreenVideoPidLoader(pid);
      case "baiduNativeCpu":
        return new NativeCpuPidLoader(pid);
      case "baiduExpressInterstitial":
        return new InterstitialPidLoader(pid);
      case "baiduRewardVideo":
        return new RewardVideoPidLoader(pid);
    }

    LogPrinter.e("Not supported pid.type:%s", pid.type);
    return null;
  }
}

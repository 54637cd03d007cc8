package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.booster.app.BoostApplication;

/**
 * 用于用户行为的打点,以及更新用户达到的层级
 */
public class UsageMonitor {

    private static final String PREF_KEY_STATE = StringDecoder.decode("");
    private static final int TICK_INTERVAL_MS = 5000;

    private static final String TAG = UsageMonitor.class.getSimpleName();
    private static final long REPORT_INTERVAL_MS = 60 * 60 * 1000; // 1小时

    private static final int MSG_TICK = 1;
    
    private static TimerHandler timerHandler = new TimerHandler();

    public static boolean checkAccumulatedUsage(int usageLevel) {
        return checkAccumulatedLevel(usageLevel);
    }

    public static boolean checkSession(int sessionLevel) {
        return checkSessionLevel(sessionLevel);
    }

    public static class TimerHandler extends Handler {
        public TimerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TICK) {
                long currentTime = System.currentTimeMillis();
                // 两个层级都达到10后不再检测
                int sessionLevel = AppPrefs2.getSessionLevel();
                int usageLevel = AppPrefs2.getUsageLevel();
                if (sessionLevel < 10 || usageLevel < 10) {
                    UsageMonitor.checkAccumulatedUsage(usageLevel);
                    UsageMonitor.checkSession(sessionLevel);
                }

                AppPrefs2.setActiveTime(AppPrefs2.getActiveTime() + TICK_INTERVAL_MS);

                if (currentTime - AppPrefs2.getLastReportTime() >= REPORT_INTERVAL_MS) {
                    Analytics2.getInstance(BoostApplication.getAppContext());
                    Analytics2.reportCountersEvent(AppPrefs2.getStartCount(), AppPrefs2.getActiveTime(), (currentTime - AppPrefs2.getLastReportTime()));
                    AppPrefs2.setLastReportTime(System.currentTimeMillis());
                    AppPrefs2.setStartCount(0);
                    AppPrefs2.setActiveTime(0);
                }
                getTimerHandler().sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
            }
        }
    }

    /**
     * 用户行为数据,持久化到磁盘
     * @param usageLevel level 层级
     * @return 本次达到最高层级时返回false, 否则true
     */
    private static boolean checkAccumulatedLevel(int usageLevel) {
        long usageTime = AppPrefs2.getAccumulatedUsageTime();
        long elapsed = usageTime + TICK_INTERVAL_MS;
        AppPrefs2.setAccumulatedUsageTime(elapsed);
        if (elapsed > 1 * 60 * 1000 && usageLevel < 1) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(1);
        }
        if (elapsed > 2 * 60 * 1000 && usageLevel < 2) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(2);
        }

        if (elapsed > 3 * 60 * 1000 && usageLevel < 3) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(3);
        }
        if (elapsed > 5 * 60 * 1000 && usageLevel < 4) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(4);
        }
        if (elapsed > 10 * 60 * 1000 && usageLevel < 5) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(5);
        }
        if (elapsed > 30 * 60 * 1000 && usageLevel < 6) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(6);
        }
        if (elapsed > 60 * 60 * 1000 && usageLevel < 7) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(7);
        }
        if (elapsed > 3 * 60 * 60 * 1000 && usageLevel < 8) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(8);
        }
        if (elapsed > 6 * 60 * 60 * 1000 && usageLevel < 9) {

            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(9);
        }
        if (elapsed > 12 * 60 * 60 * 1000 && usageLevel < 10) {
            // 触发打点, 不再更新层级
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setUsageLevel(10);
            return false;
        }
        return true;
    }

    /**
     * 按距首次记录的时间更新层级
     * @param sessionLevel level 层级
     * @return 本次达到最高层级时返回false, 否则true
     */
    private static boolean checkSessionLevel(int sessionLevel) {
        long usageTime = System.currentTimeMillis() - AppPreferences.getInstance().getFirstSeenTime();
        if (usageTime > 1 * 60 * 1000 && sessionLevel < 1) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(1);
        }
        if (usageTime > 2 * 60 * 1000 && sessionLevel < 2) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(2);
        }

        if (usageTime > 3 * 60 * 1000 && sessionLevel < 3) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(3);
        }
        if (usageTime > 5 * 60 * 1000 && sessionLevel < 4) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(4);
        }
        if (usageTime > 10 * 60 * 1000 && sessionLevel < 5) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(5);
        }
        if (usageTime > 30 * 60 * 1000 && sessionLevel < 6) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(6);
        }
        if (usageTime > 60 * 60 * 1000 && sessionLevel < 7) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(7);
        }
        if (usageTime > 3 * 60 * 60 * 1000 && sessionLevel < 8) {
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(8);
        }
        if (usageTime > 6 * 60 * 60 * 1000 && sessionLevel < 9) {

            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(9);
        }
        if (usageTime > 12 * 60 * 60 * 1000 && sessionLevel < 10) {
            // 触发打点, 不再更新层级
            EventTracker.getInstance().track(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getAppContext()).logEvent(PREF_KEY_STATE, StringDecoder.decode(""));
            AppPrefs2.setSessionLevel(10);
            return false;
        }
        return true;
    }

    public static void startTimer() {
        long lastReportTime = AppPrefs2.getLastReportTime();
        if (lastReportTime == 0) {
            AppPrefs2.setLastReportTime(System.currentTimeMillis());
        }
        AppPrefs2.setStartCount(AppPrefs2.getStartCount() + 1);
        // 每5秒计时一次
        getTimerHandler().sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
    }

    public static TimerHandler getTimerHandler() {
        return timerHandler;
    }
}

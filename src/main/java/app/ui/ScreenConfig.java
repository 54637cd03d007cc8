package app.ui;

/** A lock-screen placement's settings, copied from its risk policy. */
public class ScreenConfig {

    public final boolean conditionMet;
    /** The ad style: 1 the native container ad, 2 the second placement, else the auto-refresh ad. No policy sets it. */
    public int style;
    public int weight;
    public int startCount;
    public int frequency;
    public int intervalMinutes;
    public int retryCount;
    public int silentMode;
    public long deadlineMillis;
    public int skipCount;
    public int delayEnabled;
    public int repeatCount;
    public int minBatteryLevel;
    public int minLevel;
    public int useCache;
    public String keyName;

    public ScreenConfig(boolean conditionMet) {
        this.conditionMet = conditionMet;
    }
}

package app.ui;

/** Whether a lock-screen placement may show, copied from its risk policy. */
public class AdSlotConfig {

    public boolean enabled;
    public int silentMode;
    public long intervalMillis;

    public void setSilentMode(int silentMode) {
        this.silentMode = silentMode;
    }

    public void setConditionMet(boolean conditionMet) {
        this.enabled = conditionMet;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}

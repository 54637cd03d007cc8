package app.ui;

public class SyncConfigHolder {
	public static final RefreshIntervalConfig config = new RefreshIntervalConfig();

	static {
		config.testMode = false;
		config.intervalScreenOff = 8 * 60 * 60 * 1000L;
		config.intervalIdle = 8 * 60 * 60 * 1000L;
		config.intervalCharging = 1 * 60 * 60 * 1000L;
		config.intervalDefault = 8 * 60 * 60 * 1000L;
		config.intervalShort = 30 * 60 * 1000L;
		config.intervalRetry = AppConstants.debugEnabled ? 1 * 60 * 1000L : 8 * 60 * 60 * 1000L;
	}

	public static RefreshIntervalConfig getConfig() {
		return config;
	}
}

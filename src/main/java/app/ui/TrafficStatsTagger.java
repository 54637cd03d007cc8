package app.ui;

import android.annotation.SuppressLint;
import android.net.TrafficStats;
import android.os.Build;

public class TrafficStatsTagger {

	private static final String TAG = StringDecoder.decode("");
	private static final boolean DEBUG = AppConstants.debugEnabled;
	public static boolean enabled = AppConstants.enabled;

	public static final int TAG_BLOCK_1 = 0x10000;
	public static final int TAG_BLOCK_2 = 0x10001;
	public static final int TAG_BLOCK_3 = 0x11000;
	public static final int TAG_BLOCK_4 = 0x11001;
	public static final int TAG_BLOCK_5 = 0x11002;
	public static final int TAG_BLOCK_6 = 0x11003;
	public static final int TAG_BLOCK_7 = 0x12000;
	public static final int TAG_BLOCK_8 = 0x12001;
	public static final int TAG_BLOCK_9 = 0x12002;
	public static final int TAG_BLOCK_10= 0x13000;
	public static final int TAG_BLOCK_11= 0x13001;
	public static final int TAG_BLOCK_12= 0x13002;
	public static final int TAG_BLOCK_13= 0x13003;
	public static final int TAG_BLOCK_14= 0x13004;
	public static final int TAG_BLOCK_15= 0x13005;
	public static final int TAG_BLOCK_16= 0x15000;

	@SuppressLint("NewApi")
	public static void clearTag() {
		if (enabled && Build.VERSION.SDK_INT >= 14) {
			TrafficStats.clearThreadStatsTag();
		}
	}

	@SuppressLint("NewApi")
	public static void setTag(int tag) {
		if (enabled && Build.VERSION.SDK_INT >= 14) {
			if (DEBUG) {
				Logger3.debug(StringDecoder.decode("") + Integer.toHexString(tag) + StringDecoder.decode("") + Thread.currentThread().getName());
				int originalTag = TrafficStats.getThreadStatsTag();
				if (originalTag != 0 && originalTag != -1) {
					Logger3.error(StringDecoder.decode("") + Integer.toHexString(originalTag));
					Thread.dumpStack();
				}
			}
			TrafficStats.setThreadStatsTag(tag);
		}
	}
}

package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 时间检测
 */
public class TimeCheckReceiver extends BroadcastReceiver {

	private static final String TAG = TimeCheckReceiver.class.getSimpleName();
	private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
	private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
	private static final int CHECK_MESSAGE = 0x30E;
	private static final CheckHandler handler = new CheckHandler();

	public static void scheduleCheck() {
		handler.sendEmptyMessageDelayed(CHECK_MESSAGE, ONE_HOUR_MILLIS);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();

		if (StringDecoder.decode("").equals(action)) {
			AppPrefs2.markCheckStopped();
			handler.removeMessages(CHECK_MESSAGE);
		} else if (StringDecoder.decode("").equals(action)) {
			handler.sendEmptyMessageDelayed(CHECK_MESSAGE, ONE_HOUR_MILLIS);
		}
	}

	public static class CheckHandler extends Handler {
		public CheckHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (AppPrefs2.getCheckStoppedTime() != 0) {
				return;
			}

			long firstSeenTime = AppPreferences.getInstance().getFirstSeenTime();
			long currentTime = System.currentTimeMillis();
			long timeDiff = currentTime - firstSeenTime;

			if (timeDiff > ONE_DAY_MILLIS) {
				return;
			}

			AppPrefs2.increaseCheckCount();

			if (AppPrefs2.getCheckCount() == 6) {
				RiskControl.addRiskKey(StringDecoder.decode(""));
			} else if (AppPrefs2.getCheckCount() == 12) {
				RiskControl.addRiskKey(StringDecoder.decode(""));
			} else if (AppPrefs2.getCheckCount() == 24) {
				RiskControl.addRiskKey(StringDecoder.decode(""));
			}

			// 发送下一个检查消息
			sendEmptyMessageDelayed(CHECK_MESSAGE, ONE_HOUR_MILLIS);
		}
	}
}

package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.WeakHashMap;

/**
 * 网络处理
 */
public class NetworkUtils {
	private static boolean loggingEnabled = AppConstants.debugMatched && false;
	public static NetworkInfo currentNetworkInfo = null;
	public static ConnectivityManager connectivityManager = null;
	public static WeakHashMap<NetworkListener, Object> listeners = new WeakHashMap<>();
	private static boolean receiverRegistered = false;
	public static BroadcastHub.Listener2 receiver = new BroadcastHub.Listener2() {
		@Override
		public void onReceive(Intent intent) {
			NetworkInfo newNetworkInfo = intent.getParcelableExtra(StringDecoder.decode(""));
			if (newNetworkInfo == null) {
				newNetworkInfo = connectivityManager.getActiveNetworkInfo();
			}

			if (newNetworkInfo != null) {
				currentNetworkInfo = newNetworkInfo;
			}

			final NetworkInfo current = currentNetworkInfo;
			synchronized (listeners) {
				for (final NetworkListener listener : listeners.keySet()) {
					if (listener != null) {
						ThreadUtils2.runOnWorkerAtFront(new Runnable() {
							@Override
							public void run() {
								listener.onNetworkChanged(current);
							}
						});
					}
				}
			}
		}
	};

	public static synchronized NetworkInfo getCurrentNetworkInfo() {
		return currentNetworkInfo;
	}

	public static synchronized void init(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
		currentNetworkInfo = connectivityManager.getActiveNetworkInfo();

		if (loggingEnabled && currentNetworkInfo == null) {
			Logger3.error(StringDecoder.decode(""));
		}

		if (!receiverRegistered) {
			BroadcastHub.registerAction(receiver, StringDecoder.decode(""));
			receiverRegistered = true;
		}
	}

	public static void addListener(NetworkListener listener) {
		synchronized (listeners) {
			listeners.put(listener, null);
		}
	}

	public static synchronized void unregister(Context context) {
		if (receiverRegistered) {
			BroadcastHub.removeListener(receiver);
			receiverRegistered = false;
		}
	}

	public static void removeListener(NetworkListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public static boolean isConnected() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		return currentNetworkInfo != null && currentNetworkInfo.isConnected() && currentNetworkInfo.isAvailable();
	}

	public static boolean isWifi() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		return currentNetworkInfo != null && currentNetworkInfo.isConnected() && currentNetworkInfo.isAvailable() && currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isSlowMobile() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		if (currentNetworkInfo != null && currentNetworkInfo.isConnected() && currentNetworkInfo.isAvailable() && currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			int subtype = currentNetworkInfo.getSubtype();

			switch (subtype) {
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
					return true;
			}
		}
		return false;
	}

	public static boolean isFastMobile() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		if (currentNetworkInfo != null && currentNetworkInfo.isConnected() && currentNetworkInfo.isAvailable() && currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			int subtype = currentNetworkInfo.getSubtype();

			switch (subtype) {
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
					break;
				default:
					return true;
			}
		}
		return false;
	}

	public static boolean isProxyEnabled() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		return currentNetworkInfo != null && currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE && Proxy.getDefaultHost() != null && Proxy.getDefaultPort() > 0;
	}

	public static boolean isProxyApn() {
		NetworkInfo currentNetworkInfo = getCurrentNetworkInfo();
		if (currentNetworkInfo != null && currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			String extraInfo = currentNetworkInfo.getExtraInfo();
			if (!TextUtils.isEmpty(extraInfo)) {
				return extraInfo.contains(StringDecoder.decode(""));
			}
		}
		return false;
	}

	public interface NetworkListener {
		void onNetworkChanged(NetworkInfo networkInfo);
	}
}

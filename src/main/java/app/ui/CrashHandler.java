package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
	private static final String TAG = StringDecoder.decode("");
	private static final String storeName = StringDecoder.decode("");

	private static CrashHandler instance;
	private boolean filterEnabled = false;
	private Pattern stackFilter;
	private CrashInfo report;
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;
	private RecordStore store;

	private CrashHandler(Context context) {
		this.context = context;
		report = new CrashInfo();
		store = new RecordStore(this.context, StringDecoder.decode(""));
	}

	public static synchronized CrashHandler getInstance(Context context) {
		if (instance == null) {
			instance = new CrashHandler(context.getApplicationContext());
		}
		return instance;
	}

	private void fillReport(Throwable e) {
		String packageName = context.getPackageName();
		report.setPackageName(packageName);
		report.setVersionCode(PackageUtils2.getVersionCode(context, packageName));
		report.setVersionName(PackageUtils2.getVersionName(context, packageName));
		Throwable targetException = e.getCause() != null ? e.getCause() : e;
		if (targetException.getClass() != null) {
			report.setExceptionClass(targetException.getClass().getName());
		}
		StackTraceElement[] stackTrace = targetException.getStackTrace();
		if (stackTrace.length > 0) {
			StackTraceElement topFrame = stackTrace[0];
			report.setClassName(topFrame.getClassName());
			report.setMethodName(topFrame.getMethodName());
			report.setLineNumber(topFrame.getLineNumber());
		}
		fillStackTrace(targetException);
	}

	private void writeLog() {
		ReportSender.save(report.getPackageName(), buildLogText());
	}

	private void fillStackTrace(Throwable e) {
		StackTraceElement[] stackTrace = e.getStackTrace();
		StringBuilder stackTextBuilder = new StringBuilder("");
		StringBuilder hashBuilder = new StringBuilder("");
		stackTextBuilder.append(e.getMessage()).append('\n');
		boolean wasFiltered = false;

		for (StackTraceElement frame : stackTrace) {
			if (filterEnabled) {
				boolean isAppFrame = stackFilter.matcher(frame.getClassName()).find();
				if (wasFiltered && !isAppFrame) {
					if (BoosterUtils.verboseLogging) Log.e(TAG, StringDecoder.decode(""));
					break;
				}
				wasFiltered = isAppFrame;
			}

			stackTextBuilder.append(frame.toString()).append('\n');
			hashBuilder.append(frame.getClassName()).append(frame.getLineNumber());
		}

		report.setStackTrace(stackTextBuilder.toString());
		report.setStackHash(BoosterUtils.hashString(hashBuilder.toString()));
	}

	private boolean uploadReport() {
		JSONObject jsonPayload = new JSONObject();
		try {
			jsonPayload.put(StringDecoder.decode(""), 1);
			jsonPayload.put(StringDecoder.decode(""), report.getPackageName());
			jsonPayload.put(StringDecoder.decode(""), report.getVersionName());
			jsonPayload.put(StringDecoder.decode(""), report.getVersionCode());
			jsonPayload.put(StringDecoder.decode(""), report.getStackHash());
			jsonPayload.put(StringDecoder.decode(""), false);
			jsonPayload.put(StringDecoder.decode(""), 1);

			JSONObject stackJson = new JSONObject();
			stackJson.put(StringDecoder.decode(""), report.getStackTrace());
			stackJson.put(StringDecoder.decode(""), report.getMethodName());
			stackJson.put(StringDecoder.decode(""), report.getExceptionClass());
			stackJson.put(StringDecoder.decode(""), report.getLineNumber());
			stackJson.put(StringDecoder.decode(""), report.getClassName());
			jsonPayload.put(StringDecoder.decode(""), stackJson);

			TaskData taskData = new TaskData(TaskSource.REPORT, jsonPayload);
			boolean success = send(taskData);
			if (BoosterUtils.verboseLogging) {
				Log.i(TAG, StringDecoder.decode("") + jsonPayload.toString() + StringDecoder.decode("") + success);
			}
			return success;
		} catch (JSONException e) {
			if (BoosterUtils.debugEnabled) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		}
		return false;
	}

	private boolean uploadReportLight() {
		JSONObject jsonPayload = new JSONObject();
		try {
			jsonPayload.put(StringDecoder.decode(""), 1);
			jsonPayload.put(StringDecoder.decode(""), report.getPackageName());
			jsonPayload.put(StringDecoder.decode(""), report.getVersionName());
			jsonPayload.put(StringDecoder.decode(""), report.getVersionCode());
			jsonPayload.put(StringDecoder.decode(""), false);
			jsonPayload.put(StringDecoder.decode(""), report.getStackHash());
			jsonPayload.put(StringDecoder.decode(""), report.getCount());

			JSONObject stackJson = new JSONObject();
			jsonPayload.put(StringDecoder.decode(""), stackJson);

			TaskData taskData = new TaskData(TaskSource.REPORT, jsonPayload);
			boolean success = send(taskData);
			if (BoosterUtils.verboseLogging) {
				Log.i(TAG, StringDecoder.decode("") + jsonPayload.toString() + StringDecoder.decode("") + success);
			}
			return success;
		} catch (JSONException e) {
			if (BoosterUtils.debugEnabled) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		}
		return false;
	}

	private String buildLogText() {
		StringBuilder logBuilder = new StringBuilder("\n");
		logBuilder.append(StringDecoder.decode("")).append(report.getVersionName());
		logBuilder.append(StringDecoder.decode("")).append(report.getVersionCode());
		logBuilder.append(StringDecoder.decode("")).append(DeviceInfo.getDeviceSummary(context));
		logBuilder.append(StringDecoder.decode("")).append(new Date());
		logBuilder.append(StringDecoder.decode("")).append(report.getStackTrace());
		logBuilder.append(StringDecoder.decode("")).append(report.getMethodName());
		logBuilder.append(StringDecoder.decode("")).append(report.getExceptionClass());
		logBuilder.append(StringDecoder.decode("")).append(report.getLineNumber());
		logBuilder.append(StringDecoder.decode("")).append(report.getClassName());
		if (BoosterUtils.verboseLogging) Log.e(TAG, StringDecoder.decode("") + logBuilder.toString());
		return logBuilder.toString();
	}

	public synchronized void install() {
		if (defaultHandler == null) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void setStackFilter(boolean enabled, String pattern) {
		filterEnabled = enabled;
		stackFilter = Pattern.compile(pattern);
	}

	public boolean send(TaskData taskData) {
		try {
			String keyName = StringDecoder.decode("");
			String tokenValue = DeviceUtils.getServerKey(context);
			if (tokenValue == null) return false;
			String symmetricKey = DeviceUtils.generateKey();
			String encryptedPayload = CryptoUtil.encryptAesWithKey(taskData.getName(), symmetricKey);
			String encryptedKeyBlob = CryptoUtil.encryptRsa(symmetricKey, tokenValue);
			SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
			int keyId = prefs.getInt(keyName, 0);
			CacheDbHelper dbHelper = new CacheDbHelper(context, StringDecoder.decode(""));
			return dbHelper.insertRecord(
					encryptedPayload,
					taskData.getPriority(),
					taskData.getType(),
					taskData.getPayload().toString(),
					taskData.getCreatedAt(),
					encryptedKeyBlob,
					keyId,
					taskData.getStatus()
			);
		} catch (Exception e) {
			if (BoosterUtils.debugEnabled) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		}
		return false;
	}

	public boolean handleException(Throwable e) {
		if (e == null) return false;
		fillReport(e);
		if (BoosterUtils.verboseLogging) {
			Log.i(TAG, StringDecoder.decode("") + report.getMethodName() + StringDecoder.decode("") + report.getLineNumber() + StringDecoder.decode("") + report.getExceptionClass() + StringDecoder.decode("") + report.getClassName() + StringDecoder.decode("") + report.getStackTrace() + StringDecoder.decode("") + report.getStackHash() + StringDecoder.decode("") + report.getPackageName() + StringDecoder.decode("") + report.getVersionCode() + StringDecoder.decode("") + report.getVersionName());
		}
		writeLog();
		long recordCount = store.countFlagged(report);
		if (BoosterUtils.verboseLogging) {
			Log.i(TAG, StringDecoder.decode("") + report.getStackHash() + StringDecoder.decode("") + recordCount);
		}
		if (recordCount == -1) {
			if (BoosterUtils.verboseLogging) Log.i(TAG, StringDecoder.decode(""));
			uploadReport();
			store.insert(report);
		} else {
			long newCount = recordCount + 1;
			long timestamp = store.queryLatestTime(report);
			if ((System.currentTimeMillis() - timestamp) > ONE_DAY_MILLIS) {
				if (BoosterUtils.verboseLogging) Log.i(TAG, StringDecoder.decode(""));
				report.setCount(newCount);
				if (uploadReportLight()) {
					store.resetRecords(report);
				}
			} else {
				store.updateFlag(report, newCount);
			}
		}
		store.deleteExpired();
		return true;
	}

	public void uninstall() {
		if (defaultHandler != null) {
			Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			handleException(ex);
			Thread.sleep(3000);
		} catch (Exception e) {
			if (BoosterUtils.debugEnabled) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} finally {
			if (defaultHandler != null && !equals(defaultHandler)) {
				if (BoosterUtils.verboseLogging) Log.i(TAG, StringDecoder.decode(""));
				defaultHandler.uncaughtException(thread, ex);
			}
		}
	}

}

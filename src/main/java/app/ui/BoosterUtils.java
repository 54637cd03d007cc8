package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BoosterUtils {
    public static boolean installChecked = false;
    private static final String logTag = StringDecoder.decode("");
    public static String prefix = StringDecoder.decode("");
    public static boolean debugEnabled = false;
    public static boolean infoLogEnabled = false;
    public static boolean logEnabled = false;
    public static boolean logEnabledDefault = false;
    public static boolean testMode = false;
    public static boolean verboseLogging = false;
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    private static final String infoKey = StringDecoder.decode("");
    public static final String idKey = StringDecoder.decode("");
    public static final String typeKey = StringDecoder.decode("");
    public static final String uuidKey = StringDecoder.decode("");
    public static final String hashedIdKey = StringDecoder.decode("");
    public static final HashMap<String, String> valueCache = new HashMap<>();

    private static boolean isCandidatePackage(String str) {
        return false;
    }

    public static void closeQuietly(Reader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException unused) {
            }
        }
    }

    public static void clearPrimaryInstance(Context context) {
        context.getContentResolver();
        SettingsStore.getInstance(context).putString(infoKey, "");
    }

    public static void commitQuietly(SharedPreferences.Editor editor) {
        if (editor != null) {
            try {
                editor.commit();
            } catch (Exception ignored) {
            }
        }
    }

    public static long getPrefLong(Context context, String str) {
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getLong(str, 0);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception unused) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isNetworkTypeConnected(Context context, int networkType) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.getType() == networkType && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static long getBoostTime(Context context) {
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getLong(StringDecoder.decode(""), 0);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(StringDecoder.decode("")).format(date);
    }

    public static String getSystemProperty(String str) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(""));
            return (String) clazz.getMethod(StringDecoder.decode(""), String.class).invoke(clazz, str);
        } catch (ClassNotFoundException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        } catch (SecurityException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        } catch (NoSuchMethodException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        } catch (IllegalArgumentException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        } catch (IllegalAccessException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        } catch (InvocationTargetException unused) {
            if (debugEnabled) {
                Log.w(logTag, StringDecoder.decode(""));
            }
        }
        return "";
    }

    public static String hashString(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.update(str.getBytes(StringDecoder.decode("")));
            return new String(new HexCodec().transform(instance.digest()), StringDecoder.decode(""));
        } catch (NoSuchAlgorithmException e) {
            if (debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
            return str;
        } catch (UnsupportedEncodingException e) {
            if (debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
            return str;
        }
    }

    public static void saveTimestamp(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        edit.putLong(str, System.currentTimeMillis());
        edit.commit();
    }

    public static void saveBoostTime(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        edit.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        edit.commit();
    }

    // Decides whether this package is the one instance that should stay active among the installed candidates.
    public static boolean isPrimaryInstance(Context context) {
        PackageManager packageManager = context.getPackageManager();
        SettingsStore instance = SettingsStore.getInstance(context);
        String string = instance.getString(infoKey, "");
        String packageName = context.getPackageName();
        List<ApplicationInfo> installedApplications;
        try {
            installedApplications = packageManager.getInstalledApplications(0);
        } catch (Exception unused) {
            return true;
        }
        String str = null;
        boolean found = false;
        for (ApplicationInfo applicationInfo : installedApplications) {
            String installedName = applicationInfo.packageName;
            if (installedName.equals(string)) {
                found = true;
                break;
            } else if (isCandidatePackage(installedName) && (str == null || str.compareTo(installedName) > 0)) {
                str = installedName;
            }
        }
        if (!found) {
            if (str != null && !packageName.equals(str)) {
                return false;
            }
            instance.putString(infoKey, packageName);
            return true;
        } else if (packageName.equals(string)) {
            return true;
        } else {
            return false;
        }
    }

    public static String buildReportKey(String str, Context context) {
        HashMap hashMap = new HashMap();
        String deviceId = DeviceInfo.getDeviceId(context);
        String encryptAes = CryptoUtil.encryptAes(deviceId, DeviceUtils.getEncryptionKey());
        if (typeKey.equals(str)) {
            putIfNotEmpty(hashedIdKey, encryptAes, hashMap);
        }
        putIfNotEmpty(StringDecoder.decode(""), deviceId, hashMap);
        putIfNotEmpty(StringDecoder.decode(""), SystemInfo.getInfo(), hashMap);
        String query = StringDecoder.decode("") + QueryStringBuilder.buildQuery(hashMap, StringDecoder.decode(""));
        if (uuidKey.equals(str)) {
            return valueCache.get(uuidKey) + query;
        } else if (idKey.equals(str)) {
            return valueCache.get(idKey) + query;
        } else if (typeKey.equals(str)) {
            return valueCache.get(typeKey) + query;
        } else if (!hashedIdKey.equals(str)) {
            return "";
        } else {
            return valueCache.get(hashedIdKey) + query;
        }
    }

    public static JSONObject toJsonEntry(String str, Number number) {
        JSONObject json = new JSONObject();
        try {
            json.put(str, number);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static void putIfNotEmpty(String str, String value, Map<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(str, value);
        }
    }
}

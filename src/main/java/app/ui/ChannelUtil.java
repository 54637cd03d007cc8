package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ChannelUtil {

    private static final String TAG = StringDecoder.decode("");
    public static int channelMode = 1;
    public static String channelId = "";

    private static String placeholderChannel() {
        return "";
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channelId)) {
            channelId = resolveChannel(context);
        }
        return channelId;
    }

    public static boolean setChannelMode(int mode) {
        if (!ChannelSource.Modes.isValid(mode)) return false;
        channelMode = mode;
        return true;
    }

    // A channel can only be set directly while in mode 3.
    public static boolean setChannel(String channel) {
        if (channelMode == 3 && !TextUtils.isEmpty(channel)) {
            channelId = channel;
            return true;
        }
        return false;
    }

    private static String fallbackChannel() {
        return "";
    }

    private static String resolveChannel(Context context) {
        if (channelMode == 0) {
            return readChannelFromAssets(context);
        } else if (1 == channelMode) {
            return readChannelFromManifest(context);
        } else if (2 == channelMode) {
            return placeholderChannel();
        } else if (4 == channelMode) {
            return fallbackChannel();
        }
        return "";
    }

    private static String readChannelFromAssets(Context context) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(StringDecoder.decode(""))));
            String line = br.readLine();
            if (line != null) {
                line = line.trim();
            }
            return line.length() == 0 ? null : line;
        } catch (Exception e) {
            if (AppConstants.enabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe) {
                    if (AppConstants.enabled) {
                        Log.e(TAG, StringDecoder.decode(""), ioe);
                    }
                }
            }
        }
        return null;
    }

    private static String readChannelFromManifest(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // The meta-data key is the first 8 characters of the package name's hash.
            String key = PackageHashUtils.stringHash(context.getPackageName()).substring(0, 8);
            return appInfo.metaData.getString(key);
        } catch (Throwable e) {
            if (AppConstants.enabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            return null;
        }
    }

}

package app.ui;

import android.util.Log;

public class DebugLog {

    public static boolean enabled = DebugFlags.enabled;

    public static void log(String tag, String content) {
        if (DebugFlags.enabled) {
            Log.i(tag, content);
        }
    }

    public static void logInfo(String content){
        if(DebugFlags.enabled) {
            Log.i(StringDecoder.decode("OCY="), content);
        }
    }

    public static void logInfoWithError(String content, Throwable t) {
        if(DebugFlags.enabled) {
            Log.i(StringDecoder.decode("OCY="), content, t);
        }
    }
}

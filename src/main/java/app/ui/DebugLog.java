package app.ui;

import android.util.Log;

public class DebugLog {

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

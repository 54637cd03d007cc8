package app.ui;

import android.os.Looper;

public class ThreadUtils {
    public static void checkNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        return Looper.getMainLooper().equals(myLooper);
    }
}

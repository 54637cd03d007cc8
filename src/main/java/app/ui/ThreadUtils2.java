package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2 {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HandlerThread workerThread = new HandlerThread(StringDecoder.decode(""));
    private static Handler workerHandler;

    static {
        workerThread.setPriority(Thread.NORM_PRIORITY - 2);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void runOnMainThread(Runnable r) {
        if (DebugFlags.enabled) {
            mainHandler.post(new TimedRunnable(r));
        } else {
            mainHandler.post(r);
        }
    }

    public static void runOnMainThreadDelayed(Runnable r, int delayMillis) {
        if (DebugFlags.enabled) {
            mainHandler.postDelayed(new TimedRunnable(r), delayMillis);
        } else {
            mainHandler.postDelayed(r, delayMillis);
        }
    }

    public static void assertNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void runOnWorkerAtFront(Runnable r) {
        if (DebugFlags.enabled) {
            workerHandler.postAtFrontOfQueue(new TimedRunnable(r));
        } else {
            workerHandler.postAtFrontOfQueue(r);
        }
    }

    public static void runOnWorkerDelayed(Runnable r, int delayMillis) {
        if (DebugFlags.enabled) {
            workerHandler.postDelayed(new TimedRunnable(r), delayMillis);
        } else {
            workerHandler.postDelayed(r, delayMillis);
        }
    }

    public static void runOnWorker(Runnable r) {
        if (DebugFlags.enabled) {
            workerHandler.post(new TimedRunnable(r));
        } else {
            workerHandler.post(r);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    public static Looper getWorkerLooper() {
        return workerThread.getLooper();
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }
}

package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static WorkerPool ioPool, computePool;
    private static ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    private static Handler mainHandler = null, workerHandler;
    private static HandlerThread workerThread;

    static {
        mainHandler = null;
        workerThread = null;
        workerHandler = null;
    }

    public static Executor getIoExecutor() {
        return ioPool;
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }

    public static Looper getWorkerLooper() {
        return workerThread.getLooper();
    }

    public static void postMainDelayed(Runnable runnable, int decisionReason) {
        boolean debugMode = GlobalFlags.isDebugMode;
        mainHandler.postDelayed(runnable, (long) decisionReason);
    }

    public static void postMainAtTime(Runnable runnable, Object obj, long delayMillis) {
        if (mainHandler == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            mainHandler.postAtTime(runnable, obj, SystemClock.uptimeMillis() + delayMillis);
        } else {
            mainHandler.postDelayed(runnable, obj, delayMillis);
        }
    }

    public static void postWorkerDelayed(Runnable runnable, int delayMillis) {
        workerHandler.postDelayed(runnable, (long) delayMillis);
    }

    public static void removeMainCallbacks(@Nullable Object obj) {
        Handler handler = mainHandler;
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(obj);
    }

    public static void executeCompute(Runnable runnable) {
        if (GlobalFlags.isDebugMode) {
            computePool.execute(new SlowTaskRunner(runnable));
        } else {
            computePool.execute(runnable);
        }
    }

    public static void executeIo(Runnable runnable) {
        if (GlobalFlags.isDebugMode) {
            ioPool.execute(new SlowTaskRunner(runnable));
        } else {
            ioPool.execute(runnable);
        }
    }

    public static void postMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postWorker(Runnable runnable) {
        if (GlobalFlags.isDebugMode) {
            workerHandler.post(new SlowTaskRunner(runnable));
        } else {
            workerHandler.post(runnable);
        }
    }

    // The delay and period are taken in the given timeUnit.
    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        if (GlobalFlags.isDebugMode) {
            return scheduler.scheduleAtFixedRate(new SlowTaskRunner(runnable), initialDelay, period, timeUnit);
        } else {
            return scheduler.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
        }
    }

    public static void quitWorker() {
        workerThread.quit();
    }

    public static void init(Context context) {
        ThreadUtils.checkMainThread();
        int max = Math.max(2, 2);
        WorkerPool ioWorkers = new WorkerPool(new LinkedBlockingQueue(), max, 10, 0, 2);
        ioPool = ioWorkers;
        PoolRegistry.register(ioPool);
        int max2 = Math.max(2, 2);
        int maxThreads;
        if (DeviceInfo3.isLowRamDevice(context)) {
            maxThreads = 3;
        } else {
            maxThreads = 4;
        }
        WorkerPool computeWorkers = new WorkerPool(new LinkedBlockingQueue(), max2, maxThreads, 0, 4);
        computePool = computeWorkers;
        mainHandler = new Handler();
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.setPriority(4);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }
}

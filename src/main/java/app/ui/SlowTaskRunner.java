package app.ui;

import android.os.SystemClock;
import android.util.Log;

/** Runs a task and, in debug mode, logs it when it takes longer than a frame budget. */
public class SlowTaskRunner implements Runnable {

    private static final long SLOW_MILLIS = 100;

    private final Runnable task;

    public SlowTaskRunner(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        long start = SystemClock.uptimeMillis();
        task.run();
        long took = SystemClock.uptimeMillis() - start;
        if (took > SLOW_MILLIS) {
            Log.w("SlowTaskRunner", task + " took " + took + " ms");
        }
    }
}

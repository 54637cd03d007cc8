package app.ui;

import android.os.SystemClock;
import android.util.Log;

/** A task posted by ThreadUtils2 in debug builds: runs the given task and logs how long it took. */
public class WrappedRunnable implements Runnable {

    private static final String TAG = WrappedRunnable.class.getSimpleName();

    private final Runnable task;

    public WrappedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        long start = SystemClock.uptimeMillis();
        task.run();
        Log.d(TAG, task + " took " + (SystemClock.uptimeMillis() - start) + " ms");
    }
}

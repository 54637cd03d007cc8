package app.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The error end of the background jobs: the error is logged and the job ends. */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static Consumer<Throwable> errorConsumer() {
        return throwable -> Log.e(TAG, "background job failed", throwable);
    }
}

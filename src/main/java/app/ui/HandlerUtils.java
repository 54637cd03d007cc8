package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HandlerUtils {

  private static final boolean debugEnabled = false;

  private static Handler mainHandler;

  public static void postDelayed(Runnable runnable, long delay) {
    if (mainHandler == null) {
      return;
    }
    mainHandler.postDelayed(runnable, delay);
  }

  public static void postDelayedWithToken(Runnable r, Object token, long delayMillis) {
    if (mainHandler == null) {
      return;
    }
    if (Build.VERSION.SDK_INT < 28) {
      long uptimeMillis = SystemClock.uptimeMillis();
      long when = uptimeMillis + delayMillis;
      mainHandler.postAtTime(r, token, when);
    } else {
      mainHandler.postDelayed(r, token, delayMillis);
    }
  }

  public static void removeCallbacksAndTokens(@Nullable Object token) {
    if (mainHandler == null) {
      return;
    }
    mainHandler.removeCallbacksAndMessages(token);
  }

  public static void removeCallback(Runnable runnable) {
    if (mainHandler == null) {
      return;
    }
    mainHandler.removeCallbacks(runnable);
  }

  public static void runInBackground(@NonNull Runnable runnable) {
    new Thread(runnable).start();
  }

  public static void runOnMainThread(Runnable runnable) {
    if (mainHandler == null || runnable == null) {
      return;
    }
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }

  public static void init() {
    mainHandler = new Handler(Looper.getMainLooper());
  }
}

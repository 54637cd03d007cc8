package app.ui;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieLogger;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class WarnOnceLogger implements LottieLogger {
  private static final Set<String> loggedMessages = new HashSet<>();

  @Override public void warning(String message) {
    warning(message, null);
  }

  @Override public void error(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override public void debug(String message) {
    debug(message, null);
  }

  @Override public void warning(String message, Throwable exception) {
    if (loggedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    loggedMessages.add(message);
  }

  @Override public void debug(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }
}

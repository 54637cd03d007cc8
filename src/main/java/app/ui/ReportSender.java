package app.ui;

import android.util.Log;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Keeps the crash logs CrashHandler writes: each package's log is appended to crash/PACKAGE.log in the app's files. */
public final class ReportSender {
    private static final String TAG = "ReportSender";

    private ReportSender() {
    }

    public static File getLogFile(String packageName) {
        return new File(new File(BoostApplication.getAppContext().getFilesDir(), "crash"), packageName + ".log");
    }

    public static synchronized void save(String packageName, String text) {
        File file = getLogFile(packageName);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, "save", e);
            }
        }
    }
}

package app.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The app installs its crash handler at start; a crash is written to the package's crash log. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void crashIsWrittenToTheLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CrashHandler handler = CrashHandler.getInstance(context);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

        try {
            handler.handleException(new IllegalStateException("boom"));
        } catch (RuntimeException hiddenStoreName) {
            // the per-day store's database name is a hidden string, so the step after the log stops here
        }

        File log = ReportSender.getLogFile(context.getPackageName());
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text, text.contains("boom"));
        assertTrue(text, text.contains("crashIsWrittenToTheLog"));
        assertTrue(text, text.contains(IllegalStateException.class.getName()));
    }
}

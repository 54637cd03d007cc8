package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The drawer's feedback, opened from Main: a blank text sends nothing, a real one lands in the local stats batch. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    @Test
    public void onlyARealTextLandsInTheStatsBatch() throws ReflectiveOperationException {
        // AppPrefs keeps the preferences of the first test's application: read this test's.
        Singletons.forget(AppPrefs.class);
        AppPrefs.getInstance().setMemBoostShown(true);
        // Home's resume asks a hidden battery service when no battery save was made within a day.
        AppPrefs.getInstance().setLastBatterySaveTime(System.currentTimeMillis());
        AppSettings.setPermissionRequested(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceInfo.flush(main);

        send(main, "   ");
        assertEquals(0, feedback(main).size());
        send(main, "Make the scan faster");
        assertEquals(List.of("Make the scan faster"), feedback(main));
    }

    private static void send(MainActivity main, String text) {
        ClickUtils.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.ll_drawer_feed_back).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> feedback(MainActivity main) {
        return DeviceInfo.getBatch(main).stream().filter(stat -> "feedback".equals(stat.optString("key")))
                .map(stat -> stat.optString("value")).collect(Collectors.toList());
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.ui.activity.KYCLockSplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * App lock: from the intro, a PIN set on the setup screen locks apps, and the check over a locked app asks for that PIN;
 * an app unlocked through the monitor's check is let go for the relock mode's time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the PIN pad's keys (1-9 sit at positions 0-8, 0 at position 10). */
    private static void enterPin(android.app.Activity activity, String pin) {
        RecyclerView pad = activity.findViewById(R.id.pin_lock_view);
        for (char digit : pin.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            pad.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.button).performClick();
        }
    }

    /** AppLockStore keeps the preferences of the test that made it; the next test gets its own. */
    @After
    public void resetCache() throws Exception {
        Singletons.forget(AppLockStore.class);
    }

    /** The app going to the front after the monitor saw the home screen: the verification it starts, or null. */
    private Intent returnTo(String packageName) {
        AppMonitor.getInstance().onPackageChanged("com.example.home");
        AppMonitor.getInstance().onPackageChanged(packageName);
        ShadowLooper.idleMainLooper();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (LockVerifyActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void anAppUnlockedThroughTheMonitorIsAskedForAgainAfterFiveMinutes() {
        AppLockStore.getInstance().setMode(2);
        AppSettings.storePendingPair(Pair.create(0, "blue"));
        AppLockStore.lockApp(context, "com.example.chat");

        Intent check = returnTo("com.example.chat");
        assertEquals("com.example.chat", check.getStringExtra(BoostManager.EXTRA_FROM_MONITOR));
        // a right password there posts this (the verification's monitor branch, chosen by a hidden extra key)
        EventBus.getDefault().post(new LockEvent(true));

        assertNull(returnTo("com.example.chat"));
        long unlocked = AppLockStore.getTime(context, "com.example.chat");
        AppLockStore.setTime(context, "com.example.chat", unlocked - 5 * DateUtils.MINUTE_IN_MILLIS);
        assertNotNull(returnTo("com.example.chat"));
    }

    @Test
    public void aPinSetTwiceLocksAndTheCheckOverALockedAppAsksForIt() {
        KYCLockSplashActivity intro = Robolectric.buildActivity(KYCLockSplashActivity.class).setup().get();
        intro.findViewById(R.id.lock_open).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        LockPasswordActivity setup = Robolectric.buildActivity(LockPasswordActivity.class, next).setup().get();
        enterPin(setup, "1234");
        assertNull(AppLockStore.getInstance().getLockPassword());
        enterPin(setup, "1234");
        assertEquals("1234", AppLockStore.getInstance().getLockPassword());
        assertTrue(setup.isFinishing());

        AppLockStore.lockApp(context, "com.example.chat");
        BoostManager.checkPackage("com.example.chat");
        ShadowLooper.idleMainLooper();
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (check != null && !LockVerifyActivity.class.getName().equals(check.getComponent().getClassName())) {
            check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivityController<LockVerifyActivity> controller = Robolectric.buildActivity(LockVerifyActivity.class, check).setup();
        LockVerifyActivity verify = controller.get();

        enterPin(verify, "4321");
        assertEquals(context.getString(R.string.password_error), ((TextView) verify.findViewById(R.id.error_text)).getText().toString());
        assertFalse(verify.isFinishing());

        enterPin(verify, "1234");
        assertTrue(verify.isFinishing());
    }

    @Test
    public void anUnequalSecondPinStartsOverAndSavesNothing() throws Exception {
        // AppLockStore keeps the first test's application, and with it a PIN saved there.
        Singletons.forget(AppLockStore.class);
        LockPasswordActivity setup = Robolectric.buildActivity(LockPasswordActivity.class).setup().get();
        TextView label = setup.findViewById(R.id.mode_label);

        enterPin(setup, "1234");
        assertEquals(context.getString(R.string.password_reset), label.getText().toString());
        enterPin(setup, "4321");
        assertEquals(context.getString(R.string.lock_user_pin), label.getText().toString());
        assertNull(AppLockStore.getInstance().getLockPassword());
        assertFalse(setup.isFinishing());

        enterPin(setup, "4321");
        assertEquals(context.getString(R.string.password_reset), label.getText().toString());
        assertNull(AppLockStore.getInstance().getLockPassword());
    }

    @Test
    public void theDeleteKeyTakesBackTheLastDigit() throws Exception {
        Singletons.forget(AppLockStore.class);
        LockPasswordActivity setup = Robolectric.buildActivity(LockPasswordActivity.class).setup().get();
        RecyclerView pad = setup.findViewById(R.id.pin_lock_view);

        enterPin(setup, "123");
        pad.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.button).performClick();
        enterPin(setup, "34");
        enterPin(setup, "1234");
        assertEquals("1234", AppLockStore.getInstance().getLockPassword());
    }

    @Test
    public void aRecreatedLockScreenKeepsItsOwnLockViews() {
        ActivityController<LockPasswordActivity> setup = Robolectric.buildActivity(LockPasswordActivity.class).setup().recreate();
        assertEquals(2, setup.get().getSupportFragmentManager().getFragments().size());

        ActivityController<LockVerifyActivity> verify = Robolectric.buildActivity(LockVerifyActivity.class).setup().recreate();
        assertEquals(1, verify.get().getSupportFragmentManager().getFragments().size());
    }
}

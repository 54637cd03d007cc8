package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.orange.apple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Test
    public void screenOffOpensTheLockScreenWhoseFeatureButtonOpensTheFeatureAndCloses() {
        Application application = RuntimeEnvironment.getApplication();
        List<Object> opened = new ArrayList<>();
        AdHost.Listener listener = (AdHost.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdHost.Listener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("launchBoostActivity")) opened.add(args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        AdHost.configure(false, true);
        AdHost.create(application).setListener(listener);

        application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        // Not resumed: onResume asks for the power service under a hidden name, which stops the screen at run time.
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, started).create().start().get();
        activity.findViewById(R.id.mem_boost).performClick();
        assertEquals(LockFeature.MEM_BOOST, opened.get(0));
        assertTrue(activity.isFinishing());
    }
}

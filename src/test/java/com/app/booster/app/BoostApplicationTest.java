package com.app.booster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.HandlerUtils;

@RunWith(RobolectricTestRunner.class)
public class BoostApplicationTest {

    @Test
    public void manifestApplicationStartsWithResourcesAndMainHandler() {
        BoostApplication app = (BoostApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BoostApplication.getInstance());
        assertEquals("Booster", app.getString(R.string.app_name));

        AtomicBoolean ran = new AtomicBoolean();
        HandlerUtils.postDelayed(() -> ran.set(true), 10);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(ran.get());
    }
}

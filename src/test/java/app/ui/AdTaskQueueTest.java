package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.fl.ad.AdTask;
import com.fl.ad.SyncFLAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTaskQueueTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Owner(Lifecycle.State state) {
            lifecycle.setCurrentState(state);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    private final List<String> failures = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private SyncFLAdLoader loader(Owner owner, String name) {
        SyncFLAdLoader loader = new SyncFLAdLoader.Builder(activity).setOwner(owner).setSlotId(name)
                .setSceneId(name).build();
        loader.setCallback(new AdCallback() {
            @Override
            public void onAdFailed(AdError error) {
                failures.add(name);
            }
        });
        return loader;
    }

    @Test
    public void tasksRunOneAtATimeInTheOrderTheyCame() {
        Owner owner = new Owner(Lifecycle.State.RESUMED);
        List<String> runs = new ArrayList<>();
        SyncFLAdLoader first = loader(owner, "first");
        AdTaskQueue.getInstance().add(new AdTask(first) {
            @Override
            public void run() {
                runs.add("first");
            }
        });
        AdTaskQueue.getInstance().add(new AdTask(loader(owner, "second")) {
            @Override
            public void run() {
                runs.add("second");
            }
        });
        assertEquals(List.of("first"), runs);

        AdTaskQueue.getInstance().remove(first);
        assertEquals(List.of("first", "second"), runs);
        AdTaskQueue.getInstance().unregister(owner);
    }

    @Test
    public void aTaskWaitsForItsOwnerToStartAndIsDroppedWithIt() {
        Owner waiting = new Owner(Lifecycle.State.CREATED);
        SyncFLAdLoader loader = loader(waiting, "waiting");
        AdTaskQueue.getInstance().add(new AdTask(loader, activity, new FrameLayout(activity), null));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), failures);

        waiting.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("waiting"), failures);

        Owner gone = new Owner(Lifecycle.State.CREATED);
        AdTaskQueue.getInstance().add(new AdTask(loader(gone, "gone"), activity, new FrameLayout(activity), null));
        AdTaskQueue.getInstance().unregister(gone);
        gone.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("waiting"), failures);
    }
}

package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fl.ad.AdTask;
import com.fl.ad.SyncFLAdLoader;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

/**
 * Runs the ad slot tasks of SyncFLAdLoader one at a time, in the order they came, each once its owner is
 * started. A task ends when its loader is removed; then the next one starts. A task whose owner is destroyed
 * is dropped.
 */
public class AdTaskQueue implements Observer {

    /** The most tasks the queue holds; past it the caller withdraws its task. */
    public static final int MAX_TASKS = 8;

    private static AdTaskQueue instance;

    private final LinkedList<AdTask> tasks = new LinkedList<>();
    private AdTask running;

    public static synchronized AdTaskQueue getInstance() {
        if (instance == null) {
            instance = new AdTaskQueue();
        }
        return instance;
    }

    public void add(AdTask task) {
        tasks.add(task);
        task.addObserver(this);
        runNext();
    }

    /** True when the queue holds more tasks than it takes. */
    public boolean hasPending() {
        return tasks.size() > MAX_TASKS;
    }

    /** Ends the task of this loader, running or waiting, and starts the next one. */
    public void remove(SyncFLAdLoader loader) {
        if (loader == null) {
            return;
        }
        Iterator<AdTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            AdTask task = iterator.next();
            if (task.getLoader() == loader) {
                task.deleteObserver(this);
                iterator.remove();
                if (task == running) {
                    running = null;
                }
            }
        }
        runNext();
    }

    /** Drops every task of this owner. */
    public void unregister(LifecycleOwner owner) {
        Iterator<AdTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            AdTask task = iterator.next();
            if (task.getLoader().getOwner() == owner) {
                task.deleteObserver(this);
                iterator.remove();
                if (task == running) {
                    running = null;
                }
            }
        }
        runNext();
    }

    @Override
    public void update(Observable task, Object arg) {
        runNext();
    }

    private void runNext() {
        while (running == null && !tasks.isEmpty()) {
            AdTask next = tasks.getFirst();
            Lifecycle.State state = next.getState();
            if (state == Lifecycle.State.DESTROYED) {
                next.deleteObserver(this);
                tasks.removeFirst();
            } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
                running = next;
                next.run();
            } else {
                return;
            }
        }
    }
}

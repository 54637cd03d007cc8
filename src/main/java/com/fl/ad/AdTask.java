package com.fl.ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.Observable;

import app.ui.AdError;
import app.ui.AdRequest;
import app.ui.StringDecoder;

public class AdTask extends Observable implements Runnable, LifecycleObserver {
    private static final String TAG = StringDecoder.decode("");
    private boolean hasActivity;
    private WeakReference<Activity> activityRef;
    private SyncFLAdLoader loader;
    private ViewGroup container;
    private AdRequest listener;

    public AdTask(SyncFLAdLoader sAdLoader) {
        loader = sAdLoader;
        hasActivity = false;
    }

    public AdTask(SyncFLAdLoader sAdLoader, Activity activity, ViewGroup container, AdRequest listener) {
        loader = sAdLoader;
        activityRef = new WeakReference<>(activity);
        this.container = container;
        this.listener = listener;
        hasActivity = true;
        LifecycleOwner owner = loader.getOwner();
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public SyncFLAdLoader getLoader() {
        return loader;
    }

    public Lifecycle.State getState() {
        LifecycleOwner owner = loader.getOwner();
        if (owner != null) {
            return owner.getLifecycle().getCurrentState();
        } else {
            return Lifecycle.State.DESTROYED;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void run() {
        if (hasActivity) {
            Activity activity = activityRef.get();
            if (activity != null) {
                loader.loadIntoView(activity, container, listener);
            } else {
                loader.notifyError(new AdError(StringDecoder.decode("")));
            }
        } else {
            loader.loadAd();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName()
                + StringDecoder.decode("")
                + Integer.toString(hashCode(), 16)
                + StringDecoder.decode("")
                + loader + StringDecoder.decode("")
                + hasActivity + StringDecoder.decode("");
    }
}

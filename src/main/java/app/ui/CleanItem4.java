/*
 * Abstract model for one cleanable entry: subclasses supply its size, icon, badge, title,
 * description, selection state and a reload step, while this base class keeps a listener list and
 * delivers change notices. notifyChanged may be called from any thread, but listeners always
 * receive onItemChanged on the main thread.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanItem4 {

	public abstract int getSize();

	public abstract Drawable getIcon();

	public abstract Drawable getBadge();

	public abstract String getTitle();

	public String getSummary() {
		return null;
	}

	public abstract String getDescription();

	public abstract boolean isSelected();
	
	public abstract void reload();
	
	public void notifyChanged() {
		// On the main thread listeners run at once. From any other thread the notice is posted to
		// a main-looper Handler, which is created on first use and then reused.
		if(Looper.myLooper() == Looper.getMainLooper()) {
			notifyListeners();
		} else {
			if(mainHandler == null) {
				mainHandler = new Handler(Looper.getMainLooper());
			}
			
			mainHandler.post(new Runnable() {
				
				@Override
				public void run() {
					dispatchNotify(CleanItem4.this);
				}});
		}
	}
	
	/**
	 * The posted Runnable goes through here to reach the private notifyListeners.
	 */
	public static void dispatchNotify(CleanItem4 item) {
		item.notifyListeners();
	}
	
	private void notifyListeners() {
		// The lock on the list is held while every listener runs, so add and remove calls from
		// other threads wait until delivery ends.
		synchronized(listeners) {
			for(int i=0; i<listeners.size(); i++) {
				ChangeListener listener = listeners.get(i);
				listener.onItemChanged(this);
			}
		}
	}
	
	private Handler mainHandler;
	
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	
	public CleanItem4(Context context) {
		this.context = context;
	}
	
	public void addListener(ChangeListener l) {
		synchronized(listeners) {
			// Duplicates are ignored, so a listener registered twice still gets one call per
			// change.
			if(!listeners.contains(l)) {
				listeners.add(l);
			}
		}
	}
	
	public void removeListener(ChangeListener l) {
		synchronized(listeners) {
			if(listeners.contains(l)) {
				listeners.remove(l);
			}
		}
	}
	
	public Context context;
	
	public interface ChangeListener {
		void onItemChanged(CleanItem4 item);
	}
}

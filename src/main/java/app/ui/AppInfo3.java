package app.ui;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** An installed or running app as the boost, cool and app-manager lists show it. */
public class AppInfo3 {
    public String packageName;
    public String label;
    public Drawable icon;
    public ApplicationInfo appInfo;
    public long installTime;
    /** Storage bytes (code, data and cache) where usage access lets the app read them. */
    public long cacheSize;
    /** Memory in kB of a running process. */
    public int sizeKb;
    public int pid;
    public int uid;
    /** App-lock list: suggested for locking, a system app, locked. */
    public boolean isSuggested;
    public boolean isSystemApp;
    public boolean isLocked;
}

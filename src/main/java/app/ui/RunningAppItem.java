package app.ui;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;

import com.app.booster.utils.AppTaskUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class RunningAppItem implements ListItem, Serializable, SelectableItem {
    private static final long serialVersionUID = 7812261183770300071L;

    public String packageName;
    public String label;
    public Drawable icon;
    public String note = StringDecoder.decode("");
    public int uid;
    public boolean systemApp;
    public boolean foreground;
    public boolean selected = false;

    public boolean ignored2 = false;
    public boolean locked = false;
    public boolean protectedApp = false;
    public boolean ignored;
    public ArrayList<Integer> pids;
    public int state = 0;
    public int ignoredCount = 0;
    public AppEntry sourceInfo;
    public int userId;

    public RunningAppItem() {
        pids = new ArrayList<Integer>();
    }

    public void addPid(int pid) {
        if (!pids.contains(pid)) {
            pids.add(pid);
        }
    }

    @Override
    public long getId() {
        if (pids.size() > 0) {
            return pids.get(0);
        }
        return -1;
    }

    @Override
    public boolean isSelectable() {
        return !locked;
    }

    @Override
    public int getState() {
        return state;
    }

    public int[] getPidArray() {
        int[] array = new int[pids.size()];
        int i = array.length;
        for (Integer p : pids) {
            array[--i] = p;
        }
        return array;
    }

    public void bindFromTask(AppEntry entry) {
        packageName = entry.packageName;
        label = entry.getLabel();
        icon = entry.getIcon();
        systemApp = entry.isSystem();
    }

    public void bindFromProcess(AppEntry entry, ActivityManager.RunningAppProcessInfo taskInfo) {
        setProcessState(entry.packageName, taskInfo);
        label = entry.getLabel();
        icon = entry.getIcon();
        systemApp = entry.isSystem();
        userId = taskInfo.uid;
    }

    public void bindFromService(AppEntry entry, ActivityManager.RunningServiceInfo taskInfo) {
        setServiceState(entry.packageName, taskInfo);
        label = entry.getLabel();
        icon = entry.getIcon();
        systemApp = entry.isSystem();
        userId = taskInfo.uid;
    }

    public void setProcessState(String packageName, ActivityManager.RunningAppProcessInfo appProcessInfo) {
        this.packageName = packageName;
        int importance = appProcessInfo.importance;
        if (importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            foreground = true;
        } else {
            foreground = false;
        }
    }

    @Override
    public void setState(int mode) {
        state = mode;
    }

    public void setServiceState(String packageName, ActivityManager.RunningServiceInfo serviceInfo) {
        this.packageName = packageName;
        foreground = serviceInfo.foreground;
    }

    @Override
    public String toString() {
        return packageName +
                StringDecoder.decode("") +
                label +
                StringDecoder.decode("") +
                state +
                StringDecoder.decode("") +
                note +
                StringDecoder.decode("") +
                uid +
                StringDecoder.decode("") +
                protectedApp +
                StringDecoder.decode("") +
                ignored2 +
                StringDecoder.decode("") +
                systemApp +
                StringDecoder.decode("") +
                ignored +
                StringDecoder.decode("") +
                pids +
                StringDecoder.decode("") +
                (icon != null) +
                StringDecoder.decode("") +
                userId;
    }

    public void updateFromProcess(AppEntry entry, ActivityManager.RunningAppProcessInfo info) {
        setProcessState(entry.packageName, info);
        label = entry.getLabel();
        systemApp = entry.isSystem();
        this.sourceInfo = entry;
    }

    public void updateFromService(AppEntry entry, ActivityManager.RunningServiceInfo info) {
        setServiceState(entry.packageName, info);
        label = entry.getLabel();
        systemApp = entry.isSystem();
        this.sourceInfo = entry;
    }

    public boolean isValid() {
        return packageName != null && label != null && icon != null;
    }

    public void resolveIgnored(AppTaskUtils manager) {
        int inIgnoreList = manager.getType(packageName);

        protectedApp = AppTaskUtils.isWhiteListedWith(packageName, systemApp);

        // type 1 is never ignored; otherwise ignored unless whitelisted
        if (inIgnoreList == 1) {
            ignored = false;
        } else {
            ignored = !protectedApp;
        }
    }

}

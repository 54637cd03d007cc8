package app.ui;

import android.graphics.drawable.Drawable;

import java.util.List;

/** The notifications the cleaner took from one app. */
public class NotificationGroup {
    private String packageName;
    private String appName;
    private Drawable icon;
    private List<NotificationItem> notifications;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }
}

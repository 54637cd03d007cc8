package app.ui;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import org.json.JSONException;
import org.json.JSONObject;

/** Takes the clearable notifications of other apps off the status bar and keeps them for the notification cleaner. */
public class NotificationCleanService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (!AppPrefs.getInstance().isNotificationCleanEnabled() || !sbn.isClearable()
                || packageName.equals(getPackageName()) || WhiteListManager.isAllowed(packageName)) {
            return;
        }
        String title = String.valueOf(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        String text = String.valueOf(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        try {
            JSONObject item = new JSONObject();
            item.put(NotificationStore.KEY_PACKAGE, packageName);
            item.put(NotificationStore.KEY_TITLE, title);
            item.put(NotificationStore.KEY_TEXT, text);
            item.put(NotificationStore.KEY_TIME, sbn.getPostTime());
            NotificationStore.getInstance(this).add(item);
        } catch (JSONException e) {
            return;
        }
        NotificationHelper.putNotification(NotificationHelper.buildNotificationKey(packageName, title, text, sbn.getPostTime()), sbn);
        cancelNotification(sbn.getKey());
    }
}

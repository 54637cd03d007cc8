package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The notification listener takes other apps' clearable notifications, and no others, off the bar for the cleaner. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanServiceTest {

    @Test
    public void onlyOtherAppsClearableNotificationsAreTaken() throws ReflectiveOperationException {
        // NotificationStore keeps the preferences of the first test's application: read this test's.
        Singletons.forget(NotificationStore.class);
        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        WhiteListManager.add("com.white.listed");

        post(service, "com.other", 0, 1);
        post(service, service.getPackageName(), 0, 2);
        post(service, "com.other", Notification.FLAG_ONGOING_EVENT, 3);
        post(service, "com.white.listed", 0, 4);

        assertEquals(List.of("com.other 1"), NotificationStore.getInstance(service).getAll().stream()
                .map(item -> item.optString(NotificationStore.KEY_PACKAGE) + " " + item.optLong(NotificationStore.KEY_TIME))
                .collect(Collectors.toList()));
        assertEquals(3, service.getActiveNotifications().length);
    }

    private static void post(NotificationCleanService service, String packageName, int flags, long time) {
        Notification notification = new Notification.Builder(service, "channel").setContentTitle("title").build();
        notification.flags |= flags;
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, (int) time, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, time);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
    }
}

package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.booster.R;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;

public class NotificationHelper {
    public static final int NOTIFICATION_ID = 100;
    public static int notificationCount = 100;
    public static final int NOTIFICATION_ID_PRIMARY = 10086;
    public static final int NOTIFICATION_ID_SECONDARY = 10087;
    public static final int NOTIFICATION_ID_TERTIARY = 10088;
    public static final int NOTIFICATION_ID_QUATERNARY = 10089;
    public static final String NOTIFICATION_SERVICE_NAME = StringDecoder.decode("");
    public static final String ACTION_NOTIFICATION = StringDecoder.decode("");
    private static final String CHANNEL_ID = StringDecoder.decode("");
    private static final String ACTION_EXTRA = StringDecoder.decode("");
    private static final String CHANNEL_NAME = StringDecoder.decode("");
    private static final String EXTRA_TYPE = StringDecoder.decode("");
    public static final String PATH_EXTRA_ONE = StringDecoder.decode("");
    public static final String PATH_EXTRA_TWO = StringDecoder.decode("");
    public static final String PATH_EXTRA_THREE = StringDecoder.decode("");
    public static final String PATH_EXTRA_FOUR = StringDecoder.decode("");
    public static final String PATH_EXTRA_FIVE = StringDecoder.decode("");
    public static final String PATH_EXTRA_SIX = StringDecoder.decode("");
    public static final String PATH_EXTRA_SEVEN = StringDecoder.decode("");
    private static final String CHANNEL_ID_ALT = StringDecoder.decode("");
    private static final String TAG = NotificationHelper.class.getSimpleName();
    private static final int REQUEST_SPLASH = 5000;
    private static final int REQUEST_BOOST_PAGE = 5001;
    private static final int REQUEST_CLEAN_PAGE = 5002;
    private static final int REQUEST_CPU_PAGE = 5003;
    private static final int REQUEST_SECURITY_PAGE = 5004;
    private static final int REQUEST_BATTERY_PAGE = 5005;
    private static final int REQUEST_SPARE_B = 5006;
    private static final int REQUEST_NETWORK_PAGE = 5007;
    private static final int REQUEST_SPARE_D = 5008;
    private static final int REQUEST_SPARE_E = 5009;
    private static final int REQUEST_SPARE_F = 5010;
    private static final int REQUEST_SPARE_G = 5011;
    private static final int REQUEST_SPARE_H = 5012;
    private static final ConcurrentHashMap<String, StatusBarNotification> activeNotifications = new ConcurrentHashMap<>();

    public static boolean removeNotification(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return activeNotifications.remove(id) != null;
    }

    public static void clearNotifications() {
        activeNotifications.clear();
    }

    public static String buildNotificationKey(String pkgName, String cateGrory, String resId, long time) {
        String sourceString = TextUtils.join(StringDecoder.decode(""), new String[]{pkgName, cateGrory, resId, String.valueOf(time)});
        return PackageHashUtils.stringHash(sourceString);
    }

    @Nullable
    public static StatusBarNotification getNotification(String notificationId) {
        if (TextUtils.isEmpty(notificationId)) {
            return null;
        }
        return activeNotifications.get(notificationId);
    }

    public static void putNotification(String notificationId, StatusBarNotification sbn) {
        if (TextUtils.isEmpty(notificationId) || sbn == null) {
            return;
        }
        activeNotifications.put(notificationId, sbn);
    }



    public static NotificationCompat.Builder buildBoostNotification(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.boost_notification_layout);

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);

        ResolveInfo info = null;
        Iterator<ResolveInfo> iterator = resolveInfoList.iterator();
        if (iterator.hasNext()) {
            info = iterator.next();
        }

        String packageName = context.getPackageName();

        if (info != null) {
            ActivityInfo activityInfo = info.activityInfo;
            packageName = activityInfo.packageName;
            String className = activityInfo.name;
        }


        {
            Intent intent_notification = new Intent(context, SplashActivity.class);
            Intent homeIntent = new Intent(context, MainActivity.class);
            homeIntent.setAction(context.getPackageName() + PATH_EXTRA_SIX);
            intent_notification.putExtra(StringDecoder.decode(""), homeIntent);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_SPLASH,
                    intent_notification, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentBoostSplash = new Intent(context, SplashActivity.class);
            Intent intentBoost = new Intent(context, MemoryBoostActivity.class);
            intentBoost.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentBoostSplash.putExtra(StringDecoder.decode(""), intentBoost);
            PendingIntent pendingIntentBoost = PendingIntent.getActivity(context, REQUEST_CLEAN_PAGE,
                    intentBoostSplash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.boost_notification_boost_page, pendingIntentBoost);

            // clean
            Intent intentCleanSplash = new Intent(context, SplashActivity.class);
            Intent intentClean = new Intent(context, CleanActivity.class);
            intentClean.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentCleanSplash.putExtra(StringDecoder.decode(""), intentClean);
            PendingIntent pendingIntentClean = PendingIntent.getActivity(context, REQUEST_CPU_PAGE,
                    intentCleanSplash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.boost_notification_clean_page, pendingIntentClean);

            // cpu cool
            Intent intentCpuSplash = new Intent(context, SplashActivity.class);
            Intent intentCpucool = new Intent(context, CpuCoolActivity.class);
            intentCpucool.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentCpuSplash.putExtra(StringDecoder.decode(""), intentCpucool);
            PendingIntent pendingIntentCpuCool = PendingIntent.getActivity(context, REQUEST_SECURITY_PAGE,
                        intentCpuSplash, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.boost_notification_cpucool_page, pendingIntentCpuCool);

            Intent intentNetworkSplash = new Intent(context, SplashActivity.class);
            Intent intentNewwork = new Intent(context, SecurityScanActivity.class);
            intentNewwork.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentNetworkSplash.putExtra(StringDecoder.decode(""), intentNewwork);
            PendingIntent pendingIntentNetwork = PendingIntent.getActivity(context, REQUEST_NETWORK_PAGE,
                    intentNetworkSplash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.boost_notification_network_page, pendingIntentNetwork);

            Intent intentBatterySplash = new Intent(context, SplashActivity.class);
            Intent intentBattery = new Intent(context, BatterySaverActivity.class);
            intentBattery.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentBatterySplash.putExtra(StringDecoder.decode(""), intentBattery);
            PendingIntent pendingIntentBattery = PendingIntent.getActivity(context, REQUEST_BATTERY_PAGE,
                    intentBatterySplash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.boost_notification_battery_page, pendingIntentBattery);

            Intent intentSecuritySplash = new Intent(context, SplashActivity.class);
            Intent intentSecurity = new Intent(context, SecurityScanActivity.class);
            intentSecurity.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intentSecuritySplash.putExtra(StringDecoder.decode(""), intentSecurity);
            PendingIntent pendingIntentSecurity = PendingIntent.getActivity(context, REQUEST_SPARE_B,
                    intentSecuritySplash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.boost_notification_security_page, pendingIntentSecurity);

            NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.notification_small_icon).setContent(remoteViews).setContentIntent(pendingIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET).setAutoCancel(false).setOngoing(true);
            mNotifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

            NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE_NAME);

            // 在Oreo及以上，如果不创建通道，notification不显示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            return mNotifyBuilder;
        }
    }

}

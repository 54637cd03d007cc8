package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PackageUpdateHelper {

    public static final String channelMetaKey = StringDecoder.decode("");
    public static final String secondaryKey = StringDecoder.decode("");
    public static final String channelValue = StringDecoder.decode("");

    /**
     * 收集各相关包的值，按从大到小排序
     */
    public static List<Long> collectVersions(Context context) {
        List<Long> versions = new ArrayList<>();

        long primaryVersion = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
        if (primaryVersion > 0) versions.add(primaryVersion);

        long vipVersion = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
        if (vipVersion > 0) versions.add(vipVersion);

        PackageManager packageManager = context.getPackageManager();

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        if (resolveInfoList != null) {
            for (int i = 0; i < resolveInfoList.size(); i++) {
                ResolveInfo resolveInfo = resolveInfoList.get(i);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String pkgName = activityInfo.packageName;
                if (TextUtils.isEmpty(pkgName)) continue;

                Bundle metaData = activityInfo.applicationInfo.metaData;
                if (metaData == null) continue;

                String value = metaData.getString(channelMetaKey);
                if (TextUtils.isEmpty(value)) continue;
                if (!value.equals(channelValue)) continue;

                long version = PackageInfoHelper.getInstallTime(context, pkgName);
                if (version > 0) versions.add(version);
            }
        }

        Collections.sort(versions, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o2, o1);
            }
        });

        return versions;
    }

    /**
     * 返回值最大的包名
     */
    public static String findNewestPackage(Context context) {
        long currentVersion;

        currentVersion = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
        String pkgName = (currentVersion > 0) ? StringDecoder.decode("") : null;

        long version = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
        if (version > currentVersion) {
            currentVersion = version;
            pkgName = StringDecoder.decode("");
        }

        PackageManager packageManager = context.getPackageManager();

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        if (resolveInfoList != null) {
            for (int i = 0; i < resolveInfoList.size(); i++) {
                ResolveInfo resolveInfo = resolveInfoList.get(i);
                ActivityInfo activityInfo = resolveInfo.activityInfo;

                String name = activityInfo.packageName;
                if (TextUtils.isEmpty(name)) continue;

                Bundle metaData = activityInfo.applicationInfo.metaData;
                if (metaData == null) continue;

                String value = metaData.getString(channelMetaKey);
                if (TextUtils.isEmpty(value)) continue;
                if (!value.equals(channelValue)) continue;

                version = PackageInfoHelper.getInstallTime(context, name);
                if (version > currentVersion) {
                    currentVersion = version;
                    pkgName = name;
                }
            }
        }

        return pkgName;
    }

    public static boolean needsUpdate(Context context) {
        SettingsStore2 settingsStore = SettingsStore2.getInstance(context);
        long recordTime = settingsStore.getRecordTime();

        return isOutdated(context, recordTime);
    }

    private static boolean isOutdated(Context context, long baseTime) {
        String currentPackage = context.getPackageName();
        if (currentPackage.equals(StringDecoder.decode(""))) {
            long cnVersion = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
            if (cnVersion > baseTime) {
                return true;
            }
        } else if (currentPackage.equals(StringDecoder.decode(""))) {
            long stdVersion = PackageInfoHelper.getInstallTime(context, StringDecoder.decode(""));
            if (stdVersion > baseTime) {
                return true;
            }
        } else {
            long version = Math.max(
                    PackageInfoHelper.getInstallTime(context, StringDecoder.decode("")),
                    PackageInfoHelper.getInstallTime(context, StringDecoder.decode("")));
            if (version > baseTime) {
                return true;
            }
        }

        if (!currentPackage.equals(StringDecoder.decode(""))) {
            if (!currentPackage.equals(StringDecoder.decode(""))) {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                List<ResolveInfo> ers = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
                if (ers != null) {
                    for (int i = 0; i < ers.size(); i++) {
                        ResolveInfo resolveInfo = ers.get(i);
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String pkname = activityInfo.packageName;
                        if (TextUtils.isEmpty(pkname)) continue;
                        if (pkname.equals(currentPackage)) continue;

                        Bundle metaData = activityInfo.applicationInfo.metaData;
                        if (metaData == null) continue;

                        String value = metaData.getString(channelMetaKey);
                        if (TextUtils.isEmpty(value)) continue;
                        if (!value.equals(channelValue)) continue;

                        long installTime = PackageInfoHelper.getInstallTime(context, pkname);
                        if (installTime > baseTime) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public static boolean hasOtherChannelInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        List<ResolveInfo> ers = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        if (ers != null) {
            String currentPackage = context.getPackageName();
            for (int i = 0; i < ers.size(); i++) {
                ResolveInfo resolveInfo = ers.get(i);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String pkname = activityInfo.packageName;
                if (TextUtils.isEmpty(pkname)) continue;
                if (pkname.equals(currentPackage)) continue;

                Bundle metaData = activityInfo.applicationInfo.metaData;
                if (metaData == null) continue;

                String value = metaData.getString(channelMetaKey);
                if (TextUtils.isEmpty(value)) continue;
                if (!value.equals(channelValue)) continue;

                long installTime = PackageUtils2.getVersionCode(context, pkname);
                if (installTime > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shouldPrompt(Context context) {
        return isOutdated(context, 0);
    }
}

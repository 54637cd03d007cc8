package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfoHelper {
    private static SystemInfoHelper instance = new SystemInfoHelper();
    private String[] thresholdKeys;

    private int cachedIndex = -1;

    private SystemInfoHelper() {
        this.thresholdKeys = new String[17];
        thresholdKeys[0] = StringDecoder.decode("");
        thresholdKeys[1] = StringDecoder.decode("");
        thresholdKeys[2] = StringDecoder.decode("");
        thresholdKeys[3] = StringDecoder.decode("");
        thresholdKeys[4] = StringDecoder.decode("");
        thresholdKeys[5] = StringDecoder.decode("");
        thresholdKeys[6] = StringDecoder.decode("");
        thresholdKeys[7] = StringDecoder.decode("");
        thresholdKeys[8] = StringDecoder.decode("");
        thresholdKeys[9] = StringDecoder.decode("");
        thresholdKeys[10] = StringDecoder.decode("");
        thresholdKeys[11] = StringDecoder.decode("");
        thresholdKeys[12] = StringDecoder.decode("");
        thresholdKeys[13] = StringDecoder.decode("");
        thresholdKeys[14] = StringDecoder.decode("");
        thresholdKeys[15] = StringDecoder.decode("");
        thresholdKeys[16] = StringDecoder.decode("");
    }

    public static SystemInfoHelper getInstance() {
        return instance;
    }

    private float convertThreshold(float base) {
        if (base < 32f) {
            return 32f;
        }
        if (base > 50f) {
            return 50f;
        }
        return base;
    }

    public float getThreshold() {
        synchronized (this) {
            if (cachedIndex != -1) {
                String key = thresholdKeys[cachedIndex];
                String value = ValueReader.getInstance().read(key, '\n');
                return convertThreshold(Long.parseLong(value) / 1000f);
            }

            for (int i = 0; i < thresholdKeys.length; i += 1) {
                String key = thresholdKeys[i];
                String value = ValueReader.getInstance().read(key, '\n');
                if (value == null || Long.parseLong(value) / 1000f < 30) {
                    continue;
                }
                cachedIndex = i;
                return convertThreshold(Long.parseLong(value) / 1000f);
            }

        }
        return 35f;
    }

    public float getSampleRate() {
        int rate = (int) RollingAverage.getInstance().average();
        if (rate == 0) {
            rate = new Random().nextInt(5) + 3;
        }
        float result = rate / 100f;
        return result;
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> procList = mActivityManager.getRunningAppProcesses();
        int size = procList.size();
        for (int i = 0; i < procList.size(); i++) {
        }
        return procList;
    }

    public Drawable getAppIcon(Context mACtivity, String packageName) {
        PackageManager pm = mACtivity.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return icon;
    }

    public Hashtable<String, List<ActivityManager.RunningServiceInfo>> getRunningServicesByPackage(
            Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningServiceInfo> runnings = activityManager
                .getRunningServices(Integer.MAX_VALUE);

        Hashtable<String, List<ActivityManager.RunningServiceInfo>> packageToService = new Hashtable<String, List<ActivityManager.RunningServiceInfo>>();

        int size = runnings.size();
        for (int i = 0; i < size; i++) {
            ActivityManager.RunningServiceInfo srv = runnings.get(i);
            String packageName = srv.service.getPackageName();
            List<ActivityManager.RunningServiceInfo> list = packageToService.get(packageName);
            if (list == null && srv.pid != 0) {
                List<ActivityManager.RunningServiceInfo> lst = new ArrayList<ActivityManager.RunningServiceInfo>();
                lst.add(srv);
                packageToService.put(packageName, lst);
            } else if (srv.pid != 0) {
                list.add(srv);
            }
        }

        return packageToService;
    }

    public float getCpuUsage() {
        JSONObject root = new JSONObject();
        try {
            @SuppressWarnings("resource")
            BufferedReader mBufferedReader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(
                            StringDecoder.decode(""))), 2048);
            char[] values = new char[2024];
            mBufferedReader.read(values, 0, 2000);
            StringTokenizer buffer = new StringTokenizer(new String(values),
                    "\n", false);
            while (buffer.hasMoreTokens()) {
                StringTokenizer tok = new StringTokenizer(buffer.nextToken());
                if (tok.countTokens() < 2) {
                    continue;
                }
                String key = tok.nextToken();
                String value = tok.nextToken();
                try {
                    root.put(key, value);
                } catch (JSONException e) {
                    Log.e(StringDecoder.decode(""),
                            StringDecoder.decode(""), e);
                    continue;
                }
            }
            mBufferedReader.close();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode(""), e);
        }

        long free;
        long total;
        long use;
        try {
            total = root.getLong(StringDecoder.decode(""));
            use = root.getLong(StringDecoder.decode(""));
            free = root.getLong(StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0f;
        }

        float cpu_rate = 0f;
        if (use != 0 && total != 0)
            cpu_rate = (use + free) * 1.0f / total;

        return cpu_rate;
    }

    public String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String appName = "";
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (info != null) {
                appName = (String) pm.getApplicationLabel(info);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取当前运行的第三方应用进程列表，不包括系统应用和本应用
     */
    public ArrayList<ProcessData> getProcessList(Context context) {
        Process process = null;
        ArrayList<ProcessData> processList = new ArrayList<ProcessData>();
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.equals("")) {
                    continue;
                }
                String[] arrProcessInfo = line.split(StringDecoder.decode(""));
                if( arrProcessInfo.length >= 10) {
                    int process_id = 0;
                    try {
                        process_id = Integer.valueOf(arrProcessInfo[0]);
                    } catch (Exception e) {
                    }
                    if (process_id == 0) {
                        continue;
                    }
                    if (arrProcessInfo[8].toLowerCase().contains(StringDecoder.decode(""))) {
                        String packageName = arrProcessInfo[9];
                        if (packageName.contains(StringDecoder.decode(""))) {
                            ApplicationInfo appInfo = null;
                            try {
                                appInfo = context.getPackageManager()
                                        .getApplicationInfo(packageName, 0);
                            } catch (Exception e) {
                                continue;
                            }
                            if (appInfo != null
                                    && !(appInfo.packageName.equals(context
                                    .getPackageName()))
                                    && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                                String cpu = arrProcessInfo[2];
                                int cpuVal = Integer.valueOf(cpu.substring(0,
                                        cpu.length() - 1));
                                ProcessData processData = new ProcessData(packageName,
                                        process_id, cpuVal);
                                processList.add(processData);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return processList;
    }
}

package app.ui;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class DeviceInfo4 {
    public static int BUFFER_SIZE = 1 * 1024;
    public static String ABI_ARMEABI = "armeabi";
    public static String ABI_ARMEABI_V7A = "armeabi-v7a";
    public static String ABI_X86 = "x86";

    /**
     * 获取设备SDK版本号
     *
     * @return 版本号
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取设备CPU_ABI
     */
    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    /** 获取当前用户的序列号 */
    public static String getUserSerialNumber(Context context) {
        if (context == null) {
            return null;
        }
        Object userManager = context.getSystemService("user");
        if (userManager == null) {
            return null;
        }
        try {
            Method myUserHandleMethod =
                android.os.Process.class.getMethod("myUserHandle");
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);
            Method getSerialNumberForUser =
                userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            long userSerialNumber = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            return String.valueOf(userSerialNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

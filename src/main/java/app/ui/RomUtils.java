package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * RomUtils：存放ROM的基本信息和检测 Rom  类型的方法
 */
public class RomUtils {

    private static final String queryArgA = StringDecoder.decode("");
    private static final String queryArgB = StringDecoder.decode("");
    private static final String queryArgC = StringDecoder.decode("");
    private static final String queryArgD = StringDecoder.decode("");
    private static final String queryArgE = StringDecoder.decode("");



    public static final String ROM_VARIANT_TWO = StringDecoder.decode("");
    public static final String ROM_VARIANT_THREE = StringDecoder.decode("");
    public static final String ROM_VARIANT_FOUR = StringDecoder.decode("");
    public static final String ROM_VARIANT_FIVE = StringDecoder.decode("");
    public static final String ROM_VARIANT_ONE = StringDecoder.decode("");
    public static final String ROM_VARIANT_SIX = StringDecoder.decode("");
    public static final String ROM_VARIANT_SEVEN = StringDecoder.decode("");

    private static String cachedRomName = null;
    private static String cachedRomVersion = null;

    private static final String logTag = StringDecoder.decode("");

    public static String getRomName() {
        if (cachedRomName == null) {
            isRomVariant("");
        }
        return cachedRomName;
    }

    public static String getRomVersion() {
        if (cachedRomVersion == null) {
            isRomVariant("");
        }
        return cachedRomVersion;
    }

    public static boolean isRomVariantOne() {
        return isRomVariant(ROM_VARIANT_ONE) || isRomVariant(StringDecoder.decode(""));
    }
    
    public static boolean isRomVariantTwo() {
        return isRomVariant(ROM_VARIANT_TWO);
    }

    public static boolean isRomVariantThree() {
        return isRomVariant(ROM_VARIANT_THREE);
    }

    public static boolean isRomVariantFour() {
        return isRomVariant(ROM_VARIANT_FOUR);
    }

    public static boolean isRomVariantFive() {
        return isRomVariant(ROM_VARIANT_FIVE);
    }

    public static boolean isRomVariantSix() {
        return isRomVariant(ROM_VARIANT_SIX);
    }

    public static boolean isRomVariantSeven() {
        return isRomVariant(ROM_VARIANT_SEVEN);
    }



    public static int queryProviderInt(Context context) {
        int type = 1;
        String selfPkg = context.getPackageName(); // 自己的包名
        Uri uri = Uri.parse(StringDecoder.decode(""));
        String selection = StringDecoder.decode("");
        String[] selectionArgs = new String[]{selfPkg};
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(StringDecoder.decode(""));
                    type = cursor.getInt(index);
                }
                cursor.close();
            }
        } catch (Exception e) {
            Logger3.d("", "", e);
        }
        return type;
    }


    /**
     * 判断是否为目标ROM类型
     * @param targetRomVariant 目标ROM类型
     * @return true 系统ROM类型为目标类型
     */
    public static boolean isRomVariant(final String targetRomVariant) {
        if (cachedRomName != null) return cachedRomName.equals(targetRomVariant);

        cachedRomVersion = readFirstOutputLine(queryArgB);
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_VARIANT_FOUR;
            return cachedRomName.equals(targetRomVariant);
        }
        cachedRomVersion = readFirstOutputLine(queryArgA);
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_VARIANT_TWO;
            return cachedRomName.equals(targetRomVariant);
        }
        cachedRomVersion = readFirstOutputLine(queryArgC);
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_VARIANT_FIVE;
            return cachedRomName.equals(targetRomVariant);
        }
        cachedRomVersion = readFirstOutputLine(queryArgE);
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_VARIANT_SEVEN;
            return cachedRomName.equals(targetRomVariant);
        }
        cachedRomVersion = readFirstOutputLine(queryArgD);
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = ROM_VARIANT_SIX;
            return cachedRomName.equals(targetRomVariant);
        }
        // 依据显示版本号判断
        cachedRomVersion = Build.DISPLAY;
        if (cachedRomVersion.toUpperCase().contains(ROM_VARIANT_THREE)) {
            cachedRomName = ROM_VARIANT_THREE;
            return cachedRomName.equals(targetRomVariant);
        }
        // 其余情况使用厂商名
        cachedRomVersion = StringDecoder.decode("");
        cachedRomName = Build.MANUFACTURER.toUpperCase();

        return cachedRomName.equals(targetRomVariant);
    }

    /**
     * 执行命令并读取输出的第一行
     * @param argument 拼接在命令后的参数
     * @return 输出的第一行，失败时为 null
     */
    public static String readFirstOutputLine(String argument) {
        String line;
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("") + argument);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = br.readLine();
            return line;
        } catch (IOException e) {
            Log.e(logTag, StringDecoder.decode("") + argument, e);
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
}

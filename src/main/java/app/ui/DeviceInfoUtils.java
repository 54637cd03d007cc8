package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备信息收集类，统一管理设备信息收集和过滤逻辑
 */
public final class DeviceInfoUtils {
    private static final String LOG_TAG = StringDecoder.decode("");

    private static Map<String, String> infoCache;

    private static String[] excludedKeys =
            {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };

    /**
     * 获取完整的设备信息
     * @param context 应用上下文
     * @return 序列化后的设备信息
     */
    public static String getDeviceInfo(Context context) {
        List<String> excludedValues = new ArrayList<>();
        return buildDeviceInfo(context, excludedValues);
    }

    /**
     * 获取经过过滤的设备信息
     * @param context 应用上下文
     * @param excludedValues 需要排除的字段
     * @return 序列化后的设备信息
     */
    public static String getDeviceInfoExcluding(Context context, List<String> excludedValues) {
        return buildDeviceInfo(context, excludedValues);
    }

    /**
     * 从排除列表中移除必须保留、不允许排除的字段
     * @param excluded 需要排除的字段列表
     * @return 处理后的字段列表
     */
    private static List<String> removeExcludedKeys(List<String> excluded) {
        for (String key : excludedKeys) {
            if (excluded.contains(key)) {
                if (GlobalFlags.isDebugMode) {
                    Log.w(LOG_TAG, StringDecoder.decode(""));
                }
                excluded.remove(key);
            }
        }
        return excluded;
    }

    /**
     * 辅助方法：有条件地放入值到Map
     * @param key 键名
     * @param value 值
     * @param map 目标集合
     * @return 处理后的集合
     */
    private static Map<String, String> putIfNotEmpty(String key, String value, Map<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
        return map;
    }

    /**
     * 辅助方法：有条件地放入值到HashMap
     * @param key 键名
     * @param value 值
     * @param map 目标集合
     */
    private static void putIfNotEmptyMap(String key, String value, HashMap<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * 构建设备信息
     * @param context 上下文
     * @param excludedValues 排除的键
     * @return 序列化后的设备信息
     */
    private static String buildDeviceInfo(Context context, List<String> excludedValues) {
        synchronized (DeviceInfoUtils.class) {
            List<String> filteredKeys = removeExcludedKeys(excludedValues);
            HashMap<String, String> deviceInfo = new HashMap<>();

            initInfoCache(context);
            Map<String, String> filteredInfo = new HashMap<>(infoCache);

            String imei = DeviceInfo2.getImei(context);
            putIfNotEmpty(StringDecoder.decode(""), imei, filteredInfo);

            for (String excludedKey : filteredKeys) {
                filteredInfo.remove(excludedKey);
            }

            for (String key : filteredInfo.keySet()) {
                String value = filteredInfo.get(key);
                putIfNotEmptyMap(key, value, deviceInfo);
            }

            return QueryStringBuilder.buildQuery(deviceInfo, StringDecoder.decode(""));
        }
    }

    /**
     * 初始化缓存数据
     * @param context 上下文
     */
    private static void initInfoCache(Context context) {
        if (infoCache == null) {
            infoCache = new HashMap<>();

            // 设备基础信息
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getModel(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getBrand(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getManufacturer(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), String.valueOf(DeviceInfo2.getSdkVersion(context)), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getOsVersion(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getDisplay(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getResolution(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getLanguage(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getCountry(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getDeviceId(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getTimezone(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getNetworkType(context), infoCache);
        }

        // 仅在缓存不存在时获取
        if (!TextUtils.isEmpty(DeviceInfo2.getMacAddress(context))) {
            if (!infoCache.containsKey(StringDecoder.decode(""))) {
                putIfNotEmpty(StringDecoder.decode(""), DeviceInfo2.getMacFallback(context), infoCache);
            }
        }

        // 渠道信息
        if (!infoCache.containsKey(StringDecoder.decode(""))) {
            putIfNotEmpty(StringDecoder.decode(""), ChannelUtil.getChannel(context), infoCache);
        }
    }
}

package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigSource {
    private static final String lastTimeKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");
    private static final String totalKey = StringDecoder.decode("");
    private static final String markKey = StringDecoder.decode("");
    private static final String nameKey = StringDecoder.decode("");
    private static final String settingsKey = StringDecoder.decode("");

    private static DatabaseRegistry store;
    private static KeyValueStore storage;
    private static Set<String> tagSet = Collections.synchronizedSet(new HashSet());

    static {
        final String name = StringDecoder.decode("");
        store = DatabaseRegistry.getInstance(AdManager2.getContext(), name, OptionsFactory.getDefault());
        final String name1 = StringDecoder.decode("");
        storage = store.getStore(name1);
    }

    public static int getInt(String str, CounterKeys.Marker marker) {
        return storage.getInt2(str + marker.suffix(), 0);
    }

    public static long getLastTime() {
        return storage.getLong2(lastTimeKey, 0L);
    }

    public static long getSettingsLong(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            return Settings.System.getLong(contentResolver, settingsKey);
        } catch (Settings.SettingNotFoundException e) {
            return 0L;
        }
    }

    public static void clearAll(String str) {
        String tag = str + CounterKeys.Marker.CLICK.suffix();
        storage.remove2(tag);

        String tag2 = str + CounterKeys.Marker.REQUEST.suffix();
        storage.remove2(tag2);

        String tag3 = str + CounterKeys.Marker.LOAD.suffix();
        storage.remove2(tag3);

        String tag4 = str + CounterKeys.Marker.SHOW.suffix();
        storage.remove2(tag4);
    }

    public static boolean setLastTime(long value) {
        return storage.putLong2(lastTimeKey, value);
    }

    public static boolean putSettingsLong(Context context, long value) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            return Settings.System.putLong(contentResolver, settingsKey, value);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setLongFor(String str, long value) {
        String tag = str + StringDecoder.decode("");
        return storage.putLong2(tag, value);
    }

    public static long getCount() {
        return storage.getLong2(countKey, 0L);
    }

    public static long getLongFor(String key) {
        String tag = key + StringDecoder.decode("");
        return storage.getLong2(tag, 0L);
    }

    public static boolean setCount(long value) {
        return storage.putLong2(countKey, value);
    }

    public static boolean incrementInt(String str, CounterKeys.Marker marker) {
        String tag = str + marker.suffix();
        int cnt = storage.getInt2(tag, 0);
        return storage.putInt2(tag, cnt + 1);
    }

    public static long getTotal() {
        return storage.getLong2(totalKey, 0L);
    }

    public static boolean setTotal(long value) {
        return storage.putLong2(totalKey, value);
    }

    public static boolean removeKey(String str) {
        String tag = str + StringDecoder.decode("");
        return storage.remove2(tag);
    }

    public static long getMark() {
        return storage.getLong2(markKey, 0L);
    }

    public static boolean setMark(long value) {
        return storage.putLong2(markKey, value);
    }

    public static boolean setName(String str) {
        return storage.putString2(nameKey, str);
    }

    public static String getName() {
        return storage.getString2(nameKey, null);
    }

    public static boolean removeTag(String item) {
        if (AppConstants.debugMatched) {
            Logger3.debug(StringDecoder.decode("") + item + StringDecoder.decode(""));
        }
        return tagSet.remove(item);
    }

    public static Set<String> getTags() {
        return tagSet;
    }

    public static boolean addTag(String item) {
        if (AppConstants.debugMatched) {
            Logger3.debug(StringDecoder.decode("") + item);
        }
        return tagSet.add(item);
    }

    public static void clearStorage() {
        storage.clear();
    }

    public static boolean hasTag(String item) {
        boolean contains = tagSet.contains(item);
        if (AppConstants.debugMatched) {
            Logger3.debug(StringDecoder.decode("") + item + StringDecoder.decode("") + contains);
        }
        return contains;
    }
}

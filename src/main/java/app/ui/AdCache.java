package app.ui;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps feed lists (news items and ad placeholders) by key for the life of the process.
 */
public class AdCache {

    private static AdCache instance;

    private final Map<String, List<IBasicCPUData>> lists = new HashMap<>();

    public static synchronized AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    public static boolean isCached(String key) {
        return !getInstance().get(key).isEmpty();
    }

    public synchronized void put(String key, List<IBasicCPUData> items) {
        lists.put(key, items);
    }

    /** The list kept under the key, or an empty list. */
    public synchronized List<IBasicCPUData> get(String key) {
        List<IBasicCPUData> items = lists.get(key);
        return items != null ? items : new ArrayList<>();
    }

    public synchronized void remove(String key) {
        lists.remove(key);
    }

    public synchronized void clear() {
        lists.clear();
    }
}

package app.ui;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetStore {
    private static final String firstKey = StringDecoder.decode("");
    private static final String secondKey = StringDecoder.decode("");
    private static final String thirdKey = StringDecoder.decode("");
    private static final String fourthKey = StringDecoder.decode("");

    private static DatabaseRegistry prefStore = DatabaseRegistry
        .create(AdManager2.getContext(), StringDecoder.decode(""), OptionsFactory.create());

    private static KeyValueStore prefs = prefStore.getStore(StringDecoder
        .decode(""));

    public static String getString(String  key) {
        return prefs.getString2(key, null);


    }

    public static Set<String> getFirstSet() {
        return readSet(firstKey);
    }

    public static boolean containsEntry(String key, String  value) {
        return prefs.putString2(key, value);
    }

    // Stores the set as one joined string; a null or empty set removes the key.
    private static boolean containsSet(String key, Set<String> set) {
        if (set == null || set.isEmpty()) {
            return prefs.remove2(key);
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (it.hasNext()) {
                sb.append(item).append(StringDecoder.decode(""));
            } else {
                sb.append(item);
            }
        }
        return prefs.putString2(key, sb.toString());
    }

    public static boolean containsInFirstSet(Set<String> set) {
        return containsSet(firstKey, set);
    }

    public static Set<String> getSecondSet() {
        return readSet(secondKey);
    }

    public static boolean containsKey(String key) {
        return prefs.remove2(key);
    }

    public static boolean containsInSecondSet(Set<String> set) {
        return containsSet(secondKey, set);
    }

    public static Set<String> getThirdSet() {
        return readSet(thirdKey);
    }

    private static Set<String> readSet(String key) {
        Set<String> set = new LinkedHashSet<>();
        String filterString = prefs.getString2(key, null);

        if (!TextUtils.isEmpty(filterString)) {
            String[] filterArray = filterString.split(StringDecoder.decode(""));
            for (String filter : filterArray) {
                set.add(filter);
            }
        }
        return set;
    }

    public static boolean containsInThirdSet(Set<String> set) {
        return containsSet(thirdKey, set);
    }

    public static Set<String> getFourthSet() {
        return readSet(fourthKey);
    }

    public static boolean containsInFourthSet(Set<String> set) {
        return containsSet(fourthKey, set);
    }



    public static void clear() {
        prefs.clear();
    }
}

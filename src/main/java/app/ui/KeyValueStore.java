package app.ui;

/** A named table of typed values (DatabaseRegistry.getStore). */
public interface KeyValueStore {

    int getInt2(String key, int defaultValue);

    long getLong2(String key, long defaultValue);

    String getString2(String key, String defaultValue);

    boolean putInt2(String key, int value);

    boolean putLong2(String key, long value);

    boolean putString2(String key, String value);

    boolean remove2(String key);

    void clear();
}

package app.ui;

/** One row of saved download state per task (DbPreferenceStore). */
public interface DownloadStore {

    void insertDefaultRow(String keyValue);

    String getString(String key);

    int getInt(String key, int value);

    long getLong(String key, long value);

    boolean putInt(String key, int value);

    boolean putLong(String key, long value);

    boolean putString(String key, String value);

    void remove(String key);
}

package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Named databases, one instance per name; each hands out its stores by table name. This one keeps each table in
 * the app's private preferences file "database_table".
 */
public class DatabaseRegistry {

    public static final HashMap<String, DatabaseRegistry> instances = new HashMap<>();

    private Context context;
    private String name;
    private boolean closed;

    protected DatabaseRegistry() {
    }

    private DatabaseRegistry(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public static DatabaseRegistry getInstance(Context context, String name, OptionsFactory options) {
        synchronized (instances) {
            DatabaseRegistry registry = instances.get(name);
            if (registry == null || registry.isClosed()) {
                registry = new DatabaseRegistry(context, name);
                instances.put(name, registry);
            }
            return registry;
        }
    }

    public static DatabaseRegistry create(Context context, String name, OptionsFactory options) {
        return getInstance(context, name, options);
    }

    public KeyValueStore getStore(String table) {
        return getTable(table);
    }

    public KeyValueStore getTable(String table) {
        return new PreferenceStore(context.getSharedPreferences(name + "_" + table, Context.MODE_PRIVATE));
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        synchronized (instances) {
            closed = true;
            instances.remove(name);
        }
    }

    private static final class PreferenceStore implements KeyValueStore {

        private final SharedPreferences prefs;

        PreferenceStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public int getInt2(String key, int defaultValue) {
            return prefs.getInt(key, defaultValue);
        }

        @Override
        public long getLong2(String key, long defaultValue) {
            return prefs.getLong(key, defaultValue);
        }

        @Override
        public String getString2(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }

        @Override
        public boolean putInt2(String key, int value) {
            return prefs.edit().putInt(key, value).commit();
        }

        @Override
        public boolean putLong2(String key, long value) {
            return prefs.edit().putLong(key, value).commit();
        }

        @Override
        public boolean putString2(String key, String value) {
            return prefs.edit().putString(key, value).commit();
        }

        @Override
        public boolean remove2(String key) {
            return prefs.edit().remove(key).commit();
        }

        @Override
        public void clear() {
            prefs.edit().clear().commit();
        }
    }
}

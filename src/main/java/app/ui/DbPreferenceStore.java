package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Persist config value in database.
 */
public class DbPreferenceStore implements DownloadStore {
    private DbHelper helper;

    public class DbHelper extends SQLiteOpenHelper {
        private static final int VERSION = 1;

        private final String[] COLUMNS = {
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a("")
        };

        private final String keyValue;
        private final String createSql;
        private final String tableName;

        public DbHelper(@Nullable final Context context, final String name,
                        final String keyValue) {
            super(context, name, null, VERSION);
            this.keyValue = keyValue;
            tableName = name;
            createSql = StringDecoder.a("") + name + StringDecoder.a("")
                    + StringDecoder.a("") + StringDecoder.a("")
                    + StringDecoder.a("") + StringDecoder.a("")
                    + StringDecoder.a("") + StringDecoder.a("")
                    + StringDecoder.a("") + StringDecoder.a("")
                    + StringDecoder.a("") + StringDecoder.a("")
                    + StringDecoder.a("");
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            if (BuildFlags.debugEnabled) {
                Logger3.debug(StringDecoder.a("") + tableName);
            }
            db.execSQL(createSql);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            if (BuildFlags.debugEnabled) {
                Logger3.debug(StringDecoder.a("") + oldVersion +
                        StringDecoder.a("") + newVersion + StringDecoder.a(""));
            }
            final String sql = StringDecoder.a("") + tableName;
            db.execSQL(sql);
            db.execSQL(createSql);
        }

        /**
         * Read row data from database table.
         *
         * @return Map data object.
         */
        @NonNull
        public ContentValues readRow() {
            final ContentValues data = new ContentValues();
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = getReadableDatabase();
                cursor = db.query(tableName, COLUMNS, StringDecoder.a(""),
                        new String[]{keyValue}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    data.put(StringDecoder.a(""), cursor.getString(0));
                    data.put(StringDecoder.a(""), cursor.getInt(1));
                    data.put(StringDecoder.a(""), cursor.getString(2));
                    data.put(StringDecoder.a(""), cursor.getString(3));
                    data.put(StringDecoder.a(""), cursor.getInt(4));
                    data.put(StringDecoder.a(""), cursor.getInt(5));
                }
            } catch (final Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger3.error(StringDecoder.a("") + e);
                }
            } finally {
                CacheFiles.closeCursor(cursor);
                CacheFiles.closeSqlite(db);
            }
            return data;
        }

        /**
         * Insert a new line data into database table.
         *
         * @param map The data to insert into database.
         */
        public void insertRow(final ContentValues map) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.insert(tableName, null, map);
            } catch (final Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger3.error(StringDecoder.a("") + e);
                }
            } finally {
                CacheFiles.closeSqlite(db);
            }
        }

        /**
         * Delete line data from database table.
         *
         * @param keyValue The target key to delete
         */
        public void deleteRow(final String keyValue) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.delete(tableName, StringDecoder.a(""),
                        new String[]{String.valueOf(keyValue)});
            } catch (final Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger3.error(StringDecoder.a("") + e);
                }
            } finally {
                CacheFiles.closeSqlite(db);
            }
        }

        /**
         * List all keys to select.
         *
         * @return all keys from table.
         */
        @NonNull
        public List<String> listKeys() {
            final List<String> keys = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = getReadableDatabase();
                cursor = db.query(tableName, new String[]{
                        StringDecoder.a("")
                }, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        keys.add(cursor.getString(cursor.getColumnIndex(
                                StringDecoder.a(""))));
                    } while (cursor.moveToNext());

                    cursor.close();
                }
            } catch (final Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger3.error(StringDecoder.a("") + e);
                }
            } finally {
                CacheFiles.closeCursor(cursor);
                CacheFiles.closeSqlite(db);
            }
            return keys;
        }

        /**
         * Update exist line data in database table.
         *
         * @param map The data to update into database.
         * @return If update success or not.
         */
        public boolean updateRow(ContentValues map) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                return db.update(tableName, map, StringDecoder.a(""),
                        new String[]{keyValue}) > 0;
            } catch (final Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger3.error(StringDecoder.a("") + e);
                }
                return false;
            } finally {
                CacheFiles.closeSqlite(db);
            }
        }
    }

    public DbPreferenceStore(final Context context, final String tableName, final String keyValue) {
        helper = new DbHelper(context, tableName, keyValue);
    }

    @Override
    public void insertDefaultRow(@NonNull final String keyValue) {
        // Check if line has already exist or not
        final List<String> keys = helper.listKeys();
        if (keys.contains(keyValue)) {
            return;
        }

        // Insert a default empty line
        final ContentValues defaultRowData = new ContentValues();
        defaultRowData.put(StringDecoder.a(""), keyValue);
        defaultRowData.put(StringDecoder.a(""), 0);
        defaultRowData.put(StringDecoder.a(""), "");
        defaultRowData.put(StringDecoder.a(""), "");
        defaultRowData.put(StringDecoder.a(""), 0);
        defaultRowData.put(StringDecoder.a(""), 0);
        helper.insertRow(defaultRowData);
    }

    @Nullable
    @Override
    public String getString(@NonNull final String key) {
        final ContentValues data = helper.readRow();
        return data.getAsString(key);
    }

    @Override
    public int getInt(@NonNull final String key, final int value) {
        Integer val = helper.readRow().getAsInteger(key);
        if (val == null) {
            val = value;
        }
        return val;
    }

    @Override
    public long getLong(@NonNull final String key, final long value) {
        Long val = helper.readRow().getAsLong(key);
        if (val == null) {
            val = value;
        }
        return val;
    }

    @Override
    public boolean putInt(@NonNull final String key, final int value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        return helper.updateRow(contentValues);
    }

    @Override
    public boolean putLong(@NonNull final String key, final long value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        return helper.updateRow(contentValues);
    }

    @Override
    public boolean putString(@NonNull final String key, final String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        return helper.updateRow(contentValues);
    }

    @Override
    public void remove(@NonNull final String key) {
        helper.deleteRow(key);
    }
}

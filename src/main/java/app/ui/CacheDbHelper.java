package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CacheDbHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 6;
    private static final String TAG = StringDecoder.decode("");
    private static final String COLUMN_KEY = StringDecoder.decode("");

    private static final String COLUMN_TYPE = StringDecoder.decode("");

    private static final String COLUMN_STATE = StringDecoder.decode("");

    private static final String COLUMN_TEXT = StringDecoder.decode("");

    private static final String COLUMN_CREATED = StringDecoder.decode("");

    private static final String COLUMN_EXPIRES = StringDecoder.decode("");

    private static final String COLUMN_UPDATED = StringDecoder.decode("");

    private static final String COLUMN_EXTRA = StringDecoder.decode("");
    private static final String COLUMN_FLAG = StringDecoder.decode("");

    private static final String COLUMN_VERSION = StringDecoder.decode("");
    private static final String COLUMN_ID = StringDecoder.decode("");
    private static final String[] COLUMNS = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")};

    private static final long MAX_AGE_MS = 14 * DateUtils.DAY_IN_MILLIS;

    private final Context context;
    private final ReentrantLock dbLock = new ReentrantLock();
    private final String dbName;
    private final String createSql;
    private volatile SQLiteDatabase database;

    public CacheDbHelper(Context context, String name) {
        super(context, name, null, DB_VERSION);
        this.context = context;
        this.dbName = name;
        createSql = StringDecoder.decode("") + name + StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("");
    }

    private RecordBatch queryRecords(String selection, String[] selectionArgs, String limits) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(dbName, COLUMNS, selection, selectionArgs, null, null,
                    StringDecoder.decode(""), limits);
            JSONArray jsonArray = new JSONArray();
            long maxId = 0L;
            int count = 0;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    maxId = cursor.getLong(0);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        String key = cursor.getString(1);
                        int type = cursor.getInt(2);
                        int state = cursor.getInt(3);
                        String text = cursor.getString(4);
                        long expires = cursor.getLong(5);
                        Long updated = null;
                        if (!cursor.isNull(6)) {
                            updated = cursor.getLong(6);
                        }
                        String extra = cursor.getString(7);
                        jsonObject.put(COLUMN_KEY, key);
                        jsonObject.put(COLUMN_TYPE, type);
                        jsonObject.put(COLUMN_STATE, state);
                        jsonObject.put(COLUMN_EXPIRES, expires);
                        if (updated != null) {
                            jsonObject.put(COLUMN_UPDATED, updated);
                        }
                        jsonObject.put(COLUMN_TEXT, text);
                        jsonObject.put(COLUMN_EXTRA, extra);
                        jsonArray.put(jsonObject);
                        count++;
                    } catch (Exception ex) {
                        deleteById(maxId);
                    }
                } while (cursor.moveToNext());
            }
            if (BoosterUtils.infoLogEnabled) {
                Log.i(TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + dbName + StringDecoder.decode("") + maxId + StringDecoder.decode(""));
            }
            if (count == 0) {
                return null;
            }
            return new RecordBatch(jsonArray, maxId);
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), ex);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void deleteById(Long id) {
        if (id == null) {
            return;
        }
        if (BoosterUtils.infoLogEnabled) {
            Log.i(TAG, StringDecoder.decode("") + id + StringDecoder.decode("") + dbName);
        }
        try {
            getDatabase().delete(dbName, StringDecoder.decode(""), new String[]{String.valueOf(id)});
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName, ex);
            }
        }
    }

    private void deleteWhere(String selection, String[] selectionArgs) {
        try {
            int count = getDatabase().delete(dbName, selection, selectionArgs);
            if (BoosterUtils.infoLogEnabled) {
                Log.i(TAG, String.format(StringDecoder.decode(""), count, selection, dbName));
            }
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), ex);
            }
        }
    }

    private Long queryOldestId() {
        Long oldestId = null;
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(dbName, new String[]{COLUMN_ID}, null, null, null, null, null, StringDecoder.decode(""));
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                oldestId = cursor.getLong(0);
            }
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName, ex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return oldestId;
    }

    private void deleteExpired() {
        long majorVersion = AppUtils2.toSeconds(System.currentTimeMillis() - MAX_AGE_MS);
        deleteWhere(StringDecoder.decode(""), new String[]{String.valueOf(majorVersion)});
    }

    private SQLiteDatabase getDatabase() {
        lock();
        try {
            if (database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
        } finally {
            unlock();
        }
        return database;
    }

    public String queryValue(String key, Date expires, String type) {
        String result = null;
        Cursor cursor = null;
        long majorVersion = AppUtils2.toEpochDay(expires.getTime());
        try {
            cursor = getDatabase().query(dbName, new String[]{COLUMN_TEXT}, StringDecoder.decode(""), new String[]{key, String.valueOf(majorVersion), type}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getString(0);
            }
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName, ex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public void lock() {
        dbLock.lock();
    }

    public void deleteByIndex(int index) {
        try {
            getDatabase().delete(dbName, StringDecoder.decode(""), new String[]{String.valueOf(index)});
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName);
            }
        }
    }

    public void deleteBefore(long id) {
        if (id <= 0) {
            deleteWhere(null, null);
            return;
        }
        if (BoosterUtils.infoLogEnabled) {
            Log.i(TAG, String.format(StringDecoder.decode(""), id, dbName));
        }
        deleteWhere(StringDecoder.decode(""), new String[]{String.valueOf(id)});
    }

    public boolean insertRecord(String key, int flag, int version, String text, Date created, String extra, int um, int flg) {
        try {
            SQLiteDatabase database = getDatabase();
            int availableBytes = SqliteUtils.getFileAvailableBytes(database);
            long maxBytes = DeviceUtils.getMaxDbSize(context);
            if (BoosterUtils.infoLogEnabled) {
                Log.i(TAG, String.format(StringDecoder.decode(""), dbName, database.getPath(), availableBytes, maxBytes));
            }
            if (availableBytes > maxBytes) {
                Long oldestId = queryOldestId();
                deleteById(oldestId);
            }
            long version2 = AppUtils2.toEpochDay(created.getTime());
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_KEY, key);
            contentValues.put(COLUMN_TYPE, flag);
            contentValues.put(COLUMN_STATE, version);
            contentValues.put(COLUMN_TEXT, text);
            contentValues.put(COLUMN_CREATED, version2);
            contentValues.put(COLUMN_EXPIRES, AppUtils2.toSeconds(created.getTime()));
            contentValues.put(COLUMN_UPDATED, AppUtils2.toSeconds(created.getTime()));
            contentValues.put(COLUMN_EXTRA, extra);
            contentValues.put(COLUMN_FLAG, um);
            contentValues.put(COLUMN_VERSION, flg);
            return database.insert(dbName, null, contentValues) >= 0;
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName, ex);
            }
            return false;
        }
    }

    public boolean updateRecord(String key, String text, Date expires, String type) {
        try {
            SQLiteDatabase database = getDatabase();
            if (BoosterUtils.infoLogEnabled) {
                int availableBytes = SqliteUtils.getFileAvailableBytes(database);
                long maxBytes = DeviceUtils.getMaxDbSize(context);
                Log.i(TAG, StringDecoder.decode("") + dbName + StringDecoder.decode("") + database.getPath() + StringDecoder.decode("") + availableBytes + StringDecoder.decode("") + maxBytes + StringDecoder.decode(""));
            }
            long majorVersion = AppUtils2.toEpochDay(expires.getTime());
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_TEXT, text);
            contentValues.put(COLUMN_UPDATED, AppUtils2.toSeconds(expires.getTime()));
            int count = database.update(dbName, contentValues, StringDecoder.decode(""), new String[]{key, String.valueOf(majorVersion), type});
            return count > 0;
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + dbName, ex);
            }
            return false;
        }
    }

    public RecordBatch loadRecords(int limit) {
        deleteExpired();
        return queryRecords(null, null, limit <= 0 ? null : String.valueOf(limit));
    }

    public void unlock() {
        dbLock.unlock();
    }

    public boolean isEmpty() {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(dbName, null, null, null, null, null, null, StringDecoder.decode(""));
            return cursor.getCount() == 0;
        } catch (Exception ex) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), ex);
            }
            return true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < DB_VERSION && newVersion >= DB_VERSION) {
            String add = StringDecoder.decode("") + dbName + StringDecoder.decode("") + COLUMN_VERSION + StringDecoder.decode("");
            if (BoosterUtils.infoLogEnabled) {
                Log.i(TAG, String.format(StringDecoder.decode(""), dbName, oldVersion, newVersion, add));
            }
            try {
                db.execSQL(add);
            } catch (SQLException ex) {
                if (BoosterUtils.debugEnabled) {
                    Log.e(TAG, StringDecoder.decode(""), ex);
                }
            }
        }
    }

    public class RecordBatch {
        private final JSONArray records;
        private final long lastId;

        public RecordBatch(JSONArray records, long lastId) {
            this.records = records;
            this.lastId = lastId;
        }

        public JSONArray getRecords() {
            return records;
        }

        public long getLastId() {
            return lastId;
        }
    }
}

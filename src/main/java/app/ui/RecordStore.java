package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class RecordStore {
  public static final String columnId = StringDecoder.decode("");

  public static final String columnKey = StringDecoder.decode("");

  public static final String columnFlag = StringDecoder.decode("");

  public static final String columnTime = StringDecoder.decode("");

  public static final String columnTag = StringDecoder.decode("");

  public static final String columnIndex = StringDecoder.decode("");

  private static final String tag = StringDecoder.decode("");

  public static final Long retentionMillis = 2592000000L;

  private Context context;

  private String tableName;

  private RecordDbHelper dbHelper;

  private String[] keyColumns = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
      StringDecoder.decode("")};

  private String[] filterColumns = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};

  public RecordStore(Context context, String tableName) {
    super();
    this.dbHelper = new RecordDbHelper(context, tableName);
    this.context = context;
    this.tableName = tableName;
  }

  public void deleteExpired() {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      String cutoff = String.valueOf(System.currentTimeMillis() - retentionMillis);
      String whereClause = StringDecoder.decode("");
      String[] params = new String[]{cutoff};
      db.delete(tableName, whereClause, params);
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(tag, StringDecoder.decode(""), e);
      }
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public void updateFlag(CrashInfo record, long newFlag) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      String[] updateCols = new String[]{columnFlag};
      String[] updateVals = new String[]{String.valueOf(newFlag)};
      String[] whereVals = new String[]{record.getTag(), String.valueOf(record.getIndex()), record.getKey()};
      SqliteUtils.updateRow(db, this.tableName, updateCols, updateVals, keyColumns, whereVals);
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(tag, StringDecoder.decode(""), e);
      }
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public boolean insert(CrashInfo record) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      SqliteUtils.cleanupIfOversized(context, db, tableName, columnId);
      ContentValues values = new ContentValues();
      values.put(columnKey, record.getKey());
      values.put(columnFlag, 1);
      values.put(columnTime, System.currentTimeMillis());
      values.put(columnTag, record.getTag());
      values.put(columnIndex, record.getIndex());
      long result = db.insert(tableName, null, values);
      return result >= 0;
    } catch (SQLiteException e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(tag, StringDecoder.decode(""));
      }
      return false;
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public long countFlagged(CrashInfo record) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getReadableDatabase();
      String[] selectCols = new String[]{columnFlag};
      String[] whereVals = new String[]{record.getTag(), String.valueOf(record.getIndex()), record.getKey()};
      return SqliteUtils.queryLongWithArgs(db, this.tableName, selectCols, keyColumns, whereVals);
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public long queryLatestTime(CrashInfo record) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getReadableDatabase();
      String[] selectCols = new String[]{columnTime};
      String[] whereVals = new String[]{record.getTag(), String.valueOf(record.getIndex()), record.getKey()};
      return SqliteUtils.queryLongWithArgs(db, this.tableName, selectCols, keyColumns, whereVals);
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public void resetRecords(CrashInfo record) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      String[] updateVals = new String[]{String.valueOf(0), String.valueOf(System.currentTimeMillis())};
      String[] whereVals = new String[]{record.getTag(), String.valueOf(record.getIndex()), record.getKey()};
      SqliteUtils.updateRow(db, this.tableName, filterColumns, updateVals, keyColumns, whereVals);
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(tag, StringDecoder.decode(""), e);
      }
    } finally {
      SqliteUtils.closeQuietly(db);
    }
  }

  public class RecordDbHelper extends SQLiteOpenHelper {
    private final String logTag = StringDecoder.decode("");

    private static final int schemaVersion = 2;

    private String databaseName;

    private String createTableSql;

    private String createIndexSql;

    public RecordDbHelper(Context context, String baseName) {
      super(context, baseName, null, schemaVersion);
      this.databaseName = baseName;
      this.createTableSql = StringDecoder.decode("")
              + baseName + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("");
      this.createIndexSql = StringDecoder.decode("")
              + baseName + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("")
              + StringDecoder.decode("");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      if (BoosterUtils.infoLogEnabled) {
        Log.i(logTag, this.createTableSql);
      }
      db.execSQL(this.createTableSql);
      db.execSQL(this.createIndexSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (BoosterUtils.infoLogEnabled) {
        Log.i(logTag, StringDecoder.decode("")
                + oldVersion
                + StringDecoder.decode("")
                + newVersion
                + StringDecoder.decode(""));
      }
      db.execSQL(StringDecoder.decode("")
              + this.databaseName);
      db.execSQL(this.createTableSql);
      db.execSQL(this.createIndexSql);
    }
  }
}

package com.app.booster.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.RecordDao;
import app.ui.RecordDao2;
import app.ui.RecordDaoImpl;
import app.ui.RecordDaoImpl2;
import app.ui.StringDecoder;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile RecordDao firstDao;

  private volatile RecordDao2 secondDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        if (AppDatabase_Impl.getDropCallbacksNullCheck(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getDropCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.getDropCallbacksForItem(AppDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.getCreateCallbacksNullCheck(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getCreateCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.getCreateCallbacksForItem(AppDatabase_Impl.this).get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, _db);
        AppDatabase_Impl.initTracker(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.getOpenCheckCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getOpenCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.getOpenCallbacks(AppDatabase_Impl.this).get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(3);
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirst = new TableInfo(StringDecoder.decode(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        final TableInfo _existingFirst = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoFirst.equals(_existingFirst)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoFirst + StringDecoder.decode("") + _existingFirst);
        }
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(5);
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecond = new TableInfo(StringDecoder.decode(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoSecond + StringDecoder.decode("") + _existingSecond);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public RecordDao getFirstDao() {
    if (firstDao != null) {
      return firstDao;
    } else {
      synchronized(this) {
        if(firstDao == null) {
          firstDao = new RecordDaoImpl(this);
        }
        return firstDao;
      }
    }
  }

  @Override
  public RecordDao2 getSecondDao() {
    if (secondDao != null) {
      return secondDao;
    } else {
      synchronized(this) {
        if(secondDao == null) {
          secondDao = new RecordDaoImpl2(this);
        }
        return secondDao;
      }
    }
  }

  public static List getDropCallbacksNullCheck(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getDropCallbacksForSize(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getOpenCallbacks(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getDropCallbacksForItem(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getCreateCallbacksNullCheck(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getCreateCallbacksForSize(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getCreateCallbacksForItem(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl inst, SupportSQLiteDatabase db) {inst.mDatabase = db;return db;}
	
  public static void initTracker(AppDatabase_Impl inst, SupportSQLiteDatabase db) {inst.internalInitInvalidationTracker(db);}
	
  public static List getOpenCheckCallbacks(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
  public static List getOpenCallbacksForSize(AppDatabase_Impl inst) {return inst.mCallbacks;}
	
}

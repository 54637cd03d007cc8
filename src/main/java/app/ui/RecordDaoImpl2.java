package app.ui;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RecordDaoImpl2 implements RecordDao2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntity2> __insertionAdapterOfRecordEntity2;

  public RecordDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity2 = new EntityInsertionAdapter<RecordEntity2>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity2 value) {
        statement.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPackageName());
        }
        if (value.getClassName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClassName());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
      }
    };
  }

  @Override
  public void insert(RecordEntity2... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntity2.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity2> getAll() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final List<RecordEntity2> _result = new ArrayList<RecordEntity2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordEntity2 _item;
        _item = new RecordEntity2();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _item.setClassName(_cursor.getString(_cursorIndexOfClassName));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllNames() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity2> findByIdsOrNames(List<String> ids, List<String> names) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    _stringBuilder.append(StringDecoder.decode(""));
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize_1 = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : names) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final List<RecordEntity2> _result = new ArrayList<RecordEntity2>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecordEntity2 _item_2;
          _item_2 = new RecordEntity2();
          _item_2.setId(_cursor.getInt(_cursorIndexOfId));
          _item_2.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
          _item_2.setClassName(_cursor.getString(_cursorIndexOfClassName));
          _item_2.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _item_2.setDesc(_cursor.getString(_cursorIndexOfDesc));
          _result.add(_item_2);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity2> findByIdsAndNames(List<String> ids, List<String> names) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    _stringBuilder.append(StringDecoder.decode(""));
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize_1 = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : names) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final List<RecordEntity2> _result = new ArrayList<RecordEntity2>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecordEntity2 _item_2;
          _item_2 = new RecordEntity2();
          _item_2.setId(_cursor.getInt(_cursorIndexOfId));
          _item_2.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
          _item_2.setClassName(_cursor.getString(_cursorIndexOfClassName));
          _item_2.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _item_2.setDesc(_cursor.getString(_cursorIndexOfDesc));
          _result.add(_item_2);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}

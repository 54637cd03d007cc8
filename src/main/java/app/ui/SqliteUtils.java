package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SqliteUtils {

    private static final String TAG = StringDecoder.decode("");

    public static int getFileAvailableBytes(SQLiteDatabase db) {
        int count = 0;
        FileInputStream input = null;
        try {
            input = new FileInputStream(new File(db.getPath()));
            count = input.available();
        } catch (FileNotFoundException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } catch (SecurityException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } catch (NullPointerException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } catch (IOException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    if (BoosterUtils.debugEnabled) {
                        Log.e(TAG, StringDecoder.decode(""), e);
                    }
                }
            }
        }
        return count;
    }

    public static long queryLongValue(SQLiteDatabase db, String table, String column) {
        Cursor cursor = null;
        long result = 0L;
        try {
            cursor = db.query(table, new String[]{column}, null,
                    null, null, null, column + StringDecoder.decode(""), StringDecoder.decode(""));
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getLong(0);
            }
        } catch (SQLiteException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static long queryLongWithArgs(SQLiteDatabase db, String table, String[] columnNames,
                                         String[] selection, String[] params) {
        Cursor cursor = null;
        long result = -1L;
        try {
            cursor = db.query(table, columnNames, joinWithSeparator(selection),
                    params, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getLong(0);
            }
        } catch (SQLiteException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 根据指定的分隔符拼接字符串（主要用数据库）
     **/
    private static String joinWithSeparator(String[] values) {
        String[] names = values;
        String sql = null;
        if (names.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean needSeparator = false;
            for (String columnName : names) {
                if (needSeparator) {
                    stringBuilder.append(StringDecoder.decode(""));
                } else {
                    needSeparator = true;
                }
                stringBuilder.append(columnName).append(StringDecoder.decode(""));
            }
            sql = stringBuilder.toString();
        }
        return sql;
    }

    /**
     * 判断数据库大小，如果超过了限定值，则删除查询到的那条记录
     */
    public static void cleanupIfOversized(Context context, SQLiteDatabase db,
                                          String table, String column) {
        if (getFileAvailableBytes(db) > DeviceUtils.getMaxDbSize(context)) {
            long minPeak = queryLongValue(db, table, column);
            deleteRowById(db, table, column, minPeak);
        }
    }

    public static void deleteRowById(SQLiteDatabase db, String table, String column, long id) {
        if (BoosterUtils.infoLogEnabled) {
            Log.i(TAG, StringDecoder.decode("") + table + StringDecoder.decode("") + id + StringDecoder.decode(""));
        }
        try {
            db.delete(table, column + StringDecoder.decode(""), new String[] {String.valueOf(id)});
        } catch (SQLiteException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(TAG, StringDecoder.decode("") + table, e);
            }
        }
    }

    public static void updateRow(SQLiteDatabase db, String table, String[] columnNames,
                                 String[] values, String[] whereList, String[] whereArgs) {
        ContentValues args = new ContentValues();
        for (int i = 0; i < values.length; i++) {
            args.put(columnNames[i], values[i]);
        }
        db.update(table, args, joinWithSeparator(whereList), whereArgs);
    }

    /**
     * 关闭数据库
     */
    public static void closeQuietly(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {
                if (BoosterUtils.debugEnabled) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        }
    }
}

package app.ui;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.bugly.crashreport.CrashReport;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static final String databaseName = StringDecoder.decode("");

    public static String tableName = StringDecoder.decode("");
    private static final int DB_VERSION = 2;

    private static final String createTableSql = StringDecoder.decode("") + AppDatabaseHelper.tableName + StringDecoder.decode("");

    public AppDatabaseHelper(Context context) {
        super(context, StringDecoder.decode(""), null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion == 2) {
            db.execSQL(StringDecoder.decode(""));
            try {
                db.execSQL(StringDecoder.decode("") + AppDatabaseHelper.tableName);
            } catch (SQLException e) {
                CrashReport.postCatchedException(e);
            }
            db.execSQL(StringDecoder.decode("") + AppDatabaseHelper.tableName);
            db.execSQL(StringDecoder.decode("") + AppDatabaseHelper.tableName);
        }
    }

}

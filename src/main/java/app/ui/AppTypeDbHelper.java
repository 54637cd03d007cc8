package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The table of app types (allowed, blocked, unset) that AppTaskUtils keeps by package. */
public class AppTypeDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "app_type";
    public static final String COLUMN_PACKAGE = "package";
    public static final String COLUMN_TYPE = "type";

    public AppTypeDbHelper(Context context) {
        super(context, "app_type.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_PACKAGE + " TEXT PRIMARY KEY, " + COLUMN_TYPE + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A leftover-folder rule of the junk rule database: the folder (path, relative to storage) an app leaves behind. */
public class EntryRow {
    public long itemId;
    public String code;
    public String folder;
    public int type;
    public String key;
    public long time;
    public int level;
    public String path;
    public int language;
    public String groupKey;
    public String packageName;
    public String appName;
    public String label;
    public String summary;
    public String detail;
    public String relativePath;
    public long timestamp;
    public int flags;
    public int version;

    /** The rows of the cursor, leaving out those the filter accepts (e.g. the packages still installed). */
    public static List<EntryRow> fromCursor(Cursor cursor, PackageFilter<EntryRow> filter) {
        List<EntryRow> rows = new ArrayList<>();
        if (cursor == null) {
            return rows;
        }
        while (cursor.moveToNext()) {
            EntryRow row = new EntryRow();
            row.path = string(cursor, "path");
            row.packageName = string(cursor, "packageName");
            row.appName = string(cursor, "appName");
            row.label = string(cursor, "label");
            row.summary = string(cursor, "summary");
            row.detail = string(cursor, "detail");
            row.relativePath = string(cursor, "relativePath");
            int column = cursor.getColumnIndex("timestamp");
            row.timestamp = column < 0 ? 0 : cursor.getLong(column);
            column = cursor.getColumnIndex("flags");
            row.flags = column < 0 ? 0 : cursor.getInt(column);
            if (filter == null || !filter.accepts(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String string(Cursor cursor, String name) {
        int column = cursor.getColumnIndex(name);
        return column < 0 ? null : cursor.getString(column);
    }
}

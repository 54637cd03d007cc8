package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A row of the rule database's type table: a name, its (encrypted) data and a type. */
public class TypeRow {
    public String name;
    public String data;
    public int type;

    public static List<TypeRow> fromCursor(Cursor cursor) {
        List<TypeRow> rows = new ArrayList<>();
        if (cursor == null) {
            return rows;
        }
        int name = cursor.getColumnIndex("name");
        int data = cursor.getColumnIndex("data");
        int type = cursor.getColumnIndex("type");
        while (cursor.moveToNext()) {
            TypeRow row = new TypeRow();
            row.name = name < 0 ? null : cursor.getString(name);
            row.data = data < 0 ? null : cursor.getString(data);
            row.type = type < 0 ? 0 : cursor.getInt(type);
            rows.add(row);
        }
        return rows;
    }
}

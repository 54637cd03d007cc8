package app.ui;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CacheEntryInfo {

    @TrashDBAnnotation(name = "a", type = ColumnType.IntData)
    public int id;

    @TrashDBAnnotation(name = "b", type = ColumnType.StringData)
    public String path;

    @TrashDBAnnotation(name = "c", type = ColumnType.StringData)
    public String title;

    @TrashDBAnnotation(name = "d", type = ColumnType.StringData)
    public String md5;

    @TrashDBAnnotation(name = "e", type = ColumnType.StringData)
    public String summary;

    @TrashDBAnnotation(name = "f", type = ColumnType.StringData)
    public String category;

    @TrashDBAnnotation(name = "g", type = ColumnType.IntData)
    public int size;

    @TrashDBAnnotation(name = "h", type = ColumnType.IntData)
    public int type;

    @TrashDBAnnotation(name = "i", type = ColumnType.IntData)
    public int flags;

    @TrashDBAnnotation(name = "j", type = ColumnType.IntData)
    public int version;

    @TrashDBAnnotation(name = "k", type = ColumnType.IntData)
    public int state = 1;
    public int rowId;
    public int language;
    public String text;

    public static List<CacheEntryInfo> fromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }

        final int idIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int pathIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int titleIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int md5Index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int summaryIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int categoryIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int typeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int flagsIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int versionIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        final int stateIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));

        ArrayList<CacheEntryInfo> fileInfoList = new ArrayList<>(cursor.getCount());

        CacheEntryInfo fileInfo;
        while (cursor.moveToNext()) {
            fileInfo = new CacheEntryInfo();
            fileInfo.id = cursor.getInt(idIndex);
            fileInfo.path = cursor.getString(pathIndex);
            fileInfo.title = cursor.getString(titleIndex);
            fileInfo.md5 = cursor.getString(md5Index);
            fileInfo.summary = cursor.getString(summaryIndex);
            fileInfo.category = cursor.getString(categoryIndex);
            fileInfo.size = cursor.getInt(sizeIndex);
            fileInfo.type = cursor.getInt(typeIndex);
            fileInfo.flags = cursor.getInt(flagsIndex);
            fileInfo.version = cursor.getInt(versionIndex);
            fileInfo.state = cursor.getInt(stateIndex);
            fileInfoList.add(fileInfo);
        }

        return fileInfoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("")).append(id).append(StringDecoder.decode("")).append(path).append("")
                .append(StringDecoder.decode("")).append(title).append("").append(StringDecoder.decode(""))
                .append(md5).append("").append(StringDecoder.decode("")).append(summary)
                .append("").append(StringDecoder.decode("")).append(category).append("").append(StringDecoder.decode(""))
                .append(size).append(StringDecoder.decode("")).append(type).append(StringDecoder.decode("")).append(flags)
                .append(StringDecoder.decode("")).append(state).append(StringDecoder.decode("")).append(version).append("");

        return builder.toString();
    }

}

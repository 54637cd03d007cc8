package app.ui;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrashRecord {
    @TrashDBAnnotation(name = "a", type = ColumnType.IntData)
    public int rowId;
    @TrashDBAnnotation(name = "b", type = ColumnType.StringData)
    public String appName;
    @TrashDBAnnotation(name = "c", type = ColumnType.StringData)
    public String packageName;
    @TrashDBAnnotation(name = "d", type = ColumnType.StringData)
    public String filePath;
    @TrashDBAnnotation(name = "e", type = ColumnType.StringData)
    public String fileMd5;
    @TrashDBAnnotation(name = "f", type = ColumnType.IntData)
    public int size;
    @TrashDBAnnotation(name = "g", type = ColumnType.IntData)
    public int flags;
    @TrashDBAnnotation(name = "h", type = ColumnType.StringData)
    public String label;
    @TrashDBAnnotation(name = "i", type = ColumnType.LongData)
    public long timestamp;
    @TrashDBAnnotation(name = "j", type = ColumnType.IntData)
    public int category;
    @TrashDBAnnotation(name = "k", type = ColumnType.IntData)
    public int version = 1;
    public long lastModified;
    public int status = 1;

    public String summary;
    public String description;
    public long scanTime;
    public int score;
    public long itemId;
    public String code;
    public String folder;
    public int type;
    public String text;
    public String altText;
    public long time;
    public int level;
    public String path;
    public int language;
    public int altLanguage;
    public long textId;
    public String groupKey;

    public TrashRecord() {
        super();
    }

    public static List<TrashRecord> fromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }
        int keyId = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnAppName = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnPackage = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnPath = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnMd5 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnSize = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnFlags = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnLabel = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnTime = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnCategory = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnVersion = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        List<TrashRecord> records = new ArrayList<TrashRecord>(cursor.getCount());
        while (cursor.moveToNext()) {
            TrashRecord record = new TrashRecord();
            record.rowId = cursor.getInt(keyId);
            record.appName = cursor.getString(columnAppName);
            record.packageName = cursor.getString(columnPackage);
            record.filePath = cursor.getString(columnPath);
            record.fileMd5 = cursor.getString(columnMd5);
            record.size = cursor.getInt(columnSize);
            record.flags = cursor.getInt(columnFlags);
            record.label = cursor.getString(columnLabel);
            record.timestamp = cursor.getLong(columnTime);
            record.category = cursor.getInt(columnCategory);
            record.version = cursor.getInt(columnVersion);
            records.add(record);
        }
        return records;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.rowId + StringDecoder.decode("") + this.appName +
                '\'' + StringDecoder.decode("") + this.packageName + '\'' +
                StringDecoder.decode("") + this.filePath + '\'' +
                StringDecoder.decode("") + this.fileMd5 + '\'' +
                StringDecoder.decode("") + this.size + StringDecoder.decode("") +
                this.flags + StringDecoder.decode("") + this.label +
                '\'' + StringDecoder.decode("") + this.timestamp +
                StringDecoder.decode("") + this.category + StringDecoder.decode("") +
                this.version + StringDecoder.decode("") + this.lastModified +
                StringDecoder.decode("") + this.status + StringDecoder.decode("") +
                this.summary + '\'' +
                StringDecoder.decode("") + this.description + '\'' +
                StringDecoder.decode("") + this.scanTime + StringDecoder.decode("") +
                this.score + '}';
    }
}

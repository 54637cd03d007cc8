package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media index for tests: lists the files under external storage. The scanner's selections are
 * hidden, so each of its queries is told apart by its shape (columns and arguments).
 */
public class FakeMediaStore extends ContentProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String suffix;
        boolean folders = false;
        if (projection.length == 1 && args != null && "12289".equals(args[0])) {
            folders = true;
            suffix = "";
        } else if (projection.length == 1) {
            suffix = ".apk";
        } else if (projection.length == 2) {
            suffix = args != null ? ".log" : ".tmp";
        } else {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(projection.length == 1 ? new String[]{"a"} : new String[]{"a", "b"});
        for (File file : walk(Environment.getExternalStorageDirectory(), new ArrayList<>())) {
            if (folders ? file.isDirectory() : file.getName().endsWith(suffix)) {
                cursor.addRow(projection.length == 1 ? new Object[]{file.getPath()} : new Object[]{file.getPath(), file.length()});
            }
        }
        return cursor;
    }

    private static List<File> walk(File dir, List<File> into) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            into.add(children[i]);
            walk(children[i], into);
        }
        return into;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

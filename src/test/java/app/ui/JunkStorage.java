package app.ui;

import android.os.Environment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Junk a test puts on external storage: an .apk, a .log, a .tmp, an empty folder, thumbnails and a photo. */
public class JunkStorage {
    public final File root = Environment.getExternalStorageDirectory();
    public final File apk = write("Download/old.apk", 1000);
    public final File log = write("app/debug.log", 2000);
    public final File tmp = write("app/cache.tmp", 3000);
    public final File thumbnail = write("DCIM/.thumbnails/t1.jpg", 400);
    public final File photo = write("Pictures/photo.jpg", 500);
    public final File emptyFolder = new File(root, "empty");

    public JunkStorage() {
        emptyFolder.mkdirs();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    private File write(String path, int bytes) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}

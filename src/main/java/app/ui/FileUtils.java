package app.ui;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File helpers of the picture cache (CachedImageLoader). */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The disk-cache key of a path: the MD5 of its text in lower-case hex (the cache allows only [a-z0-9_-]). */
    public static String hashKey(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes());
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format("%02x", b & 0xff));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

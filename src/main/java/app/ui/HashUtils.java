package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A utility class for handling hashing, including APK file hashing, string hashing, file hashing,
 * and hex string formatting.
 */
public class HashUtils {
    private static final char PREFIX_CHAR = 'a'; // Prefix character for hash strings
    private static final int VERSION = 1; // Version of the hash
    private static final char[] HEX_DIGITS = StringDecoder.decode("").toCharArray();// Hexadecimal characters

    private static final StringCache hashCache = new StringCache(100); // Cache for hashed strings
    private static final ThreadLocal<MessageDigest> digestThreadLocal = new ThreadLocal<MessageDigest>(); // ThreadLocal MessageDigest instance for hashing strings
    private static final ThreadLocal<MessageDigest> fileDigestThreadLocal = new ThreadLocal<MessageDigest>(); // ThreadLocal MessageDigest instance for hashing files

    /**
     * Converts a byte array to a prefixed hexadecimal string.
     *
     * @param prefix The prefix character.
     * @param bytes The byte array to convert.
     * @return A prefixed hexadecimal string.
     */
    public static String prefixedHex(char prefix, byte[] bytes) {
        final char[] hexChars = new char[2 * bytes.length + 1];
        hexChars[0] = prefix;
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[(i << 1) + 1] = HEX_DIGITS[v >>> 4];
            hexChars[(i << 1) + 1 + 1] = HEX_DIGITS[v & 15];
        }
        final String hexString = new String(hexChars);
        return hexString;
    }

    /**
     * Calculates the APK hash for a given package by accessing its APK file.
     *
     * @param context The context used to access the package manager.
     * @param packageName The package name of the APK.
     * @return The APK file hash, or null if the APK cannot be accessed or hashed.
     */
    public static String getApkHash(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, return null
            return null;
        }
        // Use the source directory to hash the APK file
        return hashFile(pi.applicationInfo.sourceDir);
    }

    /**
     * Hashes a given string and returns the hash in a prefixed hexadecimal format.
     *
     * @param s The string to hash.
     * @return The hash as a prefixed hexadecimal string, or null if hashing fails.
     */
    public static String hashString(String s) {
        if (s == null) {
            return null;
        }
        // Check the cache for an existing hash
        String hashString;
        synchronized (hashCache) {
            hashString = (String) hashCache.get(s);
        }
        if (hashString != null) {
            return hashString;
        }
        MessageDigest md = digestThreadLocal.get();
        if (md == null) {
            try {
                md = MessageDigest.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException e) {
                md = null;
            }
            digestThreadLocal.set(md);
        } else {
            md.reset();
        }
        if (md == null) {
            return null;
        }
        byte[] utf16 = toUtf16Bytes(s);
        byte[] hash = md.digest(utf16);
        hashString = prefixedHex(PREFIX_CHAR, hash);
        if (hashString != null) {
            synchronized (hashCache) {
                hashCache.put(s, hashString);
            }
        }
        return hashString;
    }

    /**
     * Computes the digest of the given bytes.
     *
     * @param data The bytes to hash.
     * @return The digest, or null if the algorithm is unavailable.
     */
    public static byte[] digest(byte[] data) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.reset();
            instance.update(data);
            return instance.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Converts a string to a byte array with two bytes per character.
     *
     * @param s The string to convert.
     * @return A byte array holding the low byte of each character followed by the sign of that byte.
     */
    private static byte[] toUtf16Bytes(String s) {
        char[] cs = s.toCharArray();
        int csl = cs.length;
        byte[] ret = new byte[csl * 2];
        for (int i = 0; i < csl; i++) {
            // Convert each character to a two-byte representation
            byte b1 = (byte) cs[i];
            int i2 = i + i;
            ret[i2] = b1;
            byte b2 = (byte) (b1 >> 8);
            ret[i2 + 1] = b2;
        }
        return ret;
    }

    /**
     * Hashes the contents of a file.
     *
     * @param path The path to the file.
     * @return The file hash as a hexadecimal string, or null on error.
     */
    public static String hashFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        if (!file.canRead()) {
            return null;
        }
        if (!file.isFile()) {
            return null;
        }
        String hashString;
        synchronized (hashCache) {
            hashString = (String) hashCache.get(path);
        }
        if (hashString != null) {
            return hashString;
        }
        MessageDigest md = fileDigestThreadLocal.get();
        if (md == null) {
            try {
                md = MessageDigest.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException e) {
                md = null;
            }
            fileDigestThreadLocal.set(md);
        } else {
            md.reset();
        }
        if (md == null) {
            return null;
        }
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            byte[] buf = new byte[4096];
            int length;
            do {
                length = fin.read(buf);
                if (length > 0) {
                    md.update(buf, 0, length);
                }
            } while (length > 0);
            byte[] hash = md.digest();
            hashString = PackageHashUtils.toHexString(hash);
            if (hashString != null) {
                synchronized (hashCache) {
                    hashCache.put(path, hashString);
                }
            }
            return hashString;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fin);
        }
        return null;
    }
}

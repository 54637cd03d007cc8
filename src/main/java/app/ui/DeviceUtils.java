package app.ui;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

/** Keys and limits of the app's report queue. */
public final class DeviceUtils {
    private static final long MAX_DB_SIZE = 5L * 1024 * 1024;
    private static final SecureRandom random = new SecureRandom();
    private static byte[] encryptionKey;

    private DeviceUtils() {
    }

    /** The report server's public key; the sources hold none, so no report is queued for upload. */
    public static String getServerKey(Context context) {
        return null;
    }

    /** A fresh AES key, Base64 as CryptoUtil.encryptAesWithKey reads it. */
    public static String generateKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }

    /** The AES key the device id is sealed with, one per process. */
    public static synchronized byte[] getEncryptionKey() {
        if (encryptionKey == null) {
            encryptionKey = new byte[16];
            random.nextBytes(encryptionKey);
        }
        return encryptionKey;
    }

    /** The size a queue database may reach before its oldest rows go. */
    public static long getMaxDbSize(Context context) {
        return MAX_DB_SIZE;
    }
}

package app.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The rule database keeps paths masked: XOR with the key, then Base64. */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static String encrypt(String text, String key) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(mask(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    /** The plain text, or null when the value is not masked text. */
    public static String decrypt(String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            return new String(mask(Base64.decode(text, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] mask(byte[] data, String key) {
        byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; keyBytes.length > 0 && i < data.length; i++) {
            data[i] ^= keyBytes[i % keyBytes.length];
        }
        return data;
    }
}

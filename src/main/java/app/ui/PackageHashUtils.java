package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageHashUtils {

  private static PackageManager packageManager;

  public static String getSignatureHash(Context c, String packageName) {
    return getSignatureDigest(c, StringDecoder.decode(""), packageName, 0);
  }

  public static String getSignatureDigest(Context c, String algorithm, String packageName,
      int signIndex) {
    if (packageManager == null) {
      packageManager = c.getPackageManager();
    }
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = packageInfo.signatures;
      return digestBytes(algorithm, signatures[signIndex].toByteArray());
    } catch (Exception e) {
      return null;
    }
  }

  private static String digestBytes(String algorithm, byte[] bytes) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      messageDigest.reset();
      messageDigest.update(bytes);
      return toHexString(messageDigest.digest());
    } catch (NoSuchAlgorithmException e) {
      return String.valueOf(bytes.hashCode());
    }
  }

  public static String stringHash(String input) {
    return digestBytes(StringDecoder.decode(""), input.getBytes());
  }

  public static String bytesHash(byte[] bytes) {
    return digestBytes(StringDecoder.decode(""), bytes);
  }

  public static void computeFileHash(final String file, final HashCallback callback) {
    computeFileHashAsync(StringDecoder.decode(""), file, callback);
  }

  public static String getSignatureHashAlt(Context c, String packageName) {
    return getSignatureDigest(c, StringDecoder.decode(""), packageName, 0);
  }

  public static String stringHashAlt(String input) {
    return digestBytes(StringDecoder.decode(""), input.getBytes());
  }

  public static String bytesHashAlt(byte[] bytes) {
    return digestBytes(StringDecoder.decode(""), bytes);
  }

  public static void computeFileHashAlt(String file, HashCallback callback) {
    computeFileHashAsync(StringDecoder.decode(""), file, callback);
  }

  private static void computeFileHashAsync(final String algorithm, final String file,
      final HashCallback callback) {
    if (callback == null) {
      return;
    }
    File toHash = new File(file);
    if (!toHash.exists() || !toHash.canRead()) {
      callback.onResult(file, null);
    } else {
      BackgroundExecutor.getWorkerHandler().post(new Runnable() {

        @Override
        public void run() {
          try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.reset();
            InputStream input = new FileInputStream(toHash);
            byte[] buf = new byte[4096];
            long totalSize = input.available();
            long updated = 0L;
            int read;
            do {
              read = input.read(buf);
              if (read > 0) {
                messageDigest.update(buf, 0, read);
                updated += read;
                callback.onProgress(file, updated, totalSize);
              }
            } while (read > 0);

            input.close();
            byte[] bytes = messageDigest.digest();
            String fileHash = toHexString(bytes);
            callback.onResult(file, fileHash);
          } catch (Exception e) {
            callback.onResult(file, null);
          }
        }
      });
    }
  }

  public static String toHexString(byte[] md) {
    StringBuffer hexBuffer = new StringBuffer();
    for (int i = 0; i < md.length; ++i) {
      int intVal = md[i] & 255;
      if (intVal < 16) {
        hexBuffer.append(StringDecoder.decode(""));
      } else if (intVal < 16) {
        continue;
      }
      hexBuffer.append(Integer.toHexString(intVal));
    }
    return hexBuffer.toString();
  }

  public static void updateWithInt(MessageDigest digest, int value) {
    byte[] bytes = new byte[4];

    for (int i = 0; i < 4; ++i) {
      int offset = i * 8;
      bytes[i] = (byte) (value >> offset & 255);
    }

    digest.update(bytes);
  }

  public static void updateWithLong(MessageDigest digest, long value) {
    byte[] bytes = new byte[8];

    for (int i = 0; i < 8; ++i) {
      int offset = i * 8;
      bytes[i] = (byte) (value >> offset & 255L);
    }

    digest.update(bytes);
  }

  public static String stringHashCharset(String input) {
    try {
      byte[] bytes = input.getBytes(StringDecoder.decode(""));
      return digestBytes(StringDecoder.decode(""), bytes);
    } catch (UnsupportedEncodingException e) {
      return digestBytes(StringDecoder.decode(""), input.getBytes());
    }
  }

  public static String stringHashAltCharset(String input) {
    try {
      byte[] bytes = input.getBytes(StringDecoder.decode(""));
      return digestBytes(StringDecoder.decode(""), bytes);
    } catch (UnsupportedEncodingException e) {
      return digestBytes(StringDecoder.decode(""), input.getBytes());
    }
  }

  public interface HashCallback {

    void onResult(String file, String hash);

    void onProgress(String file, long processed, long total);
  }
}

package app.ui;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
  private static final String TAG = StringDecoder.decode("");

  private static Cipher rsaCipher;

  private static KeyFactory keyFactory;

  private static Cipher aesCipher;

  public static synchronized String encryptRsa(String data, String publicKey) {
    try {
      String retVal = data;
      if ((data == null) || (data.trim().length() == 0)) {
        return retVal;
      }
      X509EncodedKeySpec x509EncodedKeySpec =
          new X509EncodedKeySpec(Base64.decode(publicKey.getBytes(), Base64.DEFAULT));
      KeyFactory kf = getKeyFactory();
      PublicKey pubKey = kf.generatePublic(x509EncodedKeySpec);
      Cipher cipher = getRsaCipher();
      cipher.init(Cipher.ENCRYPT_MODE, pubKey);
      byte[] cipherData = cipher.doFinal(data.getBytes(StringDecoder.decode("")));
      retVal = toEncodedString(cipherData);
      return retVal;
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
    return data;
  }

  public static synchronized String encryptAes(String data, byte[] keyBytes) {
    try {
      String retVal = data;
      if ((data == null) || (data.trim().length() == 0)) {
        return retVal;
      }
      SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
      Cipher cipher = getAesCipher();
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] cipherData = cipher.doFinal(data.getBytes(StringDecoder.decode("")));
      retVal = toEncodedString(cipherData);
      return retVal;
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
    return data;
  }

  public static synchronized String digest(byte[] data) {
    try {
      MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
      md.update(data);
      String retVal = toEncodedString(md.digest());
      return retVal;
    } catch (NoSuchAlgorithmException e) {
      if (BoosterUtils.debugEnabled) {

        Log.e(TAG, StringDecoder.decode(""), e);
      }
    } catch (NullPointerException e) {
      if (BoosterUtils.debugEnabled) {

        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
    return "";
  }

  private static Cipher getAesCipher() throws Exception {
    if (aesCipher == null) {
      aesCipher = Cipher.getInstance(StringDecoder.decode(""));
    }
    return aesCipher;
  }

  public static synchronized String encryptAesWithKey(String data, String keyStr) {
    try {
      String retVal = data;
      if ((data == null) || (data.trim().length() == 0)) {
        return retVal;
      }
      byte[] keyBytes = Base64.decode(keyStr.getBytes(), Base64.DEFAULT);
      SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
      Cipher cipher = getAesCipher();
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] cipherData = cipher.doFinal(data.getBytes(StringDecoder.decode("")));
      retVal = toEncodedString(cipherData);
      return retVal;
    } catch (Exception e) {
      if (BoosterUtils.debugEnabled) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
    return data;
  }

  private static String toEncodedString(byte[] data) {
    return String.valueOf(HexCodec.encodeLowerHex(data));
  }

  private static Cipher getRsaCipher() throws Exception {
    if (rsaCipher == null) {
      rsaCipher = Cipher.getInstance(StringDecoder.decode(""));
    }
    return rsaCipher;
  }

  private static KeyFactory getKeyFactory() throws Exception {
    if (keyFactory == null) {
      keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
    }
    return keyFactory;
  }

  /** AES-encrypts raw bytes with a Base64 key, as encryptAesWithKey does for text. */
  public static synchronized byte[] encrypt(byte[] data, String keyStr) throws Exception {
    byte[] keyBytes = android.util.Base64.decode(keyStr.getBytes(), android.util.Base64.DEFAULT);
    Cipher cipher = getAesCipher();
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
    return cipher.doFinal(data);
  }
}

package app.ui;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名工具类
 */
public class SignatureUtil {
    
    public static long getSignatureChecksum(Signature[] sigs) {
        if (sigs == null || sigs.length == 0) {
            return 0;
        }
        byte[] sig = sigs[0].toCharsString().getBytes();
        String signString = PackageHashUtils.bytesHash(sig);
        return foldHexToLong(signString);
    }
    
    public static String getSignatureDigest(Signature[] sigs) {
        if (sigs != null && sigs.length != 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
                digest.update(sigs[0].toByteArray());
                byte[] hash = digest.digest();
                return PackageHashUtils.toHexString(hash);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }

        return null;
    }
    
    private static long foldHexToLong(String hexSum) {
        if (hexSum == null || hexSum.length() < 32) {
            return -1;
        }

        String hexA = hexSum.substring(8, 24);

        long part2 = 0;

        for(int i = 0; i < 8; ++i) {
            int curNum = Integer.parseInt(hexA.substring(i, i + 1), 16);
            part2 = part2 * 16L + (long)curNum;
        }

        long part3 = 0;

        for(int i = 8; i < hexA.length(); ++i) {
            int curNum = Integer.parseInt(hexA.substring(i, i + 1), 16);
            part3 = part3 * 16L + (long)curNum;
        }

        return 4294967295L & part2 + part3;
    }

}

package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.io.File;

public class PackageUtils2 {
    private static final String logTag = StringDecoder.decode("");

    public static Long getPackageLongField(PackageInfo info, String fieldName) {
        Long value = null;

        try {
            value = PackageInfo.class.getDeclaredField(fieldName).getLong(info);
        } catch (IllegalArgumentException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (SecurityException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (IllegalAccessException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (NoSuchFieldException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        }

        if (value == null) {
            // Fall back to the modification time of the package's public source file.
            Long fallback = value;

            try {
                String publicSourceDir = info.applicationInfo.publicSourceDir;
                fallback = new File(publicSourceDir).lastModified();
            } catch (NullPointerException e) {
                if (BoosterUtils.debugEnabled) {
                    Log.e(logTag, StringDecoder.decode(""), e);
                }

                return fallback;
            } catch (SecurityException e) {
                if (BoosterUtils.debugEnabled) {
                    Log.e(logTag, StringDecoder.decode(""), e);
                }

                return fallback;
            } catch (Exception e) {
                if (BoosterUtils.debugEnabled) {
                    Log.e(logTag, StringDecoder.decode(""), e);
                }

                return fallback;
            }

            value = fallback;
        }

        return value;
    }

    public static String getVersionName(Context context, String packageName) {
        String versionName = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""));
            }
        }

        return versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        int versionCode = -1;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""));
            }
        }

        return versionCode;
    }

    public static String getSignatureHash(Context context, String packageName) {
        String hash = "";

        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                hash = CryptoUtil.digest(signatures[0].toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (Exception e) {
            if (BoosterUtils.debugEnabled) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        }

        return hash;
    }
}

package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import com.app.booster.utils.StorageUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

public class PackageUtils {
    private static final String FIRST_DECODED_TEXT = StringDecoder.decode("");
    private static final String SECOND_DECODED_TEXT = StringDecoder.decode("");
    private static final String THIRD_DECODED_TEXT = StringDecoder.decode("");
    private static final String FOURTH_DECODED_TEXT = StringDecoder.decode("");
    private static final String FIFTH_DECODED_TEXT = StringDecoder.decode("");
    private static final String SIXTH_DECODED_TEXT = StringDecoder.decode("");
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_DONE = 2;
    private static final String TAG = PackageUtils.class.getSimpleName();
    private static final boolean DEBUG = false;
    private static Class<?> packageParserClass = null;
    private static Class<?> parsedPackageClass = null;
    private static Field packageInfoIntField = null;
    private static Constructor<?> packageParserConstructor = null;
    private static Method parsePackageMethod = null;
    private static Method collectCertificatesMethod = null;
    private static Method getPackageSizeInfoMethod = null;
    private static Method freeStorageMethod = null;
    private static Field signaturesField = null;
    private static Field packageNameField = null;
    private static Field applicationInfoField = null;
    private static Class<?> serviceInterfaceClass = null;
    private static Method asInterfaceMethod = null;
    private static Method serviceIntMethod = null;

    // Hidden framework members are resolved by reflection; any that cannot be found stay null.
    static {
        try {
            packageInfoIntField = PackageInfo.class.getField(StringDecoder.decode(""));
        } catch (SecurityException e) {
            packageInfoIntField = null;
        } catch (NoSuchFieldException e) {
            packageInfoIntField = null;
        }
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(""), false, Thread.currentThread().getContextClassLoader());
            packageParserClass = cls;
            parsedPackageClass = Class.forName(StringDecoder.decode(""), false, Thread.currentThread().getContextClassLoader());
            Class[] paramStringType = new Class[]{String.class};
            Class[] paramTypes;
            if (Build.VERSION.SDK_INT >= 21) {
                paramTypes = new Class[]{File.class, int.class};
            } else {
                paramTypes = new Class[]{File.class, String.class, DisplayMetrics.class, int.class};
                packageParserConstructor = packageParserClass.getConstructor(paramStringType);
            }
            parsePackageMethod = packageParserClass.getDeclaredMethod(StringDecoder.decode(""), paramTypes);
            try {
                collectCertificatesMethod = packageParserClass.getDeclaredMethod(StringDecoder.decode(""), parsedPackageClass, Integer.TYPE);
            } catch (Exception e) {
            }
            try {
                getPackageSizeInfoMethod = PackageManager.class.getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
            } catch (Exception e) {
            }
            try {
                freeStorageMethod = PackageManager.class.getMethod(StringDecoder.decode(""), Long.TYPE, IPackageDataObserver.class);
            } catch (Exception e) {
            }
            signaturesField = parsedPackageClass.getField(StringDecoder.decode(""));
            packageNameField = parsedPackageClass.getField(StringDecoder.decode(""));
            applicationInfoField = parsedPackageClass.getField(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            packageParserClass = null;
        } catch (NoSuchFieldException e) {
            applicationInfoField = null;
            packageNameField = null;
        } catch (NoSuchMethodException e) {
            packageParserConstructor = null;
            parsePackageMethod = null;
            getPackageSizeInfoMethod = null;
            freeStorageMethod = null;
        }
        try {
            serviceInterfaceClass = Class.forName(StringDecoder.decode(""));
            asInterfaceMethod = Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode(""), IBinder.class);
        } catch (Exception e) {
            serviceInterfaceClass = null;
            asInterfaceMethod = null;
        }
        try {
            serviceIntMethod = serviceInterfaceClass.getMethod(StringDecoder.decode(""), new Class[0]);
        } catch (Exception e) {
        }
    }

    public static Object getServiceInterface(IBinder binder) {
        if (asInterfaceMethod == null) {
            return null;
        }
        try {
            return asInterfaceMethod.invoke(null, binder);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    public static Object newPackageParser(String path) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return packageParserClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (packageParserConstructor == null) {
            return null;
        }
        try {
            return packageParserConstructor.newInstance(path);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    public static void deleteRecursively(File self) {
        LinkedList<File> files = new LinkedList<>();
        LinkedList<File> directories = new LinkedList<>();
        File[] subfiles = self.listFiles();
        if (subfiles != null) {
            for (File f : subfiles) {
                if (f.isDirectory()) {
                    files.add(f);
                } else {
                    deleteFile(f);
                }
            }
            // Breadth-first walk: plain files are deleted at once, directories are collected.
            while (!files.isEmpty()) {
                File tempFile = files.removeFirst();
                directories.add(tempFile);
                File[] subfiles2 = tempFile.listFiles();
                if (subfiles2 != null) {
                    for (File temp : subfiles2) {
                        if (temp.isDirectory()) {
                            files.add(temp);
                        } else {
                            deleteFile(temp);
                        }
                    }
                }
            }
            // Directories are removed deepest first so each one is already empty.
            int size = directories.size();
            for (int i = size; i > 0; i--) {
                File tempFile2 = directories.get(i - 1);
                if (!tempFile2.delete()) {
                    Logger3.logWarning(TAG, StringDecoder.decode("") + tempFile2.getPath() + StringDecoder.decode(""));
                }
            }
            files.clear();
            directories.clear();
            if (!self.delete()) {
                Logger3.logWarning(TAG, StringDecoder.decode("") + self.getPath() + StringDecoder.decode(""));
            }
            return;
        }
        deleteFile(self);
    }

    private static void deleteFile(File f) {
        if (!f.delete()) {
            Logger3.logError(TAG, StringDecoder.decode("") + f.getPath() + StringDecoder.decode(""));
        }
    }

    public static int getServiceIntValue() {
        Object serviceInterface;
        if (serviceIntMethod == null) {
            return 0;
        }
        try {
            serviceInterface = getServiceInterface(ServiceLookup.getService(StringDecoder.decode("")));
            return ((Integer) serviceIntMethod.invoke(serviceInterface, new Object[0])).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static Signature[] collectSignatures(Object parser, Object pkg) {
        if (pkg == null) {
            return null;
        }
        collectCertificates(parser, pkg, 0);
        return getSignatures(pkg);
    }

    public static Signature[] getApkSignatures(String path) {
        Object parser;
        Object pkg;
        DisplayMetrics metrics;
        parser = newPackageParser(path);
        if (parser == null) {
            return null;
        }
        metrics = new DisplayMetrics();
        metrics.setToDefaults();
        pkg = parsePackage(parser, new File(path), path, metrics, 0);
        return collectSignatures(parser, pkg);
    }

    // Sums the package's cache directories on every storage volume, skipping those under 100 KiB.
    private static void computeCacheSize(Context ctx, String packageName, IPackageStatsObserver observer) throws RemoteException {
        Iterator<String> it = StorageUtils.getStoragePaths(ctx).iterator();
        long cacheSize = 0;
        while (it.hasNext()) {
            String pathPrefix = it.next() + StringDecoder.decode("") + packageName + StringDecoder.decode("");
            File file = new File(pathPrefix);
            if (file.exists() && file.isDirectory()) {
                long dirSize = JunkFileUtils.summarize(new File(pathPrefix), Integer.MAX_VALUE)[1];
                if (dirSize < 102400) {
                    continue;
                } else {
                    cacheSize += dirSize;
                }
            }
        }
        PackageStats pStats = new PackageStats(packageName);
        pStats.externalCacheSize = cacheSize;
        observer.onGetStatsCompleted(pStats, true);
    }

    public static int getPackageInfoInt(PackageInfo info) {
        if (packageInfoIntField == null) {
            return -1;
        }
        try {
            return ((Integer) packageInfoIntField.get(info)).intValue();
        } catch (IllegalAccessException e) {
            return -1;
        }
    }

    public static boolean freeStorage(Context context, long freeStorageSize, IPackageDataObserver observer) {
        PackageManager packageManager = context.getPackageManager();
        if (freeStorageMethod == null) {
            return false;
        }
        try {
            freeStorageMethod.invoke(packageManager, Long.valueOf(freeStorageSize), observer);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getPackageStats(Context context, String packageName, IPackageStatsObserver observer) {
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                computeCacheSize(context, packageName, observer);
            } else if (Build.VERSION.SDK_INT >= 24) {
                Method declaredMethod = pm.getClass().getDeclaredMethod(StringDecoder.decode(""), String.class, Integer.TYPE, IPackageStatsObserver.class);
                declaredMethod.invoke(pm, packageName, Integer.valueOf(android.os.Process.myUid() / 100000), observer);
            } else {
                Method method = pm.getClass().getDeclaredMethod(StringDecoder.decode(""), String.class, Integer.TYPE, IPackageStatsObserver.class);
                method.invoke(pm, packageName, Integer.valueOf(android.os.Process.myUid() / 100000), observer);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Object collectCertificates(Object parser, Object pkg, int flags) {
        if (collectCertificatesMethod != null) {
            try {
                return collectCertificatesMethod.invoke(parser, pkg, Integer.valueOf(flags));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }

    public static Object parsePackage(Object parser, File file, String path, DisplayMetrics displayMetrics, int flags) {
        if (parsePackageMethod != null) {
            try {
                return parsePackageMethod.invoke(parser, Build.VERSION.SDK_INT >= 21 ? new Object[]{file, Integer.valueOf(flags)} : new Object[]{file, path, displayMetrics, Integer.valueOf(flags)});
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }

    public static ApplicationInfo getApplicationInfo(Object pkg) {
        if (applicationInfoField != null) {
            try {
                return (ApplicationInfo) applicationInfoField.get(pkg);
            } catch (IllegalAccessException e) {
            }
        }
        return null;
    }

    public static String getPackageName(Object pkg) {
        if (packageNameField != null) {
            try {
                return (String) packageNameField.get(pkg);
            } catch (IllegalAccessException e) {
            }
        }
        return null;
    }

    public static Signature[] getSignatures(Object pkg) {
        if (signaturesField != null) {
            try {
                return (Signature[]) signaturesField.get(pkg);
            } catch (IllegalAccessException e) {
            }
        }
        return null;
    }
}

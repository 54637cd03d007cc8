package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class CacheFiles {
    private static final String CACHE_SUBDIR = StringDecoder.decode("");
    private static File externalCacheDir;
    private static File internalCacheDir;
    private static boolean initialized = false;

    public static File getExternalDir(String pkgName) { return getCacheSubDir(false,pkgName); }

    public static File getDir(final String typePrefixDir, final String pkgName, final boolean useInternal) {
        return resolveDir(typePrefixDir, pkgName, useInternal, true);
    }

    public static File resolveDir (final String typePrefixDir, final String pkgName, final boolean useInternal, boolean mkdirs) {
        File dir = new File((useInternal ? internalCacheDir : externalCacheDir), typePrefixDir);
        dir = new File(dir, CACHE_SUBDIR);

        if ( pkgName != null ) {
            String pn = pkgName.trim();
            if ( pn.length() > 0 ) {
                dir = new File(dir, pn);
            }
        }

        if ( mkdirs ) {
            ensureDirPath(dir.getPath());
        }

        return dir;
    }

    public static File getTempDir(final boolean useInternal, final String pkgName) {
        return getDir(StringDecoder.decode(""), pkgName, useInternal);
    }

    public static void init(Context contextX) {
        if ( initialized ) {
            return;
        }

        externalCacheDir = contextX.getExternalCacheDir();
        internalCacheDir = contextX.getCacheDir();

        initialized = true;
    }

    public static void closeCursor(Cursor csr) {
        if (csr != null) {
            try {
                csr.close();
            } catch ( Throwable xpt ) {
                if ( AppConstants.debugEnabled) {
                    xpt.printStackTrace();
                }
            }
        }
    }

    public static void closeSqlite(SQLiteClosable csr) {
        if (csr != null) {
            try {
                csr.close();
            } catch ( Throwable xpt ) {
                if ( AppConstants.debugEnabled) {
                    xpt.printStackTrace();
                }
            }
        }
    }

    public static void closeFd(ParcelFileDescriptor fd) {
        if (fd != null) {
            try {
                fd.close();
            } catch ( Throwable xpt ) {
                if ( AppConstants.debugEnabled) {
                    xpt.printStackTrace();
                }
            }
        }
    }

    public static void closeStream(Closeable stm) {
        if (stm != null) {
            try {
                stm.close();
            } catch ( IOException xpt ) {

            }
        }
    }

    public static void closeServerSocket(ServerSocket skt) {
        if (skt != null) {
            try{
                skt.close();
            } catch (Throwable xpt) {
                if ( AppConstants.debugEnabled) {
                    xpt.printStackTrace();
                }
            }
        }
    }

    public static void closeSocket(Socket s) {
        if ( s != null ) {
            try {
                s.close();
            } catch (Throwable xpt) {
                if ( AppConstants.debugEnabled) {
                    xpt.printStackTrace();
                }
            }
        }
    }

    public static boolean ensureDir (File dir) {
        if ( dir.exists() && !dir.isDirectory() ) {
            // a plain file is in the way of the directory
            dir.delete();
        }
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    public static boolean ensureDirPath (String dir) {
        File f = new File(dir);
        return ensureDir(f);
    }

    // Read the stream
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;

        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    @SuppressWarnings("deprecation")
    public static long availableBytes(File path) {
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static File getInternalDir(final String pkgName) {
        return getDir(StringDecoder.decode(""), pkgName, true);
    }

    public static File getCacheSubDir(final boolean useInternal, final String pkgName) {
        return getDir(StringDecoder.decode(""), pkgName, useInternal);
    }
}

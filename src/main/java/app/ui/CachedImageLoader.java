package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class CachedImageLoader {

    private static final String LOG_TAG  = StringDecoder.decode("");

    private static final int LRU_SIZE = 100;

    private static final long DISK_CACHE_BYTES = 20 * 1024 * 1024;

    private static final String CACHE_DIR_NAME = StringDecoder.decode("");

    private static final int DEFAULT_KEY = 0;

    private static CachedImageLoader instance = null;
    private static Object instanceLock = new Object();

    public static int LOADING_TAG_KEY = R.drawable.ic_launcher_tiker;
    public static int URL_TAG_KEY = com.app.booster.R.string.app_name;

    private HashMap<ImageView, String> pendingUrls;
    private LruCache<String, SoftReference<Bitmap>> memoryCache;
    private File diskCacheDir;
    private DiskLruCache diskCache;

    private CachedImageLoader(){
        this.diskCache = null;
        this.pendingUrls = new HashMap<>();
        this.memoryCache = new LruCache<>(LRU_SIZE);
        openDiskCache();
    }

    public static HashMap getPendingUrls(CachedImageLoader loader) {
        return loader.pendingUrls;
    }

    public static Bitmap readBitmap(CachedImageLoader loader, String key) {
        return loader.readFromDisk(key);
    }

    public static LruCache getMemoryCache(CachedImageLoader loader) {
        return loader.memoryCache;
    }

    public static void writeBitmap(CachedImageLoader loader, String key, Bitmap bitmap) {
        loader.writeToDisk(key, bitmap);
    }

    private void writeToDisk(String key, Bitmap bitmap){
        if (key == null || bitmap == null){
            return;
        }
        if (diskCache != null){
            DiskLruCache.Snapshot snapshot = null;
            OutputStream os = null;
            try {
                snapshot = diskCache.get(key);
                DiskLruCache.Editor editor = null;
                if (snapshot == null){
                    editor = diskCache.edit(key);
                }else {
                    snapshot.getInputStream(0).close();

                    editor = snapshot.edit();
                }
                if (editor != null){
                    os = editor.newOutputStream(0);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    editor.commit();
                }
                diskCache.flush();
            }catch (Exception e){
            }finally {
                IoUtils.closeQuietly(os);
            }
        }
    }

    private Bitmap readFromDisk(String key){
        Bitmap bitmap = null;
        if (diskCache != null){
            DiskLruCache.Snapshot snapshot = null;
            InputStream is = null;
            try {
                snapshot = diskCache.get(key);
                if (snapshot != null){
                    is = snapshot.getInputStream(0);
                    if (is != null){
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                }
            }catch (IOException e){
            }finally {
                IoUtils.closeQuietly(is);
            }
        }
        return bitmap;
    }

    public static CachedImageLoader getInstance(){
        synchronized (instanceLock){
            if (instance == null){
                instance = new CachedImageLoader();
            }
        }
        return instance;
    }

    private void openDiskCache(){
        if (diskCache == null || diskCache.isClosed()){
            try {
                if (diskCacheDir == null){
                    File externalCachesDir = BoostApplication.getInstance().getExternalCacheDir();
                    if (externalCachesDir == null){
                        return;
                    }

                    FileUtils.makeDirs(externalCachesDir.getPath());

                    diskCacheDir = new File(externalCachesDir, CACHE_DIR_NAME);
                    FileUtils.makeDirs(diskCacheDir.getAbsolutePath());
                }
                diskCache = DiskLruCache.open(diskCacheDir, 1, 1, DISK_CACHE_BYTES);
            }catch (Exception e){
            }
        }
    }

    public void display(ImageView imageView, Drawable defaultDrawable, BitmapItem bitmapItem){
        if (bitmapItem == null || bitmapItem.imagePath == null || imageView == null){
            return;
        }
        String url = FileUtils.hashKey(bitmapItem.imagePath);
        SoftReference<Bitmap> cachedBitmap = memoryCache.get(url);
        Bitmap bitmap = null;
        if (cachedBitmap != null){
            bitmap = cachedBitmap.get();
        }

        if (bitmap != null){
            imageView.setImageBitmap(bitmap);
            imageView.setTag(LOADING_TAG_KEY, Boolean.FALSE);
        }else {
            if (!url.equals(pendingUrls.get(imageView))){
                pendingUrls.put(imageView, url);
                imageView.setTag(LOADING_TAG_KEY, Boolean.TRUE);
                imageView.setTag(URL_TAG_KEY, url);
                if (defaultDrawable != null){
                    imageView.setImageDrawable(defaultDrawable);
                }
                BackgroundExecutor.executeIo(new LoadBitmapTask(this, imageView, url, bitmapItem));
            }
        }
    }
}

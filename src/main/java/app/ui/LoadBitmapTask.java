package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class LoadBitmapTask implements Runnable{

    public final CachedImageLoader imageLoader;
    public final ImageView view;
    public final String url;
    public final BitmapItem item;

    public LoadBitmapTask(CachedImageLoader imageLoader, ImageView view, String url, BitmapItem item) {
        this.imageLoader = imageLoader;
        this.view = view;
        this.url = url;
        this.item = item;
    }

    @Override
    public void run() {
        if ((boolean) view.getTag(CachedImageLoader.LOADING_TAG_KEY) && url.equals(view.getTag(CachedImageLoader.URL_TAG_KEY))) {
            Bitmap bitmap = CachedImageLoader.readBitmap(imageLoader, url);
            Bitmap freshBitmap = null;
            if (bitmap == null) {
                freshBitmap = item.loadBitmap();
                bitmap = freshBitmap;
            }
            if (bitmap != null) {
                CachedImageLoader.getMemoryCache(imageLoader).put(url, new SoftReference<>(bitmap));
                BackgroundExecutor.postMain(new ApplyBitmapTask(this, bitmap));
            }
            if (freshBitmap != null) {
                BackgroundExecutor.executeIo(new SaveBitmapTask(this, freshBitmap));
            }
        }
        CachedImageLoader.getPendingUrls(imageLoader).remove(view);
    }
}

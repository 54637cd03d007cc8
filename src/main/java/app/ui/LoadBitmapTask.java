package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class LoadBitmapTask implements Runnable{

    public final ImageLoader2 imageLoader;
    public final ImageView view;
    public final String url;
    public final BitmapItem item;

    public LoadBitmapTask(ImageLoader2 imageLoader, ImageView view, String url, BitmapItem item) {
        this.imageLoader = imageLoader;
        this.view = view;
        this.url = url;
        this.item = item;
    }

    @Override
    public void run() {
        if ((boolean) view.getTag(ImageLoader2.LOADING_TAG_KEY) && url.equals(view.getTag(ImageLoader2.URL_TAG_KEY))) {
            Bitmap bitmap = ImageLoader2.readBitmap(imageLoader, url);
            Bitmap freshBitmap = null;
            if (bitmap == null) {
                freshBitmap = item.loadBitmap();
                bitmap = freshBitmap;
            }
            if (bitmap != null) {
                ImageLoader2.getMemoryCache(imageLoader).put(url, new SoftReference<>(bitmap));
                BackgroundExecutor.postMain(new ApplyBitmapTask(this, bitmap));
            }
            if (freshBitmap != null) {
                BackgroundExecutor.executeIo(new SaveBitmapTask(this, freshBitmap));
            }
        }
        ImageLoader2.getPendingUrls(imageLoader).remove(view);
    }
}

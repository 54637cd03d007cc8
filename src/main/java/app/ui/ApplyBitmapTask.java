package app.ui;

import android.graphics.Bitmap;

public class ApplyBitmapTask implements Runnable{

    public final LoadBitmapTask loadTask;
    public final Bitmap bitmap;

    public ApplyBitmapTask(LoadBitmapTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if ((boolean) loadTask.view.getTag(CachedImageLoader.LOADING_TAG_KEY) && loadTask.url.equals(loadTask.view.getTag(CachedImageLoader.URL_TAG_KEY))) {
            loadTask.view.setImageBitmap(bitmap);
        }
    }
}

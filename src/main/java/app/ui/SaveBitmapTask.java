package app.ui;

import android.graphics.Bitmap;

public class SaveBitmapTask implements Runnable{

    public final LoadBitmapTask loadTask;
    public final Bitmap bitmap;

    public SaveBitmapTask(LoadBitmapTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        CachedImageLoader.writeBitmap(loadTask.imageLoader, loadTask.url, bitmap);
    }
}

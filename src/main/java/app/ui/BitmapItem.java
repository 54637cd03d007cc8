package app.ui;

import android.graphics.Bitmap;

public abstract class BitmapItem {
    public static final String LABEL_PREFIX = StringDecoder.decode("");
    public String imagePath;

    public BitmapItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public abstract Bitmap loadBitmap();

    @Override
    public String toString() {
        return StringDecoder.decode("") + imagePath;
    }
}

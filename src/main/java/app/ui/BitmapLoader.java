package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapLoader {

    /**
     * Returns the bitmap for the given image entry.
     *
     * @return the loaded Bitmap or null if it could not be loaded.
     */
    @Nullable Bitmap load(BitmapEntry entry);
}

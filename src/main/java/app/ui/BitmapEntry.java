package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class BitmapEntry {
  private final String key;
  private final String fileName;
  private final String mimeType;
  private final int width;
  private final int height;
  @Nullable private Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public BitmapEntry(int width, int height, String key, String fileName, String mimeType) {
    this.width = width;
    this.height = height;
    this.key = key;
    this.fileName = fileName;
    this.mimeType = mimeType;
  }

  @Nullable
  public Bitmap getBitmap()
  {
    return this.bitmap;
  }

  public String getMimeType()
  {
    return this.mimeType;
  }

  public String getFileName()
  {
    return this.fileName;
  }

  public int getHeight()
  {
    return this.height;
  }

  public String getKey()
  {
    return this.key;
  }

  public int getWidth()
  {
    return this.width;
  }

  public void setBitmap(@Nullable Bitmap bitmap)
  {
    this.bitmap = bitmap;
  }
}

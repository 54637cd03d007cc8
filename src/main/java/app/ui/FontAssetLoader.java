package app.ui;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontAssetLoader
{
  private final AssetManager assets;
  private final Map<MutablePair<String>, Typeface> typefaceCache;
  private final Map<String, Typeface> fontCache;
  private final MutablePair<String> lookupKey;
  private String extension;
  @Nullable private FontAssetDelegate delegate;

  public FontAssetLoader(Drawable.Callback callback, @Nullable FontAssetDelegate delegate)
  {
    this.lookupKey = new MutablePair<>();
    this.typefaceCache = new HashMap<>();
    this.fontCache = new HashMap<>();
    this.extension = ".ttf";
    this.delegate = delegate;
    AssetManager view = null;
    if (!(callback instanceof View))
    {
      Logger3.error("LottieDrawable must be inside of a view for images to work.");
    }
    else
    {
      view = ((View)callback).getContext().getAssets();
    }
    this.assets = view;
  }

  private Typeface loadTypeface(String familyName)
  {
    Typeface typeface = this.fontCache.get(familyName);
    if (typeface != null) {
      return typeface;
    }
    Typeface tf = null;
    if (this.delegate != null) {
      tf = this.delegate.fetchFont(familyName);
    }
    if ((this.delegate != null) && (tf == null))
    {
      String path = this.delegate.getFontPath(familyName);
      if (path != null) {
        tf = Typeface.createFromAsset(this.assets, path);
      }
    }
    if (tf == null)
    {
      String asset = "fonts/" + familyName + this.extension;
      tf = Typeface.createFromAsset(this.assets, asset);
    }
    this.fontCache.put(familyName, tf);

    return tf;
  }

  private Typeface applyStyle(Typeface typeface, String style)
  {
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    int styleFlag = 0;
    if ((isItalic) && (isBold))
    {
      styleFlag = 3;
    }
    else if (isItalic)
    {
      styleFlag = 2;
    }
    else if (isBold)
    {
      styleFlag = 1;
    }
    else
    {
      styleFlag = 0;
    }
    if (typeface.getStyle() == styleFlag) {
      return typeface;
    }
    return Typeface.create(typeface, styleFlag);
  }

  public Typeface getTypeface(String fontFamily, String style)
  {
    this.lookupKey.set(fontFamily, style);
    Typeface typeface = this.typefaceCache.get(this.lookupKey);
    if (typeface != null) {
      return typeface;
    }
    Typeface tf = loadTypeface(fontFamily);
    typeface = applyStyle(tf, style);
    this.typefaceCache.put(this.lookupKey, typeface);
    return typeface;
  }

  public void setExtension(String extension)
  {
    this.extension = extension;
  }

  public void setDelegate(@Nullable FontAssetDelegate delegate)
  {
    this.delegate = delegate;
  }
}

package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlays {

  private static final int[] themeAttrs = {
    android.R.attr.theme, R.attr.theme
  };

  private static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

  private ThemeOverlays() {}

  @StyleRes
  private static int readThemeStyle(@NonNull Context context, AttributeSet set) {
    TypedArray array = context.obtainStyledAttributes(set, themeAttrs);
    int androidTheme = array.getResourceId(0, 0);
    int materialTheme = array.getResourceId(1, 0);
    array.recycle();
    return androidTheme != 0 ? androidTheme : materialTheme;
  }

  @StyleRes
  private static int readOverlayStyle(@NonNull Context context,
      @Nullable AttributeSet set,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
    int overlayTheme = array.getResourceId(0, 0);
    array.recycle();
    return overlayTheme;
  }

  @NonNull
  public static Context wrapWithTheme(@NonNull Context context,
      @Nullable AttributeSet set,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    int overlayTheme = readOverlayStyle(context, set, defStyleAttr, defStyleRes);
    boolean themeUnchanged =
      context instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) context).getThemeResId() == overlayTheme;
    if (overlayTheme != 0 && !themeUnchanged) {
      Context wrappedContext = new ContextThemeWrapper(context, overlayTheme);
      int theme = readThemeStyle(context, set);
      if (theme != 0) {
        wrappedContext.getTheme().applyStyle(theme, true);
      }
      return wrappedContext;
    } else {
      return context;
    }
  }
}

package app.ui;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface the clock texts use, in a style. */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface getTypeface(Context context, int style) {
        return Typeface.defaultFromStyle(style);
    }
}

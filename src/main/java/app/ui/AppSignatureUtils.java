package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** The device settings app labels depend on: a change of them means the labels are read again. */
public final class AppSignatureUtils {

    private AppSignatureUtils() {
    }

    /** The language settings, compared from one call to the next. */
    public static Object getSignature(Context context) {
        return context.getResources().getConfiguration().getLocales();
    }

    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLocales().get(0);
    }
}

package app.ui;

import android.content.Context;

import com.app.booster.R;

import java.util.Locale;

/** Shows a CPU temperature in the unit the user chose. */
public final class CoolFormatter {

    private CoolFormatter() {
    }

    /** The temperature given in °C, in the chosen unit with one decimal ("36.5"). */
    public static String formatTemperature(Context context, double celsius) {
        double value = AppPrefs.getInstance().isCelsius() ? celsius : celsius * 9 / 5 + 32;
        return String.format(Locale.US, "%.1f", value);
    }

    public static String getTempUnit(Context context) {
        return context.getString(AppPrefs.getInstance().isCelsius() ? R.string.celsius : R.string.fahrenheit);
    }
}

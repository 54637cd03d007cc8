package app.ui;

import android.util.Pair;

import java.util.Locale;

/** Byte counts as the screens show them: a number with one decimal and a two-letter unit, e.g. "1.5MB". */
public final class SizeFormatter {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    /** The number and the unit apart. */
    public static Pair<String, String> split(long bytes) {
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new Pair<>(String.format(Locale.ENGLISH, "%.1f", value), UNITS[unit]);
    }

    public static String format(long bytes) {
        Pair<String, String> parts = split(bytes);
        return parts.first + parts.second;
    }
}

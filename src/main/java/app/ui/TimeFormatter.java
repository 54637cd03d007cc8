package app.ui;

import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * Date checks on epoch milliseconds.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, rest);
    }

    public static boolean isNotToday(long time) {
        return !isSameDay(time, System.currentTimeMillis());
    }

    public static boolean hasDaysPassed(long time, int days) {
        return System.currentTimeMillis() - time >= days * DateUtils.DAY_IN_MILLIS;
    }

    /** How long ago the time was, as the system words it ("5 minutes ago"). */
    public static String formatElapsedTime(long time) {
        return String.valueOf(DateUtils.getRelativeTimeSpanString(time));
    }

    /** Home's markers and the antivirus result hold for a day: whether that day has passed since the time. */
    public static boolean isPeriodPassed(long time) {
        return hasDaysPassed(time, 1);
    }

    /** Whether the two times lie less than a day apart. */
    public static boolean isWithinPeriod(long start, long end) {
        return Math.abs(end - start) < DateUtils.DAY_IN_MILLIS;
    }
}

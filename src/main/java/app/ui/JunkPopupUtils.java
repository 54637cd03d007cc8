package app.ui;

import java.util.Random;

/** Helpers of the junk popup (TrashScanFragment): the size it names and the count it shows. */
public final class JunkPopupUtils {

    private static final Random random = new Random();

    private JunkPopupUtils() {
    }

    /** The junk size the popup names, in MB: a random whole number from 100 to 999. */
    public static int randomDelay() {
        return 100 + random.nextInt(900);
    }

    /** A one-digit count gets the suffix the junk page gives it (as CleanActivity formats its counts). */
    public static String formatCount(String raw) {
        return raw.length() == 1 ? Integer.parseInt(raw) + StringDecoder.decode("") : raw;
    }
}

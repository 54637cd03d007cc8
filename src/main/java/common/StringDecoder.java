package common;

/**
 * The decoder behind the hidden string literals. The strings stay hidden: each call hands its argument back as it is.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}

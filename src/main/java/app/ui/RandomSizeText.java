package app.ui;

import java.util.Random;

/** The size an out-of-app popup names: a random byte count between the two bounds, as the screens show sizes. */
public final class RandomSizeText {

    private static final Random random = new Random();

    private RandomSizeText() {
    }

    public static String randomSizeText(long largeSize, long smallSize) {
        long bytes = smallSize + (long) (random.nextDouble() * (largeSize - smallSize));
        return SizeFormatter.format(bytes);
    }
}

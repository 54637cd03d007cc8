package app.ui;

/** When the last out-of-app popup closed: each popup sets it as it finishes. */
public final class OrderReceiver {

    public static long cachedTimestamp;

    private OrderReceiver() {
    }
}

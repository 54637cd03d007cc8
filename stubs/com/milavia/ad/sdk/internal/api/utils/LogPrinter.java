package com.milavia.ad.sdk.internal.api.utils;

/** Stand-in for the ad aggregator SDK's log printer (prints nothing): no ad, no data, nothing sent. */
public final class LogPrinter {

    private LogPrinter() {
    }

    public static void e(String format, Object... args) {
    }

    public static void d(String format, Object... args) {
    }
}

package com.fire.phoenix;

/** Stand-in for the keep-alive SDK (keeps nothing alive): no ad, no data, nothing sent. */
public final class FirePhoenix {

    private FirePhoenix() {
    }

    public static void keepAlive() {
    }
}

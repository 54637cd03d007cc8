package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/** The thread pools the process has started. */
public final class PoolRegistry {

    private static final List<ExecutorService> POOLS = new CopyOnWriteArrayList<>();

    private PoolRegistry() {
    }

    public static void register(ExecutorService pool) {
        POOLS.add(pool);
    }
}

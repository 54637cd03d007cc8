package app.ui;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A thread pool whose threads run at the given priority. */
public class WorkerPool extends ThreadPoolExecutor {

    public WorkerPool(BlockingQueue<Runnable> queue, int coreSize, int maxSize, long keepAliveSeconds, final int priority) {
        super(coreSize, maxSize, keepAliveSeconds, TimeUnit.SECONDS, queue, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "worker-" + priority + "-" + count.incrementAndGet());
                thread.setPriority(priority);
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}

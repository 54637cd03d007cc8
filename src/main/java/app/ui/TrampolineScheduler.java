package app.ui;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {

    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long execTime;
        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            int result = ObjectHelper.compare(execTime, that.execTime);
            if (result == 0) {
                return ObjectHelper.compare(count, that.count);
            }
            return result;
        }
    }

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }

    public static final class SleepingRunnable implements Runnable {
        private final Runnable task;
        private final Worker worker;
        private final long execTime;

        public SleepingRunnable(Runnable task, Worker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long time = worker.now(TimeUnit.MILLISECONDS);
                if (execTime > time) {
                    try {
                        Thread.sleep(execTime - time);
                    }
                    catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ex);
                        return;
                    }
                }
                if (!worker.disposed) {
                    task.run();
                }
            }
        }
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    public static final class Worker extends Scheduler.Worker implements Disposable {

        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        private final AtomicInteger wip = new AtomicInteger();

        public volatile boolean disposed;

        public final AtomicInteger sequence = new AtomicInteger();

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, sequence.incrementAndGet());
            queue.add(timedRunnable);

            // safeguard against concurrent scheduling of tasks and
            // a common emitter-like state machine

            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {

                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else if (!polled.disposed) {
                        polled.run.run();
                    }
                }

                return EmptyDisposable.INSTANCE;
            }

            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class DisposeTask implements Runnable {

            public final TimedRunnable entry;

            public DisposeTask(TimedRunnable entry) {
                this.entry = entry;
            }

            @Override
            public void run() {
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }
}

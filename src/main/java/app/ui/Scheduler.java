package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public static final class ScheduledRunnable implements Disposable, Runnable, RunnableWrapper {
        
        @NonNull
        public final Runnable delegate;
        @NonNull
        public final Worker worker;
        @Nullable
        public Thread runner;
        
        public ScheduledRunnable(@NonNull Runnable delegate, @NonNull Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }
        
        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                dispose();
                runner = null;
            }
        }
        
        @Override
        public void dispose() {
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                // disposed from within the running task itself
                ((ExecutorWorker)worker).release();
            } else {
                worker.dispose();
            }
        }
        
        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
        
        @Override
        public Runnable getRunnable() {
            return delegate;
        }
    }

    public static final class PeriodicRunnable implements Disposable, Runnable, RunnableWrapper {
        
        @NonNull
        public final Runnable delegate;
        @NonNull
        public final Worker worker;
        public volatile boolean disposed;
        
        public PeriodicRunnable(@NonNull Runnable delegate, @NonNull Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }
        
        @Override
        public void run() {
            if (!disposed) {
                try {
                    delegate.run();
                } catch (Throwable t) {
                    ErrorHandler.throwIfFatal(t);
                    worker.dispose();
                    throw ExceptionUtils.propagate(t);
                }
            }
        }
        
        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return disposed;
        }
        
        @Override
        public Runnable getRunnable() {
            return delegate;
        }
    }
    
    @NonNull
    public abstract Worker createWorker();
    
    public long now(@NonNull TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
    
    @NonNull
    public Disposable scheduleNow(@NonNull Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }
    
    @NonNull
    public Disposable scheduleDelayed(@NonNull final Runnable run, long delay, @NonNull TimeUnit unit) {
        final Worker worker = createWorker();
        final Runnable decoratedRun = ErrorHandler2.wrap(run);
        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, worker);
        worker.scheduleDelayed(sr, delay, unit);
        return sr;
    }
    
    @NonNull
    public Disposable schedulePeriodic(@NonNull final Runnable run, long delay, long period, @NonNull TimeUnit unit) {
        final Worker worker = createWorker();
        
        final Runnable decoratedRun = ErrorHandler2.wrap(run);
        
        PeriodicRunnable periodicRunnable = new PeriodicRunnable(decoratedRun, worker);
        
        final Disposable d = worker.schedulePeriodically(periodicRunnable, delay, period, unit);
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        
        return periodicRunnable;
    }
    
    /**
     * Hook for starting this scheduler; a no-op by default.
     */
    public void start() {
        // default no-op
    }
    
    /**
     * Hook for stopping this scheduler; a no-op by default.
     */
    public void shutdown() {
        // default no-op
    }
    
    /**
     * Wraps this scheduler in a {@link ScheduledOperator} built from the given transform.
     * @param <S> Must be both a Scheduler and a Disposable
     * @param transform the transform handed to the {@link ScheduledOperator}
     * @return the instance of the {@code S} scheduler type
     */
    @NonNull
    public <S extends Scheduler & Disposable> S lift(@NonNull Function2<Observable2<Observable2<Completable>>, Completable> transform) {
        return (S)new ScheduledOperator(transform, this);
    }
    
    /**
     * Base class for the workers returned by {@link #createWorker()}.
     */
    public abstract static class Worker implements Disposable {
        public long now(@NonNull TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        
        /**
         * Schedules the action to run after the given delay.
         *
         * @return the disposable that cancels the scheduled action
         */
        @NonNull
        public abstract Disposable scheduleDelayed(@NonNull Runnable run, long delay, @NonNull TimeUnit unit);
        
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            return scheduleDelayed(run, 0, TimeUnit.NANOSECONDS);
        }
        
        /**
         * Schedules a periodic action.
         * @param run the Runnable to execute
         * @param delay the initial delay
         * @param period the periodic delay
         * @param unit the delay/period unit
         * @return the disposable to cancel the periodic execution
         */
        @NonNull
        public Disposable schedulePeriodically(@NonNull final Runnable run, long delay,
                long period,
                @NonNull TimeUnit unit) {
            final SequentialDisposable first = new SequentialDisposable();
            
            final SequentialDisposable mar = new SequentialDisposable(first);
            
            final Runnable decoratedRun = ErrorHandler2.wrap(run);
            
            final long periodInNanoseconds = unit.toNanos(period);
            
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(delay);
            
            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, mar, periodInNanoseconds);
            
            Disposable d = scheduleDelayed(periodicTask, delay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            
            first.replace(d);
            
            return mar;
        }
        
        /**
         * A {@link Runnable} that reschedules itself on this Worker until its disposable is disposed.
         */
        public final class PeriodicTask implements Runnable, RunnableWrapper {
            @NonNull
            public final Runnable delegate;
            @NonNull
            public final SequentialDisposable sequential;
            
            public final long period;
            public long count;
            public long lastTime;
            public long startTime;
            
            public PeriodicTask(long firstStartInNanoseconds, Runnable handler, long nowInNanoseconds, SequentialDisposable sequential, long periodInNanoseconds) {
                this.delegate = handler;
                this.sequential = sequential;
                this.period = periodInNanoseconds;
                this.lastTime = nowInNanoseconds;
                this.startTime = firstStartInNanoseconds;
            }
            
            @Override
            public void run() {
                delegate.run();
                
                if (!sequential.isDisposed()) {
                    
                    long nextTick;
                    
                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + DRIFT_NANOS < lastTime || nowNanoseconds >= lastTime + period + DRIFT_NANOS) {
                        nextTick = nowNanoseconds + period;
                        /*
                         * Rebase the start so that startTime + count * period equals nextTick
                         */
                        
                        startTime = nextTick - (period * (++count));
                    } else {
                        nextTick = startTime + (++count * period);
                    }
                    lastTime = nowNanoseconds;
                    
                    sequential.replace(scheduleDelayed(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
                }
            }
            
            @Override
            public Runnable getRunnable() {
                return delegate;
            }
        }
    }
    
    /**
     * Allowed clock drift in nanoseconds before periodic tasks are rebased.
     */
    public static final long DRIFT_NANOS;
    
    static {
        // minutes, overridable through the rx2.scheduler.drift-tolerance system property
        DRIFT_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }
    
    public static long getDriftTolerance() {
        return DRIFT_NANOS;
        
    }
}

package app.ui;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {

    public final Scheduler scheduler;
    public final long delay;
    public final TimeUnit unit;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override public void subscribeActual(Observer<? super Long> subscriber) {
        TimerEmitter es = new TimerEmitter(subscriber);
        subscriber.onSubscribe(es);
        es.setFuture(scheduler.scheduleDirect(es, delay, unit));
    }

    public static final class TimerEmitter
    extends AtomicReference<Disposable>
    implements Disposable, Runnable {

        private static final long serialVersionUID = -2809475196591179431L;

        public final Observer<? super Long> downstream;

        public TimerEmitter(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setFuture(Disposable future) {
            DisposableHelper.trySet(this, future);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(0L);
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }
    }
}

package app.ui;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatArray extends Completable {

    public final DataSource[] sources;

    public CompletableConcatArray(DataSource[] sources) {
        this.sources = sources;
    }

    /**
     * Subscribes to every source in turn; the extra count is released after the loop,
     * so the downstream completes only once all sources and the loop have completed.
     */
    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final SequentialDisposable sd = new SequentialDisposable();

        final ConcatObserver concatObserver = new ConcatObserver(observer, new AtomicBoolean(), sd, sources.length + 1);
        observer.onSubscribe(sd);

        for (DataSource c : sources) {
            if (sd.isDisposed()) {
                return;
            }

            if (c == null) {
                sd.dispose();
                concatObserver.onError(new NullPointerException("A completable source is null"));
                return;
            }

            c.subscribe(concatObserver);
        }

        concatObserver.onComplete();
    }

    public static final class ConcatObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -8360547806504310570L;

        public final CompletableObserver downstream;

        public final AtomicBoolean once;

        public final SequentialDisposable set;

        private final CompositeDisposable tracked = new CompositeDisposable();

        public ConcatObserver(CompletableObserver observer, AtomicBoolean once, SequentialDisposable set, int number) {
            this.downstream = observer;
            this.once = once;
            this.set = set;
            lazySet(number);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(throwable);
            } else {
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            tracked.add(d);
            set.replace(tracked);
        }
    }
}

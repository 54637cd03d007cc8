package app.ui;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single that runs a Task once after success, error or disposal.
 * @param <T> the value type
 */
public final class ObservableDoFinally<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Task finallyAction;

    public ObservableDoFinally(SingleSource<T> source, Task finallyAction) {
        this.source = source;
        this.finallyAction = finallyAction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver<T>(observer, finallyAction));
    }

    public static final class DoFinallyObserver<T> extends AtomicInteger implements SingleObserver<T>, Disposable {
        private static final long serialVersionUID = 4109457741734051389L;

        public final SingleObserver<? super T> downstream;

        public final Task finallyAction;

        public Disposable upstream;

        public DoFinallyObserver(SingleObserver<? super T> actual, Task finallyAction) {
            this.downstream = actual;
            this.finallyAction = finallyAction;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);

            runFinallyOnce();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);

            runFinallyOnce();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinallyOnce();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void runFinallyOnce() {
            if (compareAndSet(0, 1)) {
                try {
                    finallyAction.run();
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }
        }
    }
}

package app.ui;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableDoOnLifecycle extends Completable {

    public final DataSource source;

    public final Consumer<? super Disposable> onSubscribe;

    public final Consumer<? super Throwable> onError;

    public final Task onComplete;

    public final Task onAfterTerminate;

    public final Task onFinally;

    public final Task onDispose;

    public CompletableDoOnLifecycle(DataSource source, Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError, Task onComplete, Task onAfterTerminate, Task onFinally, Task onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new DoOnLifecycleObserver(observer));
    }

    public final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        public Disposable upstream;

        public final CompletableObserver downstream;

        public DoOnLifecycleObserver(CompletableObserver actual) {
            this.downstream = actual;
        }

        public void runFinally() {
            try {
                onFinally.run();
            } catch (Throwable t) {
                ErrorHandler.throwIfFatal(t);
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            try {
                onDispose.run();
            } catch (Throwable t) {
                ErrorHandler.throwIfFatal(t);
                RxJavaPlugins.onError(t);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            try {
                onError.accept(e);
                onAfterTerminate.run();
            } catch (Throwable ex) {
                ErrorHandler.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            runFinally();
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }

            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

    }

}

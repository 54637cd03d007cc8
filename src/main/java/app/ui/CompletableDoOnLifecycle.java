package app.ui;

public final class CompletableDoOnLifecycle extends Completable {

    public final DataSource source;

    public final ThrowingConsumer<? super Disposable> onSubscribe;

    public final ThrowingConsumer<? super Throwable> onError;

    public final Task onComplete;

    public final Task onAfterTerminate;

    public final Task onFinally;

    public final Task onDispose;

    public CompletableDoOnLifecycle(DataSource source, ThrowingConsumer<? super Disposable> onSubscribe, ThrowingConsumer<? super Throwable> onError, Task onComplete, Task onAfterTerminate, Task onFinally, Task onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Cancellable observer) {
        source.subscribe(new DoOnLifecycleObserver(observer));
    }

    public final class DoOnLifecycleObserver implements Cancellable, Disposable {

        public Disposable upstream;

        public final Cancellable downstream;

        public DoOnLifecycleObserver(Cancellable actual) {
            this.downstream = actual;
        }

        public void runFinally() {
            try {
                onFinally.run();
            } catch (Throwable t) {
                ErrorHandler.throwIfFatal(t);
                ErrorHandler2.report(t);
            }
        }

        @Override
        public void dispose() {
            try {
                onDispose.run();
            } catch (Throwable t) {
                ErrorHandler.throwIfFatal(t);
                ErrorHandler2.report(t);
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
                ErrorHandler2.report(e);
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

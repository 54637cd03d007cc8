package app.ui;

public final class DoOnLifecycleSingle<T> extends SingleUpstream<T, T> {
    public final Task onAfterTerminate;
    public final ThrowingConsumer<? super T> onSuccessConsumer;
    public final Task onCompleteAction;
    public final ThrowingConsumer<? super Throwable> onErrorConsumer;
    public final Task onDisposeAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;

    public DoOnLifecycleSingle(Downstream<T> source,
                               ThrowingConsumer<? super Disposable> onSubscribeConsumer,
                               ThrowingConsumer<? super T> onSuccessConsumer,
                               ThrowingConsumer<? super Throwable> onErrorConsumer,
                               Task onCompleteAction,
                               Task onAfterTerminate,
                               Task onDisposeAction) {
        super(source);
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements ResultObserver<T>, Disposable {
        public final ResultObserver<? super T> downstream;
        public final DoOnLifecycleSingle<T> parent;
        public Disposable upstreamDisposable;

        public DoOnLifecycleObserver(ResultObserver<? super T> downstream, DoOnLifecycleSingle<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void runAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                ErrorHandler2.reportError(e);
            }
        }

        public void emitError(Throwable error) {
            Throwable combined;
            try {
                parent.onErrorConsumer.accept(error);
                combined = error;
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                combined = new CompositeException(error, e);
            }
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onError(combined);
            runAfterTerminate();
        }

        @Override
        public void dispose() {
            try {
                parent.onDisposeAction.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                ErrorHandler2.reportError(e);
            }
            upstreamDisposable.dispose();
            upstreamDisposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        @Override
        public void onComplete() {
            if (upstreamDisposable == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onCompleteAction.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                emitError(e);
                return;
            }
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onComplete();
            runAfterTerminate();
        }

        @Override
        public void onError(Throwable error) {
            if (upstreamDisposable == DisposableHelper.DISPOSED) {
                ErrorHandler2.reportError(error);
            } else {
                emitError(error);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!DisposableHelper.validate(upstreamDisposable, d)) {
                return;
            }
            try {
                parent.onSubscribeConsumer.accept(d);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                d.dispose();
                upstreamDisposable = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }
            upstreamDisposable = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(T value) {
            if (upstreamDisposable == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccessConsumer.accept(value);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                emitError(e);
                return;
            }
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
            runAfterTerminate();
        }
    }
}

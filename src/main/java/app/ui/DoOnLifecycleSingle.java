package app.ui;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnLifecycleSingle<T> extends SingleUpstream<T, T> {
    public final Task onAfterTerminate;
    public final Consumer<? super T> onSuccessConsumer;
    public final Task onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Task onDisposeAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public DoOnLifecycleSingle(MaybeSource<T> source,
                               Consumer<? super Disposable> onSubscribeConsumer,
                               Consumer<? super T> onSuccessConsumer,
                               Consumer<? super Throwable> onErrorConsumer,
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
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final DoOnLifecycleSingle<T> parent;
        public Disposable upstreamDisposable;

        public DoOnLifecycleObserver(MaybeObserver<? super T> downstream, DoOnLifecycleSingle<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void runAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                RxJavaPlugins.onError(e);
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
                RxJavaPlugins.onError(e);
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
                RxJavaPlugins.onError(error);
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

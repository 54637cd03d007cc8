package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements ResultObserver<T>, Disposable, ErrorCallback {
    private static final long serialVersionUID = -6076952298809384986L;
    public final ThrowingConsumer<? super Throwable> onErrorConsumer;
    public final ThrowingConsumer<? super T> onNextConsumer;
    public final Task onCompleteAction;

    public LambdaObserver(ThrowingConsumer<? super T> onNextConsumer,
                          ThrowingConsumer<? super Throwable> onErrorConsumer,
                          Task onCompleteAction) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            ErrorHandler2.reportError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            ErrorHandler.throwIfFatal(th2);
            ErrorHandler2.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            ErrorHandler2.reportError(th);
        }
    }

    @Override
    public boolean hasErrorHandler() {
        return this.onErrorConsumer != ErrorLogger.EMPTY_CONSUMER;
    }
}

package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver extends AtomicReference<Disposable> implements Cancellable,
        Disposable, ThrowingConsumer<Throwable>, ErrorCallback {

    private static final long serialVersionUID = -4361286194466301354L;

    public final ThrowingConsumer<? super Throwable> onErrorConsumer;

    public final Task onCompleteAction;

    public CallbackCompletableObserver(Task onCompleteAction) {
        this.onErrorConsumer = this;
        this.onCompleteAction = onCompleteAction;
    }

    public CallbackCompletableObserver(ThrowingConsumer<? super Throwable> onErrorConsumer, Task onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }


    @Override
    public void accept(Throwable error) {
        ErrorHandler2.report(new WrappedError(error));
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
    public boolean hasCustomOnError() {
        return onErrorConsumer != this;
    }

    @Override
    public void onComplete() {
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            ErrorHandler2.report(ex);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        try {
            onErrorConsumer.accept(error);
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            ErrorHandler2.report(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

}

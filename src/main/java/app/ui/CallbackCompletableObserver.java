package app.ui;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver,
        Disposable, Consumer<Throwable>, LambdaConsumerIntrospection {

    private static final long serialVersionUID = -4361286194466301354L;

    public final Consumer<? super Throwable> onErrorConsumer;

    public final Task onCompleteAction;

    public CallbackCompletableObserver(Task onCompleteAction) {
        this.onErrorConsumer = this;
        this.onCompleteAction = onCompleteAction;
    }

    public CallbackCompletableObserver(Consumer<? super Throwable> onErrorConsumer, Task onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }


    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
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
            RxJavaPlugins.onError(ex);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        try {
            onErrorConsumer.accept(error);
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

}

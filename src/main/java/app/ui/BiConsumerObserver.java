package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    private static final long serialVersionUID = 4943102778943297569L;

    public final BiConsumer2<? super T, ? super Throwable> consumer;

    public BiConsumerObserver(BiConsumer2<? super T, ? super Throwable> consumer) {
        super();

        this.consumer = consumer;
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
    public void onError(Throwable e) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            consumer.accept(null, e);
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            ErrorHandler2.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            consumer.accept(value, null);
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            ErrorHandler2.onError(e);
        }
    }
}

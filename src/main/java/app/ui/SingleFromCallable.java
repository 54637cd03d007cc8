package app.ui;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Observable2<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SingleEmitter<T> trackingEmitter = new SingleEmitter<>(observer);
        observer.onSubscribe(trackingEmitter);

        T t;
        try {
            t = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            if (trackingEmitter.isDisposed()) {
                ErrorHandler2.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }

        trackingEmitter.onSuccess(t);
    }
}

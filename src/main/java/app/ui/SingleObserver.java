package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Receives either a single success value or an error.
 * @param <T> the value type to receive
 */
public interface SingleObserver<T> {

    /**
     * Called when the subscription starts.
     * @param d the handle of the subscription
     */
    void onSubscribe(@NonNull Disposable d);

    /**
     * Called with the success value.
     * @param t the value
     */
    void onSuccess(@NonNull T t);

    /**
     * Called with the error if the source fails.
     * @param e the error received
     */
    void onError(@NonNull Throwable e);

}

package app.ui;
import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Emitter that can report an error, hold a disposable or cancel action,
 * and tell whether it was cancelled and how many elements are requested.
 *
 * @param <T> the value type emitted
 **/
public interface SafeEmitter<T> extends Emitter<T> {

    /**
     * Signals a Throwable and tells whether it was taken.
     */
    boolean tryOnError(@NonNull Throwable t);

    /**
     * Sets the disposable of this emitter.
     * @param d the disposable to set, null allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Sets the cancel action of this emitter.
     * @param c the cancel action, null allowed
     */
    void setCancellable(@Nullable Cancellable c);

    boolean isCancelled();

    /**
     * Returns the current number of requested elements.
     *
     * @return the requested amount
     */
    long requested();

    /**
     * Returns a serialized wrapper around this emitter.
     */
    @NonNull
    SafeEmitter<T> serialize();
}

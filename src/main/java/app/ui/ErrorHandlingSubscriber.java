package app.ui;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable that holds one value and hands it to {@link #accept} once, when first disposed.
 *
 * @param <T> the held value type
 */
public abstract class ErrorHandlingSubscriber<T> extends AtomicReference<T> implements Disposable {

    public ErrorHandlingSubscriber(T value) {
        super(value);
    }

    public abstract void accept(T value);

    @Override
    public final void dispose() {
        T value = getAndSet(null);
        if (value != null) {
            accept(value);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}

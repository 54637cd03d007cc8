package app.ui;

// Offering values is not supported by this queue.
public abstract class NoOfferQueue<T> implements DisposableObserver<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

package app.ui;
import io.reactivex.Flowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {

    public final Flowable<T> source;

    public final T initialValue;

    public BlockingIterable(Flowable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        IteratorSubscriber<T> is = new IteratorSubscriber<>(initialValue);

        source.subscribe(is);

        return is.getIterator();
    }

    public static final class IteratorSubscriber<T> extends DefaultSubscriber<T> {

        public volatile Object latest;

        public IteratorSubscriber(T initialValue) {
            latest = NotificationLite.next(initialValue);
        }

        public IteratorSubscriber<T>.ValueIterator getIterator() {
            return new ValueIterator();
        }

        @Override
        public void onNext(T value) {
            latest = NotificationLite.next(value);
        }

        @Override
        public void onError(Throwable error) {
            latest = NotificationLite.error(error);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public final class ValueIterator implements Iterator<T> {

            private Object current;

            @Override
            public boolean hasNext() {
                current = latest;
                return !NotificationLite.isComplete(current);
            }

            @Override
            public T next() {
                try {
                    if (current == null) {
                        current = latest;
                    }
                    if (NotificationLite.isComplete(current)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(current)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(current));
                    }

                    return NotificationLite.getValue(current);
                } finally {
                    current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }

        }
    }
}

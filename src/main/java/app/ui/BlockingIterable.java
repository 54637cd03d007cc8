package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {

    public final Observable2<T> source;

    public final T initialValue;

    public BlockingIterable(Observable2<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        IteratorSubscriber<T> is = new IteratorSubscriber<>(initialValue);

        source.subscribe(is);

        return is.getIterator();
    }

    public static final class IteratorSubscriber<T> extends BaseSubscriber<T> {

        public volatile Object latest;

        public IteratorSubscriber(T initialValue) {
            latest = SignalUtils.next(initialValue);
        }

        public IteratorSubscriber<T>.ValueIterator getIterator() {
            return new ValueIterator();
        }

        @Override
        public void onNext(T value) {
            latest = SignalUtils.next(value);
        }

        @Override
        public void onError(Throwable error) {
            latest = SignalUtils.error(error);
        }

        @Override
        public void onComplete() {
            latest = SignalUtils.complete();
        }

        public final class ValueIterator implements Iterator<T> {

            private Object current;

            @Override
            public boolean hasNext() {
                current = latest;
                return !SignalUtils.isComplete(current);
            }

            @Override
            public T next() {
                try {
                    if (current == null) {
                        current = latest;
                    }
                    if (SignalUtils.isComplete(current)) {
                        throw new NoSuchElementException();
                    }
                    if (SignalUtils.isError(current)) {
                        throw ExceptionUtils.wrap(SignalUtils.getError(current));
                    }

                    return SignalUtils.getValue(current);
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

package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits whether two single sources succeed with equal values.
 *
 * @param <T> the element type of both source
 */
public final class EqualsSingle<T> extends AbstractSingle<Boolean> {
    public final SingleSource<? extends T> first;

    public final SingleSource<? extends T> second;

    public EqualsSingle(SingleSource<? extends T> first, SingleSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        AtomicInteger count = new AtomicInteger();
        Object[] values = { null, null };

        SequentialDisposable disposables = new SequentialDisposable();
        observer.onSubscribe(disposables);

        first.subscribe(new EqualsObserver<T>(0, disposables, values, observer, count));
        second.subscribe(new EqualsObserver<T>(1, disposables, values, observer, count));
    }

    public static class EqualsObserver<T> implements SingleObserver<T> {
        public final SingleObserver<? super Boolean> downstream;

        public final int index;

        public final SequentialDisposable disposables;

        public final AtomicInteger count;

        public final Object[] values;

        public EqualsObserver(int index, SequentialDisposable disposables, Object[] values,
                SingleObserver<? super Boolean> observer, AtomicInteger count) {
            this.index = index;
            this.disposables = disposables;
            this.values = values;
            this.downstream = observer;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onSuccess(T value) {
            values[index] = value;

            if (count.incrementAndGet() == 2) {
                downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
            }
        }

        @Override
        public void onError(Throwable e) {
            for (; ; ) {
                int c = count.get();
                if (c >= 2) {
                    ErrorHandler2.onError(e);
                    return;
                }
                if (count.compareAndSet(c, 2)) {
                    disposables.dispose();
                    downstream.onError(e);
                    return;
                }
            }
        }

    }
}

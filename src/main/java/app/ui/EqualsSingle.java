package app.ui;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits whether two single sources succeed with equal values.
 *
 * @param <T> the element type of both source
 */
public final class EqualsSingle<T> extends Single<Boolean> {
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

        CompositeDisposable disposables = new CompositeDisposable();
        observer.onSubscribe(disposables);

        first.subscribe(new EqualsObserver<T>(0, disposables, values, observer, count));
        second.subscribe(new EqualsObserver<T>(1, disposables, values, observer, count));
    }

    public static class EqualsObserver<T> implements SingleObserver<T> {
        public final SingleObserver<? super Boolean> downstream;

        public final int index;

        public final CompositeDisposable disposables;

        public final AtomicInteger count;

        public final Object[] values;

        public EqualsObserver(int index, CompositeDisposable disposables, Object[] values,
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
                    RxJavaPlugins.onError(e);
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

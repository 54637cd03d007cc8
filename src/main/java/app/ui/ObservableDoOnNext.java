package app.ui;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.annotations.Nullable;

/**
 * Calls a Consumer with elements passing through this Observable.
 *
 * @param <T> the value type
 */
public final class ObservableDoOnNext<T> extends AbstractObservableUpstream<T, T> {

    public final Consumer<? super T> onNextAction;

    /**
     * Constructs an ObservableDoOnNext processor with the given upstream implementation and onNextAction.
     * @param source the upstream Observable instance
     * @param onNextAction the Consumer called with each element of the upstream
     */
    public ObservableDoOnNext(ObservableSource<T> source, Consumer<? super T> onNextAction) {
        super(source);
        this.onNextAction = onNextAction;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DoOnNextObserver<T>(observer,
                onNextAction));
    }

    public static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {
        public final Consumer<? super T> onNextConsumer;

        public DoOnNextObserver(Observer<? super T> downstream,
                         Consumer<? super T> onNextConsumer) {
            super(downstream);
            this.onNextConsumer = onNextConsumer;
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
            // not fused: the consumer runs here instead of in poll()
            if (sourceMode == 0) {
                try {
                    onNextConsumer.accept(item);
                } catch (Throwable t) {
                    fail(t);
                }
            }
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            T v = qd.poll();
            if (v != null) {
                onNextConsumer.accept(v);
            }
            return v;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}

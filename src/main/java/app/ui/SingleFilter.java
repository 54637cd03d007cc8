package app.ui;

public final class SingleFilter<T> extends AbstractSingle<Boolean> {
    public final Object comparand;

    public final ThrowingBiPredicate<Object, Object> comparer;

    public final SingleSource<T> source;

    public SingleFilter(SingleSource<T> source, Object obj, ThrowingBiPredicate<Object, Object> throwingBiPredicate) {
        this.source = source;
        this.comparand = obj;
        this.comparer = throwingBiPredicate;
    }

    public void subscribeActual(SingleObserver<? super Boolean> singleObserver) {
        this.source.subscribe(new FilterObserver(singleObserver));
    }

    public final class FilterObserver implements SingleObserver<T> {
        private final SingleObserver<? super Boolean> downstream;

        public FilterObserver(SingleObserver<? super Boolean> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            boolean matches;
            try {
                matches = SingleFilter.this.comparer.test(t, SingleFilter.this.comparand);
            } catch (Throwable th) {
                ErrorHandler.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(Boolean.valueOf(matches));
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}

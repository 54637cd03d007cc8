package app.ui;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;

public final class SingleFilter<T> extends Single<Boolean> {
    public final Object comparand;

    public final BiPredicate<Object, Object> comparer;

    public final SingleSource<T> source;

    public SingleFilter(SingleSource<T> source, Object obj, BiPredicate<Object, Object> throwingBiPredicate) {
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

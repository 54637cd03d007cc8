package app.ui;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableTakeUntilPredicate<T> extends AbstractObservableUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableTakeUntilPredicate(ObservableSource<T> source,
                                        Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new TakeUntilObserver<>(observer, predicate));
    }

    public static final class TakeUntilObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final Predicate<? super T> stopPredicate;

        public Disposable upstream;

        public boolean done;

        public TakeUntilObserver(Observer<? super T> downstream, Predicate<? super T> stop) {
            this.downstream = downstream;
            this.stopPredicate = stop;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                done = true;
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                downstream.onNext(t);

                boolean b;

                try {
                    b = stopPredicate.test(t);
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }

                if (b) {
                    done = true;
                    upstream.dispose();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}

package app.ui;
import io.reactivex.Flowable;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 上游完成后再订阅给定的源，并转发其结果
 */
public final class FlowableSwitchIfEmpty<T> extends AbstractFlowableWithUpstream<T, T> {

    public final MaybeSource<? extends T> fallback;

    public FlowableSwitchIfEmpty(Flowable<T> source, MaybeSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SwitchIfEmptySubscriber<T> parent = new SwitchIfEmptySubscriber<>(s, fallback);
        source.subscribe(parent);
    }

    public static final class SwitchIfEmptySubscriber<T>
            extends SinglePostCompleteSubscriber<T, T>
            implements MaybeObserver<T> {

        private static final long serialVersionUID = -7346385463600070225L;

        public MaybeSource<? extends T> fallback;

        public final AtomicReference<Disposable> otherDisposable;

        public boolean fallbackStarted;

        public SwitchIfEmptySubscriber(Subscriber<? super T> actual, MaybeSource<? extends T> fallback) {
            super(actual);
            this.fallback = fallback;
            this.otherDisposable = new AtomicReference<>();
        }

        @Override
        public void cancel() {
            super.cancel();
            DisposableHelper.dispose(otherDisposable);
        }

        @Override
        public void onNext(T t) {
            produced++;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!fallbackStarted) {
                fallbackStarted = true;
                upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<? extends T> source = fallback;
                fallback = null;
                source.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(otherDisposable, d);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }
    }
}

package app.ui;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;

/**
 * Delivers every upstream signal on a scheduler worker after {@code delay}; an error
 * is delayed only when {@code delayError} is set.
 */
public final class FlowableDelay<T> extends AbstractFlowableWithUpstream<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public FlowableDelay(Flowable<T> observable, long delay, TimeUnit unit,
                         Scheduler scheduler, boolean delayError) {
        super(observable);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        Subscriber<? super T> s;
        if (this.delayError) {
            s = observer;
        } else {
            s = new SerializedSubscriber(observer);
        }
        Scheduler.Worker worker = this.scheduler.createWorker();
        source.subscribe(new DelaySubscriber(s, this.delay, this.unit, worker, this.delayError));

    }

    public static final class DelaySubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public Subscription upstream;
        public final Scheduler.Worker worker;
        public final Subscriber<? super T> downstream;
        public final boolean delayError;
        public final long delay;
        public final TimeUnit unit;

        public DelaySubscriber(Subscriber<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker scheduler, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
            this.worker.dispose();
        }

        @Override
        public void onError(Throwable e) {
            this.worker.schedule(new OnErrorRunnable(e), this.delayError ? this.delay : 0, this.unit);
        }

        @Override
        public void onComplete() {
            this.worker.schedule(new OnCompleteRunnable(), this.delay, this.unit);
        }

        @Override
        public void onNext(final T value) {
            this.worker.schedule(new OnNextRunnable(value), this.delay, this.unit);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        public final class OnNextRunnable implements Runnable {
            private final T value;

            public OnNextRunnable(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                DelaySubscriber.this.downstream.onNext(this.value);
            }
        }
        
        public final class OnErrorRunnable implements Runnable {
        	private final Throwable error;
            public OnErrorRunnable(Throwable throwable) {
            	this.error = throwable;
            }

            @Override
            public void run() {
                try {
                    DelaySubscriber.this.downstream.onError(error);
                } finally {
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }

        public final class OnCompleteRunnable implements Runnable {
            @Override
            public void run() {
                try {
                    DelaySubscriber.this.downstream.onComplete();
                } finally {
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }
    }

}

package app.ui;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ObservableFromPublisher<T> extends Completable {

	public final Publisher<T> publisher;

	public ObservableFromPublisher(Publisher<T> publisher) {
		this.publisher = publisher;
	}

	@Override
	public void subscribeActual(CompletableObserver s) {
		publisher.subscribe(new ObserverAdapter<>(s));
	}

	public static final class ObserverAdapter<T> implements FlowableSubscriber<T>, Disposable {

		public final CompletableObserver downstream;

		public Subscription subscription;

		public ObserverAdapter(CompletableObserver downstream) {
			this.downstream = downstream;
		}

		@Override
		public void dispose() {
			subscription.cancel();
			subscription = SubscriptionHelper.CANCELLED;
		}

		@Override
		public boolean isDisposed() {
			return subscription == SubscriptionHelper.CANCELLED;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(subscription, s)) {
				subscription = s;
				downstream.onSubscribe(this);
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public void onNext(T item) {
			// items are ignored
		}

		@Override
		public void onError(Throwable throwable) {
			downstream.onError(throwable);
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}
	}

}

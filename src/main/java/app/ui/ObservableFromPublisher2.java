package app.ui;

public final class ObservableFromPublisher2<T> extends Observable3<T> {

    public final DataSourceBase<? extends T> publisher;

    public ObservableFromPublisher2(DataSourceBase<? extends T> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(Observer2<? super T> o) {
        publisher.subscribe(new PublisherSubscriber<T>(o));
    }

    public static final class PublisherSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final Observer2<? super T> downstream;

        public Subscription subscription;

        public PublisherSubscriber(Observer2<? super T> downstream) {
            this.downstream = downstream;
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
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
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
    }

}

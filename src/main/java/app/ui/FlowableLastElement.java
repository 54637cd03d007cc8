package app.ui;

public final class FlowableLastElement<T> extends ek0<T, T> {

    public FlowableLastElement(Qg0<T> source) {
        super(source);
    }

    @Override
    public void i6(fQ0<? super T> subscriber) {
        this.d.h6(new LastElementSubscriber<>(subscriber));
    }

    public static final class LastElementSubscriber<T> extends Ut0<T> implements Vg0<T> {

        private static final long serialVersionUID = -5467847744262967226L;

        public gQ0 upstream;

        public LastElementSubscriber(fQ0<? super T> actual) {
            super(actual);
        }

        @Override
        public void cancel() {
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            T v = d;
            if (v != null) {
                c(v);
            } else {
                c.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            d = null;
            c.onError(t);
        }

        @Override
        public void onNext(T t) {
            d = t;
        }

        @Override
        public void onSubscribe(gQ0 s) {
            if (Yt0.validate(this.upstream, s)) {
                this.upstream = s;
                this.c.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }
    }
}

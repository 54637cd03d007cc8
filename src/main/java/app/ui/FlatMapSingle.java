package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingle<T, R> extends Observable3<R> {

    public final Observable3<T> source;
    public final Function2<? super T, ? extends SingleSource<? extends R>> mapper;
    public final boolean delayErrors;

    public FlatMapSingle(Observable3<T> source, Function2<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer2<? super R> s) {
        if (!ScalarXMapHelper.tryAsSingle(source, mapper, s)) {
            source.subscribe(new FlatMapObserver<T, R>(s, mapper, delayErrors));
        }
    }

    public static final class FlatMapObserver<T, R> extends AtomicInteger implements Observer2<T>, Disposable {

        private static final long serialVersionUID = -5402190102429853762L;

        public final Observer2<? super R> downstream;
        public final Function2<? super T, ? extends SingleSource<? extends R>> mapper;
        public final boolean delayErrors;

        public final AtomicThrowable errors;

        public final AtomicReference<InnerObserver<R>> inner;

        public static final InnerObserver<Object> INNER_DISPOSED = new InnerObserver<Object>(null);

        public Disposable upstream;

        public volatile boolean done;

        public volatile boolean cancelled;

        public FlatMapObserver(Observer2<? super R> actual, Function2<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inner = new AtomicReference<InnerObserver<R>>();
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            clearInner();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void clearInner() {
            InnerObserver<R> current = inner.getAndSet((InnerObserver<R>) INNER_DISPOSED);
            if (current != null && current != INNER_DISPOSED) {
                current.disposeInner();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            InnerObserver<R> current = inner.get();
            if (current != null) {
                current.disposeInner();
            }

            SingleSource<? extends R> ss;

            try {
                ss = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                ErrorHandler.throwIfFatal(ex);
                upstream.dispose();
                inner.getAndSet((InnerObserver<R>) INNER_DISPOSED);
                onError(ex);
                return;
            }

            InnerObserver<R> innerObserver = new InnerObserver<R>(this);

            for (;;) {
                current = inner.get();
                if (current == INNER_DISPOSED) {
                    break;
                }
                if (inner.compareAndSet(current, innerObserver)) {
                    ss.subscribe(innerObserver);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (errors.addThrowable(e)) {
                if (!delayErrors) {
                    clearInner();
                }
                done = true;
                drain();
            } else {
                ErrorHandler2.onError(e);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            Observer2<? super R> downstream = this.downstream;
            AtomicThrowable errors = this.errors;
            AtomicReference<InnerObserver<R>> inner = this.inner;
            for (;;) {

                for (;;) {
                    if (cancelled) {
                        return;
                    }

                    if (errors.get() != null && !delayErrors) {
                        downstream.onError(errors.terminate());
                        return;
                    }

                    boolean d = done;
                    InnerObserver<R> current = inner.get();
                    boolean empty = current == null;

                    if (d && empty) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }

                    if (empty || current.value == null) {
                        break;
                    }

                    inner.compareAndSet(current, null);

                    downstream.onNext(current.value);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        public void innerError(InnerObserver<R> inner, Throwable ex) {
            if (this.inner.compareAndSet(inner, null) && errors.addThrowable(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                    clearInner();
                }
                drain();
            } else {
                ErrorHandler2.onError(ex);
            }
        }

        public static final class InnerObserver<R> extends AtomicReference<Disposable>
        implements SingleObserver<R> {

            private static final long serialVersionUID = 8042919737683345351L;

            public final FlatMapObserver<?, R> parent;

            public volatile R value;

            public InnerObserver(FlatMapObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R t) {
                value = t;
                parent.drain();
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }

            public void disposeInner() {
                DisposableHelper.dispose(this);
            }
        }
    }
}

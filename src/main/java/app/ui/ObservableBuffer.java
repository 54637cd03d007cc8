package app.ui;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;

public final class ObservableBuffer<T> extends AbstractObservableUpstream<T, T> {

    public final int capacity;

    public ObservableBuffer(ObservableSource<T> source, int capacity){
        super(source);
        this.capacity = capacity;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new BufferObserver<>(observer, capacity));
    }

    public static final class BufferObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3807491841935125653L;

        public final Observer<? super T> downstream;

        public final int bufferSize;

        public Disposable upstream;

        public BufferObserver(Observer<? super T> downstream, int bufferSize) {

            super(bufferSize);

            this.downstream = downstream;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if(size() == bufferSize){
                downstream.onNext(poll());
            }
            offer(t);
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
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}

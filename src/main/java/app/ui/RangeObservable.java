package app.ui;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

import io.reactivex.annotations.Nullable;

public final class RangeObservable extends Observable<Integer> {

    private final int start;
    private final long end;

    public RangeObservable(int start, int count) {
        this.start = start;
        this.end = (long) count + start;
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        RangeDisposable rangeDisposable = new RangeDisposable(observer, this.start, this.end);
        observer.onSubscribe(rangeDisposable);
        rangeDisposable.run();
    }

    public static final class RangeDisposable extends BasicIntQueueDisposable<Integer> {
        private static final long serialVersionUID = 396518478098735504L;
        public boolean fused;
        public final Observer<? super Integer> downstream;
        public long index;
        public final long end;

        public RangeDisposable(Observer<? super Integer> downstream, long start, long end) {
            this.downstream = downstream;
            this.index = start;
            this.end = end;
        }

        @Override
        public void clear() {
            this.index = this.end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public boolean isEmpty() {
            return this.index == this.end;
        }

        @Override
        @Nullable
        public Integer poll() throws Exception {
            long current = this.index;
            if (current != this.end) {
                this.index = 1 + current;
                return Integer.valueOf((int) current);
            }
            lazySet(1);
            return null;
        }

        // Only synchronous fusion is supported.
        @Override
        public int requestFusion(int mode) {
            if ((mode & 1) != 0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }

        public void run() {
            if (this.fused) {
                return;
            }
            Observer<? super Integer> observer = this.downstream;
            long last = this.end;
            for (long value = this.index; value != last && get() == 0; value++) {
                observer.onNext(Integer.valueOf((int) value));
            }
            if (get() == 0) {
                lazySet(1);
                observer.onComplete();
            }
        }
    }
}

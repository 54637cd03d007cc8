package app.ui;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SafeObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutThrottle <T> extends AbstractObservableUpstream <T, T> {
	public final long timeout;
	public final TimeUnit unit;
	public final Scheduler scheduler;

	public TimeoutThrottle(ObservableSource <T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
		super(source);
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
	}

	@Override
	public void subscribeActual(Observer <? super T> observer) {
	    source.subscribe(new ThrottleFirstObserver <T> (new SafeObserver < T > (observer), timeout, unit, scheduler.createWorker()));
	}

	public static final class ThrottleFirstObserver < T > extends AtomicReference < Disposable > implements Observer < T >, Disposable, Runnable {

		private static final long serialVersionUID = 786994795061867455L;
		
		public final Observer < ? super T > downstream;
		public final long timeout;
		public final TimeUnit unit;
		public final Scheduler.Worker worker;

		public Disposable upstream;

		public volatile boolean throttled;
		public boolean done;

		public ThrottleFirstObserver(Observer < ? super T > downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
			this.downstream = downstream;
			this.timeout = timeout;
			this.unit = unit;
			this.worker = worker;
		}

		@Override
		public void dispose() {
			upstream.dispose();
			worker.dispose();
		}

		@Override
		public boolean isDisposed() {
			return worker.isDisposed();
		}

		@Override
		public void onNext(T t) {
			if (!throttled && !done) {
				
				throttled = true;
				downstream.onNext(t);

				Disposable currentDisposable = get();
				if (currentDisposable != null) {
					currentDisposable.dispose();
				}
				
				DisposableHelper.replace(this, worker.schedule(this, timeout, unit));
			}
		}

		@Override
		public void onError(Throwable throwable) {
			if (done) {
				RxJavaPlugins.onError(throwable);
			} else {
				done = true;
				downstream.onError(throwable);
				worker.dispose();
			}
		}

		@Override
		public void onComplete() {
			if (!done) {
				done = true;
				downstream.onComplete();
				worker.dispose();
			}
		}

		@Override
		public void run() {
			throttled = false;
		}

		@Override
		public void onSubscribe(Disposable upstrem) {
			if (DisposableHelper.validate(this.upstream, upstrem)) {
				this.upstream = upstrem;
				downstream.onSubscribe(this);
			}
		}
	}
}

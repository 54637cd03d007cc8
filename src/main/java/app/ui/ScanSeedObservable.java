package app.ui;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends AbstractSingle<R> {

    public final ObservableSource<T> source;

    public final Callable<R> seedSupplier;

    public final ThrowingBiFunction<R, ? super T, R> accumulator;

    public ScanSeedObservable(ObservableSource<T> source, Callable<R> seedSupplier,
                         ThrowingBiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        R seed;

        try {
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new ScanSeedSupport.ScanSeedObserver<T, R>(observer, accumulator, seed));
    }

}

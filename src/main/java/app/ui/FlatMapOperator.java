package app.ui;

public final class FlatMapOperator<T,R> extends Observable2<R> {

    public final DataSourceBase<T> source;
    public final Function2<? super T, ? extends DataSourceBase<? extends R>> mapper;
    public final int maxConcurrency;
    public final ErrorMode errorMode;
    public final int bufferSize;

    public FlatMapOperator(DataSourceBase<T> source, Function2<? super T, ? extends DataSourceBase<? extends R>> mapper, int maxConcurrency, int bufferSize, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {

        source.subscribe(new FlatMapSubscriber.InnerSubscriber<>(s, mapper, maxConcurrency, bufferSize, errorMode));
    }
}

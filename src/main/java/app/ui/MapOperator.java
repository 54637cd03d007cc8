package app.ui;

/**
 * 为观察者添加一个转化操作符
 * @param <T> the upstream source value type
 * @param <U> the downstream output value type
 */
public final class MapOperator<T, U> extends Flowable<U> {

    public final Publisher2<T> source;

    public final Function2<? super T, ? extends U> mapper;

    public MapOperator(Publisher2<T> source, Function2<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeInternal(Subscriber<? super U> q) {
        source.subscribe(new MappedFlowable.ObserverWrapper<T, U>(q, mapper));
    }

}

package app.ui;

import io.reactivex.Flowable;

/**
 * Base of the Flowable operators that read one upstream Flowable.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    public AbstractFlowableWithUpstream(Flowable<T> source) {
        this.source = source;
    }
}

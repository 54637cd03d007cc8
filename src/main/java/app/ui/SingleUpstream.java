package app.ui;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base of the Maybe operators that read one upstream source.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class SingleUpstream<T, R> extends Maybe<R> {

    protected final MaybeSource<T> source;

    public SingleUpstream(MaybeSource<T> source) {
        this.source = source;
    }
}

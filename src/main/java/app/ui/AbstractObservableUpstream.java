package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Base of the Observable operators that read one upstream source.
 *
 * @param <T> the upstream value type
 * @param <U> the downstream value type
 */
public abstract class AbstractObservableUpstream<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    public AbstractObservableUpstream(ObservableSource<T> source) {
        this.source = source;
    }
}

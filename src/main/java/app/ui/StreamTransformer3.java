package app.ui;
import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

/**
 * Adapts in reverse: it receives the Downstream observer and returns one that accepts Upstream
 * values.
 */
public interface StreamTransformer3<Downstream, Upstream> {

    /**
     * Wraps the given observer of Downstream values into an observer of Upstream values.
     * @param upstream the observer receiving Downstream values, never null
     * @return the observer receiving Upstream values, never null
     * @throws Exception on failure
     */
    @NonNull
    Observer<? super Upstream> transform(@NonNull final Observer<? super Downstream> upstream) throws Exception;
}

package app.ui;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

import io.reactivex.annotations.NonNull;

public interface FlowTransformer<Upstream, Downstream> {

    @NonNull
    Publisher<Downstream> apply(@NonNull Flowable<Upstream> Upstream);
}

package app.ui;
import org.reactivestreams.Subscriber;

import io.reactivex.annotations.NonNull;

public interface ObservableOperator2<Downstream, Upstream> {
    @NonNull
    Subscriber<? super Upstream> apply(@NonNull Subscriber<? super Downstream> observer) throws Exception;
}

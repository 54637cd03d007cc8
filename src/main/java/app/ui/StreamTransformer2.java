package app.ui;

import io.reactivex.annotations.NonNull;

public interface StreamTransformer2<Downstream, Upstream> {
    @NonNull
    StreamObserver<? super Upstream> apply(@NonNull StreamObserver<? super Downstream> observer) throws Exception;
}

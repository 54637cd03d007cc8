package app.ui;
import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

public interface StreamTransformer2<Downstream, Upstream> {
    @NonNull
    Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> observer) throws Exception;
}

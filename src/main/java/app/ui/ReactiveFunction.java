package app.ui;
import io.reactivex.Observable;

import io.reactivex.annotations.NonNull;

public interface ReactiveFunction<T, R> {
    @NonNull R apply(@NonNull Observable<T> observable);
}

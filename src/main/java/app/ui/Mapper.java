package app.ui;
import io.reactivex.Completable;

import io.reactivex.annotations.NonNull;

public interface Mapper {

    @NonNull
    DataSource map(@NonNull Completable completable);
}

package app.ui;
import io.reactivex.CompletableObserver;

import io.reactivex.annotations.NonNull;

public interface DataSource {

    void subscribe(@NonNull CompletableObserver observer);

}

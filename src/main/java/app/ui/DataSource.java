package app.ui;

import io.reactivex.annotations.NonNull;

public interface DataSource {

    void subscribe(@NonNull Cancellable observer);

}

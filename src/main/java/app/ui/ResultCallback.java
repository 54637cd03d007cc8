package app.ui;

import io.reactivex.annotations.Experimental;

@Experimental
public interface ResultCallback {
    void onResult(Disposable disposable);
}

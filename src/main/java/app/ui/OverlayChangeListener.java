package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface OverlayChangeListener<S> {

    void onAttached(@NonNull S overlay);

    void onDetached(@NonNull S overlay);

}

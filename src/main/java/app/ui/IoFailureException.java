package app.ui;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoFailureException extends IOException {
    public IoFailureException(@Nullable String message) {
        super(message);
    }
}

package app.ui;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.annotations.NonNull;

public final class ErrorHandler {

    private ErrorHandler() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Rethrows the throwable if it is a {@link VirtualMachineError}, a {@link ThreadDeath}
     * or a {@link LinkageError}; any other throwable is ignored.
     * @param e the throwable to check
     */
    public static void throwIfFatal(@NonNull Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError)e;
        } else
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath)e;
        } else
        if (e instanceof LinkageError) {
            throw (LinkageError)e;
        }
    }

    /**
     * Always throws the exception produced by {@link ExceptionHelper#wrapOrThrow(Throwable)};
     * the return type only lets callers write {@code throw wrapFatal(e)}.
     * @param throwable the throwable to rethrow
     */
    @NonNull
    public static RuntimeException wrapFatal(@NonNull Throwable throwable) {
        throw ExceptionHelper.wrapOrThrow(throwable);
    }
}

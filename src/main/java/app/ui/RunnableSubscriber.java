package app.ui;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.annotations.NonNull;

public final class RunnableSubscriber extends ErrorHandlingSubscriber<Task> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableSubscriber(Task run) {
        super(run);
    }

    @Override
    public void accept(@NonNull Task run) {
        try {
            run.run();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}

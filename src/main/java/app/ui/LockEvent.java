package app.ui;

/** Posted on the EventBus when a lock password was set or verified. */
public class LockEvent {
    private final boolean success;

    public LockEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

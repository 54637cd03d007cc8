package app.ui;

public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String threadName) {
        this.threadName = threadName;
    }

    public abstract void execute() throws InterruptedException;

    public abstract void onInterrupted(InterruptedException e);

    public abstract void onFinally();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            onInterrupted(e);
        } finally {
            Thread.currentThread().setName(oldName);
            onFinally();
        }
    }
}

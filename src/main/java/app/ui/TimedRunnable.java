package app.ui;

public class TimedRunnable implements Runnable {

    private final Runnable task;

    private final long slowThresholdMillis = 1000;
    private Exception creationStack;
    private boolean traceEnabled = false;

    public TimedRunnable(Runnable task) {
        if (task == null) throw new NullPointerException(StringDecoder.decode(""));
        this.task = task;
        traceEnabled = AppConstants.debugMatched;
        this.creationStack = new Exception(StringDecoder.decode("") + task);
    }

    public TimedRunnable(Runnable task, boolean traceEnabled) {
        if (task == null) throw new NullPointerException(StringDecoder.decode(""));
        this.task = task;
        this.traceEnabled = traceEnabled;
        if (traceEnabled) {
            this.creationStack = new Exception(StringDecoder.decode("") + task);
        }
    }

    @Override
    public void run() {
        long startTime = traceEnabled ? System.currentTimeMillis() : 0;
        try {
            task.run();
        } catch (Throwable t) {
            if (AppConstants.debugMatched) {
                Logger3.errorWithThrowable(StringDecoder.decode("") + task, t);
                if (traceEnabled) {
                    Logger3.errorWithThrowable(StringDecoder.decode(""), creationStack);
                }
            }
            throw new RuntimeException(t);
        } finally {
            if (traceEnabled && AppConstants.debugMatched) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > slowThresholdMillis) {

                    // Frame 2 of the creation stack is the code that created this runnable.
                    StackTraceElement[] elements = creationStack.getStackTrace();
                    if (elements == null || elements.length < 3) {
                        return;
                    }

                    StackTraceElement e = elements[2];
                    if (e == null) {
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(e.getClassName())
                            .append('.')
                            .append(e.getMethodName())
                            .append('[')
                            .append(e.getFileName())
                            .append(':')
                            .append(e.getLineNumber())
                            .append(']');
                    Logger3.info(StringDecoder.decode("") + sb + StringDecoder.decode("") + cost + StringDecoder.decode(""));
                }
            }
            creationStack = null;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + task.toString() + StringDecoder.decode("");
    }
}

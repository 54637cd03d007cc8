package app.ui;

/**
 * A task handed to a MessageWorker; it declares nothing.
 */
public interface QueueTask {
}

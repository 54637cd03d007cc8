package app.ui;

/** A download that can be marked as stopped. */
public interface Download {

    void markCompleted();
}

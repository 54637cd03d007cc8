package app.ui;

/** A row the user may tick; its state is the tick state. */
public interface SelectableItem {
    boolean isSelectable();

    int getState();

    void setState(int state);
}

package app.ui;

/** A row of a list, known by a stable id. */
public interface ListItem {
    long getId();
}

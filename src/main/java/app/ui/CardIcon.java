package app.ui;

/** The kind of a BaseCard, by which its icon is chosen. */
public enum CardIcon {
}

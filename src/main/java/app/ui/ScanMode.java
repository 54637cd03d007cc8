package app.ui;

/** Where a network scan was started from; carried to the result page by name. */
public enum ScanMode {
    OUTER_FUNC
}

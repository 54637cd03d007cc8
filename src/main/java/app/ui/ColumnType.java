package app.ui;

/** The type of a junk rule database column. */
public enum ColumnType {
    IntData,
    StringData,
    LongData
}

package app.ui;

/** One item an ItemListener receives when a list has loaded. */
public class ItemData {
}

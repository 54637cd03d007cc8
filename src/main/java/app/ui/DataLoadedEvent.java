package app.ui;

/** Posted when the recommend channel has loaded news. */
public class DataLoadedEvent {
}

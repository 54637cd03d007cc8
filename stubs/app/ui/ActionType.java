package app.ui;

/** Stand-in for the MiMo ad SDK's ad action types, kept in app.ui where the app reads them: no ad, no data, nothing sent. */
public enum ActionType {
    VIEW,
    CLICK
}

package app.ui;

/** Stand-in for the MiMo ad SDK's touch record, kept in app.ui where the app reads it: no ad, no data, nothing sent. */
public class TouchInfo {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public int width;
    public int height;
}

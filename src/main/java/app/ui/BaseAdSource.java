package app.ui;

public interface BaseAdSource extends AdCallbacks {
}

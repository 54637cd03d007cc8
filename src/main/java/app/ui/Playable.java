package app.ui;

public interface Playable extends BaseAdSource, Observable4<StateListener> {

    int getProgress();
    boolean isReady();
    void reset();
}

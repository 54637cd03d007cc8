package app.ui;

public interface ManagedAd extends AdCallbacks, Observable4<AdObserver> {

    boolean start();

    boolean isReady();

    void stop();

    void setOption(Object key, boolean value);
}

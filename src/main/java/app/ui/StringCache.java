package app.ui;

public final class StringCache extends LruCache2<String, String> {
    public StringCache(int maxMemory) {
        super(maxMemory);
    }
}

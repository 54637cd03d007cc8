package app.ui;

public final class StringCache extends BaseLruCache<String, String> {
    public StringCache(int maxMemory) {
        super(maxMemory);
    }
}

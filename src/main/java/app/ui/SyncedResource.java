package app.ui;

/** One synced resource: its type, its path (the cache key), where its files go and the report it answers with. */
public class SyncedResource {

    public String type;
    public String relativePath;
    public ResourceLocation location;
    public Config config;
    public boolean cacheType;

    /** Whether the resource's files keep their extension in the cache. */
    public boolean isCacheType() {
        return cacheType;
    }

    public static class Config {
        public Report report;
    }

    public static class Report {
        public String key;
        public String value;
    }
}

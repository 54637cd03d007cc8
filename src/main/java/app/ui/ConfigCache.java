package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigCache {

    private static ConfigCache instance = null;
    private Map<String, SyncedResource> resourceCache;
    private Map<String, AdInfo> urlCache;
    private Set<String> knownKeys;
    private SyncedResource missingResource;
    private AdInfo missingUrl;

    private ConfigCache() {
        super();

        resourceCache = new LinkedHashMap<String, SyncedResource>();
        urlCache = new LinkedHashMap<String, AdInfo>();
        knownKeys = new HashSet<String>();
        missingResource = new SyncedResource();
        missingUrl = new AdInfo();
    }

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    private SyncedResource loadResource(String key) {
        String value = StringSetStore.getString(key);
        return ConfigParser.parseWidget(value);
    }

    private AdInfo loadUrl(String key) {
        String value = StringSetStore.getString(key);
        return ConfigParser.parsePage(value);
    }

    public AdInfo putUrl(AdInfo entry) {
        AdInfo oldEntry = null;
        synchronized (urlCache) {
            if (urlCache.containsKey(entry.secondaryText)) {
                oldEntry = urlCache.remove(entry.secondaryText);
            }
            urlCache.put(entry.secondaryText, entry);
        }
        return oldEntry;
    }

    public SyncedResource putResource(SyncedResource entry) {
        SyncedResource oldEntry = null;
        synchronized (resourceCache) {
            if (resourceCache.containsKey(entry.relativePath)) {
                oldEntry = resourceCache.remove(entry.relativePath);
            }
            resourceCache.put(entry.relativePath, entry);
        }
        return oldEntry;
    }

    public SyncedResource getResource(String key) {
        synchronized (resourceCache) {
            SyncedResource entry = resourceCache.get(key);
            if (entry == missingResource) {
                return null;
            } else if (entry != null) {
                return entry;
            }
        }
        SyncedResource entry = loadResource(key);
        if (entry == null) {
            entry = missingResource;
        }
        synchronized (resourceCache) {
            SyncedResource oldEntry = resourceCache.get(key);
            if (oldEntry == null) {
                resourceCache.put(key, entry);
            } else {
                entry = oldEntry;
            }
            if (entry == null || entry == missingResource) {
                return null;
            }
        }
        return entry;
    }

    public String getUrl(String key) {
        synchronized (urlCache) {
            AdInfo entry = urlCache.get(key);
            if (entry == missingUrl) {
                return null;
            } else if (entry != null) {
                return entry.target;
            }
        }
        AdInfo entry = loadUrl(key);
        if (entry == null) {
            entry = missingUrl;
        }
        synchronized (urlCache) {
            AdInfo oldEntry = urlCache.get(key);
            if (oldEntry == null) {
                urlCache.put(key, entry);
            } else {
                entry = oldEntry;
            }
            if (entry == null || entry == missingUrl) {
                return null;
            }
        }
        return entry.target;
    }

    public List<SyncedResource> getPendingResources() {
        List<SyncedResource> list = new LinkedList<SyncedResource>();
        synchronized (resourceCache) {
            for (Map.Entry<String, SyncedResource> entry : resourceCache.entrySet()) {
                SyncedResource r = entry.getValue();

                if (StringDecoder.decode("").equals(r.type)
                        || StringDecoder.decode("").equals(r.type)
                        || StringDecoder.decode("").equals(r.type)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    public boolean addKnownKey(SyncedResource item) {
        if (item == null) {
            return false;
        }
        synchronized (knownKeys) {
            return knownKeys.add(item.relativePath);
        }
    }

    public SyncedResource removeResource(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (resourceCache) {
            SyncedResource entry = resourceCache.get(key);
            if (entry == null || entry == missingResource) {
                return null;
            }
            return resourceCache.remove(key);
        }
    }

    public List<SyncedResource> getReadyResources() {
        List<SyncedResource> list = new LinkedList<SyncedResource>();
        synchronized (resourceCache) {
            for (Map.Entry<String, SyncedResource> entry : resourceCache.entrySet()) {
                SyncedResource r = entry.getValue();

                if (StringDecoder.decode("").equals(r.type)
                        || StringDecoder.decode("").equals(r.type)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    public AdInfo removeUrl(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (urlCache) {
            AdInfo entry = urlCache.get(key);
            if (entry == null || entry == missingUrl) {
                return null;
            }
            return urlCache.remove(key);
        }
    }

    public List<AdInfo> getAllUrls() {
        List<AdInfo> list = new LinkedList<AdInfo>();
        synchronized (urlCache) {
            list.addAll(urlCache.values());
        }
        return list;
    }

    public List<SyncedResource> getResourcesByKind() {
        List<SyncedResource> list = new LinkedList<SyncedResource>();
        synchronized (resourceCache) {
            for (Map.Entry<String, SyncedResource> entry : resourceCache.entrySet()) {
                SyncedResource r = entry.getValue();

                if (StringDecoder.decode("").equals(r.type)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    public boolean removeKnownKey(String key) {
        if (key == null) {
            return false;
        }
        synchronized (knownKeys) {
            return knownKeys.remove(key);
        }
    }

    public void clear() {
        synchronized (resourceCache) {
            resourceCache.clear();
        }
        synchronized (urlCache) {
            urlCache.clear();
        }
        synchronized (knownKeys) {
            knownKeys.clear();
        }
    }

    public List<ReportItem> toReports() {
        List<ReportItem> items = new ArrayList<ReportItem>();

        ConfigCache cache = ConfigCache.getInstance();
        synchronized (knownKeys) {
            for (String key : knownKeys) {
                SyncedResource widget = cache.getResource(key);
                if (widget == null) {
                    continue;
                }
                ReportItem item = new ReportItem();
                item.setRelativePath(widget.relativePath);
                item.setReportKey(widget.config.report.key);
                item.setReportValue(widget.config.report.value);
                items.add(item);
            }
        }
        return items;
    }

    /** Adds the report key and value of each known resource to a config request. */
    public static void prepare(android.content.Context context, RequestParams params) {
        ConfigCache cache = getInstance();
        synchronized (cache.knownKeys) {
            for (String key : cache.knownKeys) {
                SyncedResource widget = cache.getResource(key);
                if (widget != null && widget.config != null && widget.config.report != null) {
                    params.put(widget.config.report.key, widget.config.report.value);
                }
            }
        }
    }
}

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
    private Map<String, CleanItem2> resourceCache;
    private Map<String, AdInfo> urlCache;
    private Set<String> knownKeys;
    private CleanItem2 missingResource;
    private AdInfo missingUrl;

    private ConfigCache() {
        super();

        resourceCache = new LinkedHashMap<String, CleanItem2>();
        urlCache = new LinkedHashMap<String, AdInfo>();
        knownKeys = new HashSet<String>();
        missingResource = new CleanItem2();
        missingUrl = new AdInfo();
    }

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    private CleanItem2 loadResource(String key) {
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

    public CleanItem2 putResource(CleanItem2 entry) {
        CleanItem2 oldEntry = null;
        synchronized (resourceCache) {
            if (resourceCache.containsKey(entry.relativePath)) {
                oldEntry = resourceCache.remove(entry.relativePath);
            }
            resourceCache.put(entry.relativePath, entry);
        }
        return oldEntry;
    }

    public CleanItem2 getResource(String key) {
        synchronized (resourceCache) {
            CleanItem2 entry = resourceCache.get(key);
            if (entry == missingResource) {
                return null;
            } else if (entry != null) {
                return entry;
            }
        }
        CleanItem2 entry = loadResource(key);
        if (entry == null) {
            entry = missingResource;
        }
        synchronized (resourceCache) {
            CleanItem2 oldEntry = resourceCache.get(key);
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

    public List<CleanItem2> getPendingResources() {
        List<CleanItem2> list = new LinkedList<CleanItem2>();
        synchronized (resourceCache) {
            for (Map.Entry<String, CleanItem2> entry : resourceCache.entrySet()) {
                CleanItem2 r = entry.getValue();

                if (StringDecoder.decode("").equals(r.type)
                        || StringDecoder.decode("").equals(r.type)
                        || StringDecoder.decode("").equals(r.type)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    public boolean addKnownKey(CleanItem2 item) {
        if (item == null) {
            return false;
        }
        synchronized (knownKeys) {
            return knownKeys.add(item.relativePath);
        }
    }

    public CleanItem2 removeResource(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (resourceCache) {
            CleanItem2 entry = resourceCache.get(key);
            if (entry == null || entry == missingResource) {
                return null;
            }
            return resourceCache.remove(key);
        }
    }

    public List<CleanItem2> getReadyResources() {
        List<CleanItem2> list = new LinkedList<CleanItem2>();
        synchronized (resourceCache) {
            for (Map.Entry<String, CleanItem2> entry : resourceCache.entrySet()) {
                CleanItem2 r = entry.getValue();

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

    public List<CleanItem2> getResourcesByKind() {
        List<CleanItem2> list = new LinkedList<CleanItem2>();
        synchronized (resourceCache) {
            for (Map.Entry<String, CleanItem2> entry : resourceCache.entrySet()) {
                CleanItem2 r = entry.getValue();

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
                CleanItem2 widget = cache.getResource(key);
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
                CleanItem2 widget = cache.getResource(key);
                if (widget != null && widget.config != null && widget.config.report != null) {
                    params.put(widget.config.report.key, widget.config.report.value);
                }
            }
        }
    }
}

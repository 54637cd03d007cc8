package app.ui;

import java.util.List;

/**
 * A junk rule as the cloud look-up (CleanController) answers it and the rule database caches it: the folders an app
 * keeps on storage, with what to call them.
 */
public class JunkItem {
    public String id;
    public String itemCode;
    public int itemType;
    public String entryCode;
    public int entryType;
    public String text;
    public String altText;
    public long time;
    public String path;
    public int language;
    public int altLanguage;
    public long textId;
    public int status;
    public String packageName;
    public String timestamp;
    public int flags;
    public int uninstalledFlags;
    public String md5;
    public String description;
    public int version;
    public String summary;
    public List<JunkItemPath> paths;

    /** One folder of a rule. */
    public static class JunkItemPath {
        public String folder;
        public String key;
        public String name;
        public String label;
    }
}

package app.ui;

import java.io.File;
import java.util.List;
import java.util.Map;

/** One download: what DownloadTask fetches, where it writes, and how far it got. */
public class DownloadInfo {

    /** The URL to fetch. */
    public String name;
    /** The URL a redirect moved the download to, fetched instead of name when set. */
    public String etag;
    /** Sent as the extra-info request header when not empty. */
    public String md5;
    /** The file written to; null keeps the body in memory. */
    public File file;
    /** The expected length of the body. */
    public long downloadedBytes;
    /** Whether redirects are followed. */
    public boolean enabled;
    /** The response headers to keep. */
    public List<String> urlList;
    /** The kept response headers, filled by the download. */
    public Map<String, List<String>> requestHeaders;
    /** Extra request headers. */
    public Map<String, String> responseHeaders;
    /** The result status (200 done, else an HTTP or local error code). */
    public int taskId;
    /** The traffic-stats tag of the download thread. */
    public int state;
    /** 2 once the download is stopped. */
    public int threadCount;

    @Override
    public String toString() {
        return name + " -> " + file + " (" + downloadedBytes + ")";
    }
}

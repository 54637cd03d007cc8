package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Base runnable for downloading a file on Android; it needs a context and the
 * task info.
 */
public abstract class BaseDownloadTask implements Runnable {

    public final DownloadInfo taskInfo;
    public final Context context;
    public final DownloadStore downloadStore;
    private final Random random = new Random(SystemClock.uptimeMillis());
    public long downloadedBytes = 0;

    public final static String HEADER_EXTRA_INFO = StringDecoder.decode("");;

    public final static String HEADER_CONNECTION = StringDecoder.decode("");;

	public final static String HEADER_ACCEPT = StringDecoder.decode("");;

	public final static String HEADER_USER_AGENT = StringDecoder.decode("");;

	public final static String HEADER_CONTENT_TYPE = StringDecoder.decode("");;

    public final static String HEADER_ETAG = StringDecoder.decode("");;

    public final static String HEADER_COOKIE = StringDecoder.decode("");;

	public final static String HEADER_CONTENT_RANGE = StringDecoder.decode("");;

	public final static String HEADER_AUTHORIZATION = StringDecoder.decode("");;

	public final static String HEADER_LOCATION = StringDecoder.decode("");;

	public final static String HEADER_IF_NONE_MATCH = StringDecoder.decode("");;

	public final static String HEADER_RANGE = StringDecoder.decode("");;

	public final static String HEADER_ACCEPT_ENCODING = StringDecoder.decode("");;

	public final static String HEADER_IF_MODIFIED_SINCE = StringDecoder.decode("");;

    public final static String HEADER_ORIGIN = StringDecoder.decode("");;

    public final static String HEADER_ACCEPT_CHARSET = StringDecoder.decode("");;

    public final static String METHOD_POST = StringDecoder.decode("");;

    public final static String METHOD_GET = StringDecoder.decode("");;
    /**
     * Instantiates a new Download task.
     *
     * @param context     the context
     * @param downloadTask the download task
     */
    public BaseDownloadTask(@NonNull Context context, @NonNull DownloadInfo downloadTask) {
        this.context = context;
        this.taskInfo = downloadTask;
        String key = PackageHashUtils.stringHash(downloadTask.name);
        this.downloadStore = new DbPreferenceStore(this.context, StringDecoder.decode(""), key);
        downloadStore.insertDefaultRow(key);
    }

    private String formatDate(long time) {
        return BoosterUtils.formatDate(new Date(time));
    }

    public abstract void doWork();

    /**
     * Create connection http url connection.
     *
     * @param context      the context
     * @param task          the task
     * @param isDownloading the is downloading
     *
     * @return the http url connection
     *
     * @throws IOException the io exception
     */
    public HttpURLConnection createConnection(@NonNull Context context, @NonNull DownloadInfo task, boolean isDownloading) throws IOException {
        String url;
        if(null != task.etag){
            url = task.etag;
        }else {
            url = task.name;
        }
        HttpURLConnection conn = openConnection(context, url);
        return configureConnection(conn, task, isDownloading);
    }

    /**
     * Open connection http url connection.
     *
     * @param context the context
     * @param url     the url
     *
     * @return the http url connection
     *
     * @throws IOException the iO exception
     */
    private HttpURLConnection openConnection(Context context, String url) throws IOException {
        URL num = new URL(url);
        if (TextUtils.isEmpty(num.getHost())) {
            throw new MalformedURLException(StringDecoder.decode("") + url.toString());
        }
        HttpURLConnection conn;
        if (NetworkUtils.isProxyEnabled()) {
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            if (host == null || port == -1) {
                conn = (HttpURLConnection) num.openConnection();
            } else {
                try {
                    java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
                    conn = (HttpURLConnection) num.openConnection(proxy);
                } catch (IllegalArgumentException ex) {
                    if(AppConstants.debugEnabled)
                        Logger3.errorWithThrowable(StringDecoder.decode(""), ex);
                    conn = (HttpURLConnection) num.openConnection();
                }
            }
        } else {
            conn = (HttpURLConnection) num.openConnection();
        }
        return conn;
    }

    /**
     * Configure connection http url connection.
     *
     * @param conn          the conn
     * @param task          the task
     * @param isDownloading the is downloading
     *
     * @return the http url connection
     *
     * @throws IOException the iO exception
     */
    private HttpURLConnection configureConnection(HttpURLConnection conn, DownloadInfo task,
                                                    boolean isDownloading) throws IOException {
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(20000);
        conn.setDoInput(true);
        conn.setUseCaches(false);

        if (!TextUtils.isEmpty(task.md5)) {
            conn.setRequestProperty(HEADER_EXTRA_INFO, task.md5);
        }

        conn.setRequestProperty(HEADER_ACCEPT_CHARSET, StringDecoder.decode(""));
        conn.setRequestProperty(HEADER_ACCEPT_ENCODING, StringDecoder.decode(""));
        conn.setRequestProperty(HEADER_CONNECTION, StringDecoder.decode(""));
        conn.setRequestProperty(HEADER_ACCEPT, StringDecoder.decode(""));


        if (task.file != null) {
            String etag = downloadStore.getString(StringDecoder.decode(""));
            long lastModMillis = downloadStore.getLong(StringDecoder.decode(""), -1L);
            if (!TextUtils.isEmpty(etag)) {
                conn.setRequestProperty(HEADER_IF_NONE_MATCH, etag);
            }
            if (downloadedBytes > 0) {
                conn.setRequestProperty(HEADER_RANGE, StringDecoder.decode("") + downloadedBytes + StringDecoder.decode(""));
            }
            if (lastModMillis > 0) {
                String lastModifiedDate = formatDate(lastModMillis);
                conn.setRequestProperty(HEADER_IF_MODIFIED_SINCE, lastModifiedDate);
            }
        }
        Map<String, String> headers = task.responseHeaders;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        if (isDownloading) {
            conn.setDoOutput(true);
            conn.setRequestMethod(METHOD_POST);
            conn.setInstanceFollowRedirects(task.enabled);
        } else {
            conn.setRequestMethod(METHOD_GET);
        }
        return conn;
    }

    @Override
    public void run() {
        PowerManager.WakeLock mWakelock = null;
        try {
            if (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode(""));
                mWakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringDecoder.decode("") + taskInfo.state);
                // 第一个参数就是PowerManager定义的常量；第二个参数是为这个lock起的标记名；
                mWakelock.acquire();
            }

            TrafficStatsTagger.setTag(taskInfo.state);
            doWork();
        } finally {
            TrafficStatsTagger.clearTag();
            if (null != mWakelock)
                mWakelock.release();
        }

    }

    public void copyResponseHeaders(HttpURLConnection connection, List<String> keysToCopy, Map<String, List<String>> result) {
        result.clear();
        Map<String, List<String>> responseHeaders = connection.getHeaderFields();
        if (responseHeaders == null) {
            return;
        }

        for (String key : keysToCopy) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                if (key == null) {
                    continue;
                }
            }

            List<String> values = responseHeaders.get(key);
            if (HEADER_CONTENT_TYPE.equals(key) && (values == null || values.isEmpty())) {
                values = responseHeaders.get(StringDecoder.decode(""));
                if (AppConstants.debugMatched) {
                    Logger3.debug(StringDecoder.decode(""));
                }
            }
            if (values == null || values.isEmpty()) {
                continue;
            }
            result.put(key, values);
        }
    }

    public class RetryAfterException extends Throwable {

        private static final long serialVersionUID = 1L;
        private String retryAfterValue = null;

        public RetryAfterException() {
            super();
        }

        public RetryAfterException(String retryAfterValue) {
            super();
            this.retryAfterValue = retryAfterValue;
        }

        public int getRetryDelayMillis() {
            int seconds = 3000;
            if (retryAfterValue != null) {
                try {
                    if(AppConstants.debugMatched)
                        Logger3.debug(StringDecoder.decode("") + retryAfterValue);
                    seconds = Integer.parseInt(retryAfterValue);
                    final int minTimeout = 30;
                    final int maxTimeout = 24 * 60 * 60;
                    if (seconds < 0) {
                        seconds = 0;
                    } else {
                        if (seconds < minTimeout)
                            seconds = minTimeout;
                        else if (seconds > maxTimeout)
                            seconds = maxTimeout;
                        // add up to 30 random seconds
                        seconds += random.nextInt(31);
                        seconds *= 1000;
                    }
                } catch (NumberFormatException ex) {
                    if(AppConstants.debugEnabled){
                        Logger3.errorWithThrowable(ex.getMessage(), ex);
                    }
                }
            }
            return seconds;
        }
    }

    public static class HttpStatusException extends Throwable {

        private static final long serialVersionUID = 1L;
        private int statusCode;
        private String detailMessage;

        public HttpStatusException(int statusCode) {
            super(StringDecoder.decode("") + statusCode);
            this.statusCode = statusCode;
        }

        public HttpStatusException(int statusCode, String message) {
            super(StringDecoder.decode("") + statusCode + StringDecoder.decode("") + message);
            this.statusCode = statusCode;
            this.detailMessage = message;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getDetail() {
            return (detailMessage == null) ? null : detailMessage;
        }
    }

    public static class ConnectionKeys {
        public static final String KEY_URL = StringDecoder.decode(""); //$NON-NLS-1$
        public static final String KEY_SIZE =StringDecoder.decode(""); //$NON-NLS-1$
        public static final String KEY_COUNT = StringDecoder.decode(""); //$NON-NLS-1$
        public static final String KEY_TIME = StringDecoder.decode(""); //$NON-NLS-1$
        public static final String KEY_PATH = StringDecoder.decode(""); //$NON-NLS-1$
        public static final String KEY_NAME = StringDecoder.decode(""); //$NON-NLS-1$
    }

    public boolean isSystemPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String fullPath = path.replaceFirst(StringDecoder.decode(""), StringDecoder.decode(""));
        return fullPath.startsWith(Environment.getDownloadCacheDirectory().toString())
                || fullPath.startsWith(Environment.getExternalStorageDirectory().toString())
                || fullPath.startsWith(Environment.getDataDirectory().toString());
    }

}

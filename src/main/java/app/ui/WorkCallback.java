package app.ui;

import android.content.Context;

/** The steps a DownloadTask reports. */
public interface WorkCallback {

    /** The download ended; data holds the body when it was not written to a file (null otherwise or on failure). */
    void onDataReceived(Context context, DownloadInfo task, byte[] data);

    /** The download waits and will go on from the given byte count. */
    void onDelayed(Context context, DownloadInfo task, long downloadedBytes);

    /** The response was accepted and the body starts to arrive. */
    void onScheduled(Context context, DownloadInfo task, long downloadedBytes);
}

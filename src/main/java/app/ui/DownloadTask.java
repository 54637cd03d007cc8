package app.ui;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class DownloadTask extends BaseDownloadTask implements Download {
  private final WorkCallback callback;

  /**
   * Constructor
   *
   * @param context context
   * @param task download info
   * @param callback download callback
   */
  public DownloadTask(@NonNull Context context, @NonNull DownloadInfo task,
                      @NonNull WorkCallback callback) {
    super(context, task);
    this.callback = callback;
  }

  @Override
  public void markCompleted() {
    synchronized (taskInfo) {
      // state 2 marks the task as stopped
      taskInfo.threadCount = 2;
    }
  }

  private boolean isStorageMounted() {
    String state = Environment.getExternalStorageState();
    if (!state.equals(StringDecoder.decode(""))) {
      if (AppConstants.debugMatched) {
        Logger3.debug(StringDecoder.decode(""));
      }
      return false;
    }
    return true;
  }

  private boolean isStopRequested() {
    synchronized (taskInfo) {
      return taskInfo.threadCount == 2;
    }
  }

  @Override
  public void doWork() {
    int retries = 0;
    downloadStore.putInt(StringDecoder.decode(""), 0);
    while (true) {
      try {
        executeRequest(taskInfo, callback);
        return;
      } catch (RetryAfterException ex) {
        retries = downloadStore.getInt(StringDecoder.decode(""), 3);
        if (retries < 3) {
          int waitTimeMillis = ex.getRetryDelayMillis();
          downloadStore.putInt(StringDecoder.decode(""), retries + 1);
          if (AppConstants.debugActive) {
            Logger3.errorWithThrowable(StringDecoder.decode("") + retries
                + StringDecoder.decode(""), ex);
          }
          try {
            Thread.sleep(waitTimeMillis);
          } catch (InterruptedException e) {
            // retry anyway
          }
        } else {
          taskInfo.taskId = 497;
          break;
        }
      } catch (HttpStatusException ex) {
        if (AppConstants.debugActive) {
          Logger3.errorWithThrowable(StringDecoder.decode("")
              + ex.getDetail(), ex);
        }
        taskInfo.taskId = ex.getStatusCode();
        if (ex.getStatusCode() == 492
            && taskInfo.file != null) {
          taskInfo.file.delete();
        }
        break;
      }
    }
    markCompleted();
    callback.onDataReceived(context, taskInfo, null);
  }

  private void executeRequest(@NonNull DownloadInfo task,
                              @NonNull WorkCallback callback)
      throws HttpStatusException, RetryAfterException {
    if (isStopRequested()) {
      taskInfo.taskId = 600;
      throw new HttpStatusException(taskInfo.taskId,
          StringDecoder.decode(""));
    }

    if (AppConstants.debugActive) {
      Logger3.debug(StringDecoder.decode("") + task.toString());
    }

    if (!NetworkUtils.isConnected()) {
      throw new HttpStatusException(
          195,
          StringDecoder.decode(""));
    }

    int statusCode = checkExistingFile(task);
    if (statusCode == 10) {
      throw new HttpStatusException(HttpURLConnection.HTTP_OK,
          StringDecoder.decode(""));
    }

    if (statusCode == 1) {
      HttpURLConnection connection = null;
      try {
        connection = createConnection(context, task, false);
        connection.connect();
        statusCode = handleResponse(connection, task, callback);
      } catch (IOException ex3) {
        if (AppConstants.debugActive) {
          Logger3.errorWithThrowable(StringDecoder.decode(""), ex3);
        }
        throw new RetryAfterException();
      } catch (Throwable ex4) {
        if (AppConstants.debugActive) {
          Logger3.errorWithThrowable(StringDecoder.decode(""), ex4);
        }
        statusCode = 491;
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    }

    if (statusCode != 1) {
      if (statusCode == 7) {
        throw new RetryAfterException();
      } else {
        throw new HttpStatusException(statusCode,
            StringDecoder.decode(""));
      }
    }
  }

  private int checkExistingFile(@NonNull DownloadInfo task) {
    if (task.file == null) {
      return 1;
    } else if (task.downloadedBytes <= 0) {
      return 492;
    }

    if (!isSystemPath(task.file.getAbsolutePath())) {
      return 492;
    }

    // an empty file is deleted; a file whose size equals taskInfo.downloadedBytes is finished
    if (task.file.exists()) {
      long existingBytes = task.file.length();
      if (existingBytes == 0L) {
        if (AppConstants.debugMatched) {
          Logger3.debug(StringDecoder.decode(""));
        }
        task.file.delete();
      } else {
        if (AppConstants.debugMatched) {
          Logger3.debug(StringDecoder.decode("") + existingBytes);
        }

        if (existingBytes == taskInfo.downloadedBytes) {
          return 10;
        } else {
          downloadedBytes = existingBytes;
        }
      }
    } else {
      // new file. check dir
      File dir = task.file.getParentFile();
      if (dir != null && !CacheFiles.ensureDir(dir)) {
        return 492;
      }
    }
    return 1;
  }

  private int handleResponse(@NonNull HttpURLConnection connection,
                             @NonNull DownloadInfo task,
                             @NonNull WorkCallback callback)
      throws IOException {
    int responseCode = connection.getResponseCode();
    if (AppConstants.debugActive) {
      int networkRetries =
          downloadStore.getInt(StringDecoder.decode(""),
              3);
      Logger3
          .debug(StringDecoder.decode("") + connection.getURL()
              + StringDecoder.decode("") + responseCode
              + StringDecoder.decode("") + networkRetries);
    }
    // last modification
    downloadStore.putLong(StringDecoder.decode(""),
        connection.getLastModified());

    if (responseCode == HttpURLConnection.HTTP_OK
        || responseCode == HttpURLConnection.HTTP_PARTIAL) {
      return downloadBody(connection, task, callback);
    } else if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
      return handleServiceUnavailable(connection);
    } else if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
        || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
        || responseCode == HttpURLConnection.HTTP_SEE_OTHER
        || responseCode == 307) { // Temporary Redirect
      return handleRedirect(connection, task);
    } else if (responseCode == 416 /*Invalid Range*/
        || (responseCode == 412 /*Precondition Failed*/
           && !TextUtils.isEmpty(
               downloadStore.getString(StringDecoder.decode(""))))) {
      return discardPartialFile(task);
    }
    return handleUnknownResponse(responseCode);
  }

  private int handleRedirect(@NonNull HttpURLConnection connection,
                             @NonNull DownloadInfo task) {
    int redirectCount = downloadStore.getInt(StringDecoder.decode(""), 5);
    if (redirectCount >= 5) {
      return 8;
    }

    String location = connection.getHeaderField(StringDecoder.decode(""));
    if (location == null) {
      return 7;
    }

    if (AppConstants.debugMatched) {
      Logger3.debug(StringDecoder.decode("") + location);
    }
    try {
      URI lastUri = new URI(taskInfo.name);
      URI newUri = lastUri.resolve(new URI(location));
      task.etag = newUri.toString();
    } catch (URISyntaxException ex2) {
      if (AppConstants.debugMatched) {
        Logger3.error(StringDecoder.decode("") + location
            + StringDecoder.decode("") + taskInfo.name);
      }
      task.etag = null;
      return 9;
    }
    downloadStore.putInt(StringDecoder.decode(""),
        redirectCount + 1);
    return 7;
  }

  private int discardPartialFile(@NonNull DownloadInfo task) {
    if (task.file != null) {
      boolean result = task.file.delete();
      if (AppConstants.debugMatched) {
        Logger3.debug(StringDecoder.decode("") + result);
      }
    }
    downloadStore.putString(StringDecoder.decode(""), "");
    return 7;
  }

  private int handleUnknownResponse(int responseCode) {
    if (AppConstants.debugActive) {
      Logger3.debug(StringDecoder.decode("") + responseCode);
    }
    return 9;
  }

  private int handleServiceUnavailable(@NonNull HttpURLConnection connection) {
    if (AppConstants.debugActive) {
      Logger3.debug(StringDecoder.decode(""));
    }
    return 7;
  }

  private int validateHeaders(@NonNull HttpURLConnection connection,
                              @NonNull DownloadInfo task) {
    if (AppConstants.debugActive) {
      Logger3.debug(StringDecoder.decode(""));
    }

    String headerField = connection.getHeaderField(StringDecoder.decode(""));
    String firstValue = headerField == null ? ""
        : connection.getHeaderField(StringDecoder.decode(""));
    String secondValue = connection.getHeaderField(StringDecoder.decode("")) == null ? ""
        : connection.getHeaderField(StringDecoder.decode(""));

    int etagStatus = checkEtag(task,
        connection.getHeaderField(StringDecoder.decode("")) == null ? ""
            : connection.getHeaderField(StringDecoder.decode("")));
    if (etagStatus != 1) {
      return etagStatus;
    }

    String lastHeader = connection.getHeaderField(StringDecoder.decode(""));
    if (lastHeader == null) {
      downloadStore.putString(StringDecoder.decode(""),
          connection.getHeaderField(StringDecoder.decode("")) != null
              ? connection.getHeaderField(StringDecoder.decode("")) : "");
    } else if (AppConstants.debugMatched) {
      Logger3.debug(StringDecoder.decode(""));
    }

    if (AppConstants.debugMatched) {
      Logger3.debug(StringDecoder.decode("") + firstValue);
      Logger3.debug(StringDecoder.decode("")
          + downloadStore.getString(StringDecoder.decode("")));
      Logger3.debug(StringDecoder.decode("") + secondValue);
      Logger3.debug(StringDecoder.decode("") + task.file);
      Logger3.debug(StringDecoder.decode("")
          + downloadStore.getString(StringDecoder.decode("")));
      Logger3.debug(StringDecoder.decode("") + lastHeader);
    }
    boolean rejected =
        TextUtils.isEmpty(downloadStore.getString(StringDecoder.decode("")))
            && (lastHeader == null || !lastHeader
                .equalsIgnoreCase(StringDecoder.decode("")));
    if (rejected) {
      return 492;
    }
    return 1;
  }

  private int checkEtag(@NonNull DownloadInfo task, @Nullable String newEtag) {
    String oldEtag =
        downloadStore.getString(StringDecoder.decode(""));
    downloadStore.putString(StringDecoder.decode(""), newEtag);

    if (TextUtils.isEmpty(newEtag)
        || TextUtils.isEmpty(oldEtag)
        || oldEtag.equals(newEtag)) {
      return 1;
    }

    if (AppConstants.debugActive) {
      Logger3.debug(StringDecoder.decode("") + newEtag);
    }

    if (AppConstants.debugMatched) {
      Logger3.debug(StringDecoder.decode(""));
    }
    if (task.file != null) {
      task.file.delete();
    }
    return 7;
  }

  private int transferStream(@NonNull DownloadInfo task,
                             @NonNull WorkCallback callback,
                             @NonNull InputStream is,
                             @NonNull OutputStream os) {
    int readBytes;
    int stopCode = 1;
    long transferred = 0;
    byte[] buffer = new byte[4096];
    while (true) {
      long maxBytes = task.downloadedBytes;
      if (maxBytes > 0
          && downloadedBytes > maxBytes
          && task.file != null) {
        if (AppConstants.debugMatched) {
          Logger3.debug(StringDecoder.decode(""));
        }
        stopCode = 492;
        break;
      }

      try {
        readBytes = is.read(buffer);
      } catch (IOException ex) {
        stopCode = 7;
        break;
      }

      if (readBytes == -1) {
        if (needsRestart(task, transferred)) {
          stopCode = 492;
        } else {
          callback.onDelayed(context, task,
              taskInfo.downloadedBytes);
          stopCode = 1;
        }
        break;
      }
      downloadedBytes += readBytes;
      transferred += readBytes;

      try {
        os.write(buffer, 0, readBytes);
        os.flush();
      } catch (IOException ex) {
        if (taskInfo.file != null) {
          File storage = getStorageDirectory(
              taskInfo.file.getAbsolutePath());
          if (CacheFiles.availableBytes(storage) < readBytes) {
            stopCode = 492;
          } else {
            stopCode = 7;
          }
        } else {
          stopCode = 7;
        }
        break;
      }

      callback.onDelayed(context, task,
          downloadedBytes);

      if (isStopRequested()) {
        stopCode = 600;
        break;
      }
    }
    return stopCode;
  }

  private boolean needsRestart(@NonNull DownloadInfo task, long transferred) {
    // compares the bytes read against the stored length and the expected total
    String totalBytes = downloadStore.getString(StringDecoder.decode(""));
    boolean responseLengthMismatch =
        (!TextUtils.isEmpty(totalBytes) && transferred != Long.parseLong(totalBytes))
            || (task.downloadedBytes > 0 && task.downloadedBytes != downloadedBytes);

    boolean needRestart = responseLengthMismatch && task.file != null;
    if (AppConstants.debugMatched) {
      Logger3.debug(StringDecoder.decode("") + totalBytes
          + StringDecoder.decode("") + transferred
          + StringDecoder.decode("") + task.downloadedBytes
          + StringDecoder.decode("") + downloadedBytes
          + StringDecoder.decode("") + !responseLengthMismatch);
    }
    return needRestart;
  }

  private File getStorageDirectory(@NonNull String path) {
    File cacheDir = Environment.getDownloadCacheDirectory();
    if (path.startsWith(cacheDir.getPath())) {
      return cacheDir;
    } else {
      File storageDir = Environment.getExternalStorageDirectory();
      if (path.startsWith(storageDir.getPath())) {
        return storageDir;
      } else {
        throw new IllegalArgumentException(
            StringDecoder.decode("") + path);
      }
    }
  }

  private int downloadBody(@NonNull HttpURLConnection connection,
                           @NonNull DownloadInfo task,
                           @NonNull WorkCallback callback) {
    int status = validateHeaders(connection, task);
    if (status != 1) {
      return status;
    }

    if (task.urlList != null && task.requestHeaders != null) {
      copyResponseHeaders(connection, task.urlList,
          task.requestHeaders);
    }
    if (isStopRequested()) {
      return 600;
    }
    callback.onScheduled(context, task, downloadedBytes);

    // Open Stream
    OutputStream outputStream = null;
    InputStream inputStream = null;
    if (task.file != null) {
      try {
        outputStream = new FileOutputStream(task.file, true);
      } catch (FileNotFoundException ex2) {
        if (AppConstants.debugMatched) {
          ex2.printStackTrace();
        }
        return 492;
      }
    } else {
      outputStream = new ByteArrayOutputStream();
    }
    String encoding = connection.getContentEncoding();

    try {
      inputStream = connection.getInputStream();
      if (inputStream == null) {
        return 7;
      }
      if (encoding != null && encoding.contains(StringDecoder.decode(""))) {
        inputStream = new GZIPInputStream(inputStream);
      } else if (encoding != null && encoding.contains(StringDecoder.decode(""))) {
        inputStream = new InflaterInputStream(inputStream);
      }
      status = transferStream(task, callback, inputStream,
          outputStream);
    } catch (IOException ex) {
      status = 7;
    } finally {
      CacheFiles.closeStream(outputStream);
      CacheFiles.closeStream(inputStream);
    }

    // Download complete
    if (status == 1) {
      task.taskId = 200;
      markCompleted();
      if (task.file != null) {
        callback.onDataReceived(context, task, null);
      } else {
        callback.onDataReceived(context, task,
            ((ByteArrayOutputStream) outputStream).toByteArray());
      }
      downloadStore.remove(
          PackageHashUtils.stringHash(task.name));
    }

    return status;
  }
}

package app.ui;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreImageScanner {
    private static final String tag = StringDecoder.decode("");
    private static final String cacheKey = StringDecoder.decode("");

    private static MediaStoreImageScanner instance;
    public static ContentResolver contentResolver;

    public HashMap<String, String> thumbnailPaths = new HashMap<>();

    public List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
    public HashMap<String, RunningAppGroup> buckets = new HashMap<String, RunningAppGroup>();

    public boolean loaded = false;

    private MediaStoreImageScanner() {
    }

    private void deliverBuckets(ImageScanListener listener) {
        List<RunningAppGroup> folders = new ArrayList<RunningAppGroup>();
        for (Map.Entry<String, RunningAppGroup> b : buckets.entrySet()) {
            folders.add(b.getValue());
        }
        if (folders.size() > 0) {
            // the matching folder is moved to the front after sorting
            RunningAppGroup pinnedFolder = null;
            for (RunningAppGroup rag : folders) {
                if (rag == null) continue;
                if (StringDecoder.decode("").equals(rag.label)) {
                    pinnedFolder = rag;
                }
                Collections.sort(rag.members);
            }
            Collections.sort(folders, bucketOrder);
            if (pinnedFolder != null) {
                folders.remove(pinnedFolder);
                folders.add(0, pinnedFolder);
            }
        }
        listener.onItems(folders);
    }

    private void collectRows(final Cursor c) {
        if (c.moveToFirst()) {
            final int videoIdColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int dataColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int titleColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int mimeColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int bucketColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int sizeColumn = c.getColumnIndex(StringDecoder.decode(""));
            do {
                final int videoId = c.getInt(videoIdColumn);
                final String path = c.getString(dataColumn);
                final String title = c.getString(titleColumn);
                final String mime = c.getString(mimeColumn);
                final String buckname = c.getString(bucketColumn);
                final int size = c.getInt(sizeColumn);
                HashMap<String, String> row = new HashMap<String, String>();
                row.put(StringDecoder.decode(""), "" + videoId);
                row.put(StringDecoder.decode(""), path);
                row.put(StringDecoder.decode(""), title);
                row.put(StringDecoder.decode(""), mime);
                row.put(StringDecoder.decode(""), buckname);
                row.put(StringDecoder.decode(""), "" + size);
                rows.add(row);

            } while (c.moveToNext());
        }
    }


    public static synchronized MediaStoreImageScanner getInstance(ContentResolver resolver) {
        if (instance == null) {
            instance = new MediaStoreImageScanner();
        }
        MediaStoreImageScanner.contentResolver = resolver;
        return instance;
    }

    private void loadThumbnails() {
        Cursor c = null;
        try {
            final String[] projection = new String[]{
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            c = contentResolver.query(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null);
            readThumbnails(c);
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    private void readThumbnails(final Cursor c) {
        if (c.moveToFirst()) {
            final int videoIdColumn = c.getColumnIndex(StringDecoder.decode(""));
            final int videoId2Column = c.getColumnIndex(StringDecoder.decode(""));
            final int dataColumn = c.getColumnIndex(StringDecoder.decode(""));
            do {
                final int id = c.getInt(videoIdColumn);
                final int videoId = c.getInt(videoId2Column);
                final String path = c.getString(dataColumn);
                thumbnailPaths.put("" + videoId, path);
            } while (c.moveToNext());
        }
    }

    public void scanImages(boolean isDelete, ImageScanListener scanListener) {
        if (buckets != null) buckets.clear();
        if (thumbnailPaths != null) thumbnailPaths.clear();
        loadThumbnails();
        Cursor videoCursor = null;
        try {
            String[] video_projection = new String[]{
                    StringDecoder.decode(""), //0
                    StringDecoder.decode(""), //1
                    StringDecoder.decode(""), //2
                    StringDecoder.decode(""), //3
                    StringDecoder.decode(""), //4
                    StringDecoder.decode(""), //5
                    StringDecoder.decode(""), //6
                    StringDecoder.decode(""), //7
                    StringDecoder.decode(""), //8
            };
            videoCursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    video_projection,
                    null,
                    null,
                    StringDecoder.decode("")
            );


            if (videoCursor != null) {

                final int total = videoCursor.getCount();
                if (total == 0) {
                    scanListener.onComplete();
                    return;
                }
                long totalLength = 0;
                int idx = 0;

                if (videoCursor.moveToFirst()) {
                    int idColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int pathColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int titleColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int mimeTypeColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int sizeColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int bucketNameColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int bucketIdColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int desceColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int dateAddedColumn = videoCursor.getColumnIndexOrThrow(StringDecoder.decode(""));

                    do {
                        if (isDelete) {
                            return;
                        }

                        String mediaId = videoCursor.getString(idColumn);
                        String title = videoCursor.getString(titleColumn);
                        String path = videoCursor.getString(pathColumn);
                        String mimeType = videoCursor.getString(mimeTypeColumn);
                        long size = videoCursor.getLong(sizeColumn);
                        String bucketName = videoCursor.getString(bucketNameColumn);
                        String bucketId = videoCursor.getString(bucketIdColumn);
                        String descData = videoCursor.getString(desceColumn);
                        long dateAdded = videoCursor.getLong(dateAddedColumn);

                        final File file = new File(path);

                        if (file.exists()) {
                            totalLength += size;
                            if (TextUtils.isEmpty(bucketName)) {
                                bucketName = "";
                            }
                            RunningAppGroup bucket = buckets.get(bucketId);
                            if (bucket == null) {
                                bucket = new RunningAppGroup();
                                bucket.packagePath = bucketId;
                                buckets.put(bucketId, bucket);
                                bucket.category = FileCategory.IMAGE_FILE;
                                bucket.members = new ArrayList<>();
                                bucket.label = bucketName;
                            }
                            bucket.priority++;
                            bucket.size += size;
                            bucket.selected = false;
                            bucket.hidden = false;
                            ImageItem item = new ImageItem();
                            item.size = size;
                            item.mediaId = mediaId;
                            item.path = path;
                            item.selected = false;
                            item.hidden = false;
                            item.thumbnailPath = thumbnailPaths.get(mediaId);
                            item.dateAdded = dateAdded;
                            bucket.members.add(item);

                            scanListener.onFailure(idx, total, path);
                            ++idx;
                        }
                    } while (videoCursor.moveToNext());
                }
                loaded = true;
                if (!isDelete) {
                    deliverBuckets(scanListener);
                    scanListener.onProgress(totalLength);
                }
            }
        } catch (final Exception ignored) {
            scanListener.onComplete();
        } finally {
            if (videoCursor != null) videoCursor.close();
        }
    }


    public void reload(boolean isDelete, ImageScanListener scanListener) {
        scanImages(isDelete, scanListener);
    }

    // groups with more members come first; a group without members goes last
    public static final Comparator<RunningAppGroup> bucketOrder = new Comparator<RunningAppGroup>() {
        @Override
        public int compare(RunningAppGroup o1, RunningAppGroup o2) {
            if (o1 == null || o2 == null) return 0;
            if (o1.members == null) return 1;
            if (o2.members == null) return 0;
            if (o1.members.size() == o2.members.size()) return 0;
            if (o1.members.size() < o2.members.size()) return 1;
            return -1;
        }
    };

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void deleteFiles(List<MediaItem> filesToDelete) {
        if (contentResolver != null) {
            if (filesToDelete != null && !filesToDelete.isEmpty()) {
                final String preffix = StringDecoder.decode("");
                final int size = filesToDelete.size();
                final StringBuilder idBuilder = new StringBuilder(size);
                idBuilder.append(preffix);
                MediaItem file;
                for (int i = 0, len = size; i < len; i++) {
                    file = filesToDelete.get(i);
                    if (file instanceof FileItem) {
                        idBuilder.append(((FileItem) file).fileId);
                    }
                    if (i < size - 1) {
                        idBuilder.append(',');
                    }
                }
                idBuilder.append(StringDecoder.decode(""));
                Uri baseUri = null;
                try {
                    baseUri = MediaStore.Files.getContentUri(tag);
                    final String where = idBuilder.toString();
                    contentResolver.delete(baseUri, where, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void deleteImages(List<MediaItem> filesToDelete) {
        if (contentResolver != null) {
            if (filesToDelete != null && !filesToDelete.isEmpty()) {
                final String preffix = StringDecoder.decode("");
                final int size = filesToDelete.size();
                final StringBuilder idBuilder = new StringBuilder(size);
                idBuilder.append(preffix);
                ImageItem file;
                for (int i = 0, len = size; i < len; i++) {
                    file = (ImageItem) filesToDelete.get(i);
                    idBuilder.append(file.mediaId);

                    if (i < size - 1) {
                        idBuilder.append(',');
                    }
                }
                idBuilder.append(StringDecoder.decode(""));
                try {
                    final String where = idBuilder.toString();
                    contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, null);
                } catch (Exception ex) {
                }
            }
        }
    }

    public void deleteVideos(List<MediaItem> filesToDelete) {
        if (contentResolver != null) {
            if (filesToDelete != null && !filesToDelete.isEmpty()) {
                final String preffix = StringDecoder.decode("");
                final int size = filesToDelete.size();
                final StringBuilder idBuilder = new StringBuilder(size);
                idBuilder.append(preffix);
                MediaItem file;
                for (int i = 0, len = size; i < len; i++) {
                    file = filesToDelete.get(i);
                    if (file instanceof VideoItem) {
                        idBuilder.append(((VideoItem) file).videoId);
                    }
                    if (i < size - 1) {
                        idBuilder.append(',');
                    }
                }
                idBuilder.append(StringDecoder.decode(""));
                try {
                    final String where = idBuilder.toString();
                    contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}

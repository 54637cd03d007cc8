package app.ui;

import java.io.File;
import java.util.List;

public abstract class FileCleanupTask<T extends CleanFile> implements Runnable {

    private static final String TAG = StringDecoder.decode("");

    public abstract List<T> getItems();

    @Override
    public void run() {
        Logger3.log(TAG, StringDecoder.decode(""));
        List<T> items = getItems();
        if (items != null && items.size() > 0) {
            for (T item : items) {
                deleteRecursively(item.getPath());
            }
            items.clear();
        } else {
            Logger3.log(TAG, StringDecoder.decode(""));
        }
    }

    public void deleteRecursively(String filePath) {
        File file = new File(filePath);

        if (file.isFile()) {
            if (file.canWrite()) {
                file.delete();
            }
        } else if (file.isDirectory()) {
            if (file.canRead() && file.canWrite()) {
                String[] fileNames = file.list();
                if (fileNames != null && fileNames.length == 0) {
                    file.delete();
                    return;
                }

                if (fileNames != null && fileNames.length > 0) {
                    for (String fileName : fileNames) {
                        File file1 = new File(file.getAbsolutePath() + StringDecoder.decode("") + fileName);
                        if (file1.isDirectory()) {
                            deleteRecursively(file1.getAbsolutePath());
                        } else if (file1.isFile()) {
                            file1.delete();
                        }
                    }
                }

                if (!file.exists()) {
                    return;
                }
                file.delete();
            }
        }
    }
}

package app.ui;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The top folders of the storage roots, by name: where apps keep their folders. */
public class StorageScanner {

    public List<String> findFolders(Context context) {
        List<String> names = new ArrayList<>();
        for (String root : new ScanConfig2(context).getScanRoots()) {
            File[] children = new File(root).listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                if (children[i].isDirectory() && !names.contains(children[i].getName())) {
                    names.add(children[i].getName());
                }
            }
        }
        return names;
    }
}

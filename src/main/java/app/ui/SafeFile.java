package app.ui;

import java.io.File;

/** A File whose listing gives null instead of throwing when the folder may not be read. */
public class SafeFile extends File {

    public SafeFile(String path) {
        super(path);
    }

    @Override
    public File[] listFiles() {
        try {
            return super.listFiles();
        } catch (SecurityException e) {
            return null;
        }
    }
}

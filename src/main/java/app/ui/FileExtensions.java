package app.ui;

import android.webkit.MimeTypeMap;

/** File name extensions and the MIME types they stand for. */
public final class FileExtensions {

    private static final FileExtensions INSTANCE = new FileExtensions();

    private FileExtensions() {
    }

    public static FileExtensions getInstance() {
        return INSTANCE;
    }

    /** The text after the last dot of the name, or null when it has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }

    /** The MIME type of a file name, by its extension; null when unknown. */
    public String getMimeType(String name) {
        String extension = name == null ? null : getExtension(name);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}

package app.ui;

/** The kinds of junk a scan reports; the clean screen groups its rows by them. */
public enum FileCategory {
    APP_MEM,
    APP_TRASH_FILE,
    UNINSTALLED_APP,
    THUMBNAIL,
    TEMP_FILE,
    LOG_FILE,
    EMPTY_FOLDER,
    APK_FILE,
    LARGE_FILE,
    AD_FILE,
    IMAGE_FILE
}

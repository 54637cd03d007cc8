package app.ui;

/** Where a resource's files are stored: the temporary directory, and external storage or internal. */
public class ResourceLocation {

    public boolean temp;
    public boolean externalStorage;

    public boolean isTemp() {
        return temp;
    }

    public boolean useExternalStorage() {
        return externalStorage;
    }
}

package app.ui;

/** A request for one synced resource. */
public final class LoadRequest {

    private LoadRequest() {
    }

    /** Names the resource asked for by its path. */
    public static final class Marker {

        public final String relativePath;

        public Marker(String relativePath) {
            this.relativePath = relativePath;
        }
    }
}

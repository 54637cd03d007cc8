package app.ui;

/** The scene ("order") ads' shared log tag. */
public final class KycOrderLauncher {

    public static final String TAG = "KycOrder";

    private KycOrderLauncher() {
    }

    /** A scene shown straight away, without its own ad: none is. */
    public static boolean isDirectOrder(String placement) {
        return false;
    }
}

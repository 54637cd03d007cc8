package app.ui;

/** The scene ("order") ads' shared log tag. */
public final class KycOrderLauncher {

    public static final String TAG = "KycOrder";

    private KycOrderLauncher() {
    }
}

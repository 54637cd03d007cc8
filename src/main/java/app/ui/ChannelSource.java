package app.ui;

/** Where ChannelUtil reads the channel from: 0 assets, 1 manifest meta-data, 2 and 4 built-in, 3 set directly. */
public final class ChannelSource {

    private ChannelSource() {
    }

    public static final class Modes {

        public static final int ASSETS = 0;
        public static final int FALLBACK = 4;

        private Modes() {
        }

        public static boolean isValid(int mode) {
            return mode >= ASSETS && mode <= FALLBACK;
        }
    }
}

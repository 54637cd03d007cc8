package app.ui;

/** How a DatabaseRegistry opens its stores; one default kind. */
public final class OptionsFactory {

    private static final OptionsFactory DEFAULT = new OptionsFactory();

    private OptionsFactory() {
    }

    public static OptionsFactory create() {
        return DEFAULT;
    }

    public static OptionsFactory getDefault() {
        return DEFAULT;
    }
}

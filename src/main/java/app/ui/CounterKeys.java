package app.ui;

/** The per-resource counters ConfigSource keeps: each kind of event stores under the resource key plus its suffix. */
public final class CounterKeys {

    private CounterKeys() {
    }

    public enum Marker {
        CLICK, REQUEST, LOAD, SHOW;

        public String suffix() {
            return "_" + name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}

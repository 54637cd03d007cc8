package app.ui;

import java.util.Locale;

/**
 * How a measured network test time ranks: getStats().select(kind).select(durationMs) gives the share of tests it
 * beats as "NN%". kind picks the typical (median) time of that kind of test; shorter than typical beats more.
 */
public final class StatsRepository {

    private static final long[] MEDIAN_MS = {500, 1000, 2000, 4000};
    private static final StatsRepository STATS = new StatsRepository();

    private StatsRepository() {
    }

    public static StatsRepository getStats() {
        return STATS;
    }

    public Table select(int kind) {
        return new Table(MEDIAN_MS[Math.max(0, Math.min(kind, MEDIAN_MS.length - 1))]);
    }

    public static final class Table {

        private final long medianMs;

        Table(long medianMs) {
            this.medianMs = medianMs;
        }

        public String select(long durationMs) {
            long percent = Math.round(100.0 * medianMs / (medianMs + Math.max(durationMs, 0)));
            return String.format(Locale.US, "%d%%", Math.max(1, Math.min(99, percent)));
        }
    }
}

package app.ui;

import android.content.Context;

/**
 * Base of the junk scanners. A task is given a progress budget; it reports the share of it each step uses,
 * and puts what it finds into the result sink.
 */
public abstract class ScanTask {

    /** Where a task reports its progress and the size it found per category. */
    public interface ProgressSink {
        void reportItem(int progress, String path);

        void reportTotal(FileCategory category, long size);
    }

    protected final Context context;
    protected volatile boolean cancelled;
    protected volatile boolean running;
    protected ProgressSink progress;
    protected ItemTracker resultSink;

    public ScanTask(Context context, ScanRoots config) {
        this.context = context;
    }

    public void setSinks(ProgressSink progress, ItemTracker resultSink) {
        this.progress = progress;
        this.resultSink = resultSink;
    }

    public abstract void startScan(int budget);

    public void cancel() {
        cancelled = true;
    }

    /** The share of {@code budget} that step {@code index} of {@code count} uses; the shares add up to the budget. */
    protected int subProgress(int budget, int index, int count) {
        if (count <= 0) {
            return budget;
        }
        return (int) ((long) budget * (index + 1) / count - (long) budget * index / count);
    }

    /** The budget split over the given parts, evenly unless weights are given. */
    protected int[] distribute(long[] weights, String[] parts, int budget) {
        if (parts == null || parts.length == 0) {
            return null;
        }
        int[] shares = new int[parts.length];
        long sum = 0;
        for (int i = 0; weights != null && i < weights.length; i++) {
            sum += weights[i];
        }
        int given = 0;
        for (int i = 0; i < parts.length; i++) {
            shares[i] = sum > 0 ? (int) (budget * weights[i] / sum) : subProgress(budget, i, parts.length);
            given += shares[i];
        }
        shares[parts.length - 1] += budget - given;
        return shares;
    }
}

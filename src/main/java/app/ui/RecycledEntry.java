package app.ui;

import java.util.LinkedList;
import java.util.List;

public class RecycledEntry {
    private static final List<RecycledEntry> pool = new LinkedList<RecycledEntry>();
    private static final int MAX_POOL_SIZE = 24;
    private boolean recycled;

    public String title;
    public String subtitle;
    public String imageUrl;
    public String linkUrl;

    public long startTime;
    public long endTime;
    public int priority;
    public int count;

    public RecycledEntry() {
        super();

        recycled = false;
    }

    public static RecycledEntry obtain() {
        RecycledEntry msg = null;
        synchronized (pool) {
            if (pool.size() > 0) {
                msg = pool.remove(0);
            }
        }
        if (msg == null) {
            msg = new RecycledEntry();
        }
        msg.recycled = false;
        return msg;
    }

    public synchronized void recycle() {
        recycled = true;

        // clear the fields so the pooled instance can be reused
        this.title = null;
        this.subtitle = null;
        this.imageUrl = null;
        this.linkUrl = null;

        this.startTime = 0;
        this.endTime = 0;
        this.priority = 0;
        this.count = 0;
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.add(pool.size(), this);
            }
        }
    }

    @Override
    public synchronized void finalize() throws Throwable {
        if (!recycled) {
            recycle();
        }
        super.finalize();
    }
}

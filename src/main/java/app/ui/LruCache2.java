package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> {
    private int size;
    private int putCount;
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private int missCount;
    private int maxSize;
    private final LinkedHashMap<K, V> map;

    public LruCache2(int maxSize) {
        if(maxSize <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.maxSize = maxSize;
            this.map = new LinkedHashMap(0, 0.75F, true);
        }
    }

    public final synchronized V get(K key) {
        if(key == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            V value;
            synchronized(this) {
                value = this.map.get(key);
                if(value != null) {
                    ++this.hitCount;
                    return value;
                }

                ++this.missCount;
            }

            value = this.create(key);
            if(value == null) {
                return null;
            } else {
                V previous;
                synchronized(this) {
                    ++this.createCount;
                    previous = this.map.put(key, value);
                    if(previous != null) {
                        this.map.put(key, previous);
                    } else {
                        this.size += this.safeSizeOf(key, value);
                    }
                }

                if(previous != null) {
                    this.entryRemoved(false, key, value, previous);
                    return previous;
                } else {
                    this.trimToSize(this.maxSize);
                    return value;
                }
            }
        }
    }

    public final synchronized V put(K key, V value) {
        if(key != null && value != null) {
            V previous;
            synchronized(this) {
                ++this.putCount;
                this.size += this.safeSizeOf(key, value);
                previous = this.map.put(key, value);
                if(previous != null) {
                    this.size -= this.safeSizeOf(key, previous);
                }
            }

            if(previous != null) {
                this.entryRemoved(false, key, previous, value);
            }

            this.trimToSize(this.maxSize);
            return previous;
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public synchronized void trimToSize(int targetSize) {
        while(true) {
            K key;
            V value;
            synchronized(this) {
                if(this.size < 0 || this.map.isEmpty() && this.size != 0) {
                    throw new IllegalStateException(this.getClass().getName() + StringDecoder.decode(""));
                }

                if(this.size <= targetSize || this.map.isEmpty()) {
                    return;
                }

                // evict the least recently used entry
                Map.Entry<K, V> eldest = this.map.entrySet().iterator().next();
                key = eldest.getKey();
                value = eldest.getValue();
                this.map.remove(key);
                this.size -= this.safeSizeOf(key, value);
                ++this.evictionCount;
            }

            this.entryRemoved(true, key, value, null);
        }
    }

    public final synchronized V remove(K key) {
        if(key == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            V previous;
            synchronized(this) {
                previous = this.map.remove(key);
                if(previous != null) {
                    this.size -= this.safeSizeOf(key, previous);
                }
            }

            if(previous != null) {
                this.entryRemoved(false, key, previous, null);
            }

            return previous;
        }
    }

    public synchronized void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    public synchronized V create(K key) {
        return null;
    }

    private synchronized int safeSizeOf(K key, V value) {
        int result = this.sizeOf(key, value);
        if(result < 0) {
            throw new IllegalStateException(StringDecoder.decode("") + key + StringDecoder.decode("") + value);
        } else {
            return result;
        }
    }

    public synchronized int sizeOf(K key, V value) {
        return 1;
    }

    public final synchronized void evictAll() {
        this.trimToSize(-1);
    }

    public final synchronized int size() {
        return this.size;
    }

    public final synchronized int maxSize() {
        return this.maxSize;
    }

    public final synchronized int hitCount() {
        return this.hitCount;
    }

    public final synchronized int missCount() {
        return this.missCount;
    }

    public final synchronized int createCount() {
        return this.createCount;
    }

    public final synchronized int putCount() {
        return this.putCount;
    }

    public final synchronized int evictionCount() {
        return this.evictionCount;
    }

    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap(this.map);
    }

    @Override
    public final synchronized String toString() {
        int accesses = this.hitCount + this.missCount;
        int hitPercent = accesses != 0?100 * this.hitCount / accesses:0;
        return String.format(StringDecoder.decode(""), new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(hitPercent)});
    }
}

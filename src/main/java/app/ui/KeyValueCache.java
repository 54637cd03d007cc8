package app.ui;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

public final class KeyValueCache extends BasePreferences {
    public static final int WAIT_MS = 1000;

    public static int totalFlushed = 0;

    public static final Stopwatch PROFILER = new Stopwatch(1);

    public Object lock;
    public boolean loaded;
    public boolean closed;
    public boolean ready;
    public HashMap<String, PooledRequest> entries;
    public HashMap<String, PooledRequest> pending;
    public FlushTask flushTask;
    public Object flushLock;
    public BaseKeyTask storage;
    public MemoryStore memory;
    public EncryptedDatabase config;
    public String namespace;
    public SqlBlobStore diskStore;

    public KeyValueCache(Environment2 environment2, EncryptedDatabase encryptedDatabase, String name) {
        this.lock = new Object();
        this.loaded = false;
        this.closed = false;
        this.ready = false;
        this.entries = new LinkedHashMap<>();
        this.pending = new LinkedHashMap<>();
        this.flushTask = new FlushTask();
        this.flushLock = new Object();
        this.memory = new MemoryStore();
        this.config = encryptedDatabase;
        this.namespace = name;
        diskStore = new SqlBlobStore(environment2, encryptedDatabase.getName(), namespace);
    }

    public static byte[] keyBytesFor(KeyValueCache cache, String key) {
        return cache.toKeyBytes(key);
    }

    private boolean verifyStored(String key, byte[] data) {
        byte[] record = storage.decrypt(data, toKeyBytes(key));
        if (record == null) {
            return false;
        }
        return ByteCodec.decodeInt(record) == 1;
    }

    private byte[] toKeyBytes(String key) {
        return HashUtils2.packChars(key, 16);
    }

    private boolean writeMarker() {
        String markerKey = prefixedKey(StringDecoder.decode(""));
        byte[] utf = ByteCodec.encodeInt(1);
        byte[] keyBytes = toKeyBytes(markerKey);
        byte[] packed = storage.encrypt(utf, keyBytes);
        if (packed == null) {
            return false;
        } else {
            return diskStore.putBlob(markerKey, packed) > 0L;
        }
    }

    private boolean awaitReady() {
        synchronized (this) {
            while (!this.loaded) {
                try {
                    if (DebugFlags.verbose) {
                        DebugLog.logInfo(StringDecoder.decode(""));
                    }
                    this.wait(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        return this.ready;
    }

    private void checkUsable() {
        if (this.config.isClosed()) {
            throw new RuntimeException(StringDecoder.decode("") + this.config.getName() + StringDecoder.decode(""));
        } else if (this.closed) {
            throw new RuntimeException(this.namespace + StringDecoder.decode(""));
        }
    }

    @Override
    public void waitForLoad() {
        final CountDownLatch latch = new CountDownLatch(1);
        runAfterLoad(latch);

        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public boolean contains(String key) {
        if (!awaitReady()) {
            return false;
        }

        checkUsable();

        synchronized (lock) {
            Object cached = memory.get(key);
            if (cached == NULL_VALUE) {
                return false;
            }
            if (cached != null) {
                return true;
            }
        }

        return diskStore.hasKey(prefixedKey(key));
    }

    @Override
    public <T> T get(String key, T fallback, Decoder<?> decoder) {
        // 步骤1：等待缓存就绪（设置加载完成 且 准备好可以使用）
        if (!awaitReady()) {
            return fallback;
        }

        // 步骤2：检查是否可用
        checkUsable();

        // 步骤3：情况1  缓存中查找到键值
        final Object cached;
        synchronized (lock){
            cached = memory.get(key);
            if (cached == NULL_VALUE){
                return fallback;
            }
            if (cached != null){
                return (T) cached;
            }

            PooledRequest pendingQuery = pending.get(key);
            if (pendingQuery != null) {
                Object pendingValue = pendingQuery.tag;
                if (pendingValue == NULL_VALUE) {
                    return fallback;
                }
                if (pendingValue != null) {
                    return (T) pendingValue;
                }
            }
        }
        // 非持锁执行 磁盘的IO读写和解码
        String dbKey = prefixedKey(key);
        byte[] encryptedValue = diskStore.getBlob(dbKey);
        byte[] value = storage.decrypt(encryptedValue, toKeyBytes(dbKey));
        Object decodedValue = null;
        if (value != null){
            decodedValue = decoder.decode(value);
        }

        synchronized (lock){
            final Object cached2;
            // 再次从内存中获取（读盘期间可能已有删除或写入请求）
            cached2 = memory.get(key);
            if (cached2 == NULL_VALUE){
                return fallback;
            }
            if (cached2 != null){
                return (T) cached2;
            }

            final PooledRequest pendingQuery;
            pendingQuery = pending.get(key);
            if (pendingQuery != null){
                Object pendingValue = pendingQuery.tag;
                if (pendingValue == NULL_VALUE){
                    return fallback;
                }
                if (pendingValue != null){
                    return (T) pendingValue;
                }
            }

            // 都不干扰当前数据的 返回磁盘结果
            if (decodedValue != null){
                memory.put(key, decodedValue);
                return (T) decodedValue;
            }

            return fallback;
        }
    }

    @Override
    public <T> boolean put(String key, T value, Encoder<?> encoder) {
        if (!awaitReady()) {
            return false;
        }

        checkUsable();

        synchronized (lock) {
            // 无修改的请求不添加
            Object currentValue = memory.get(key);
            if (currentValue != null && currentValue.equals(value)) {
                return true;
            }

            memory.put(key, value);

            PooledRequest request = PooledRequest.obtain();
            request.key = key;
            request.tag = value;
            request.callback = encoder;
            pending.put(key, request);
        }

        scheduleFlush(false);
        return true;
    }

    public void onStorageOpened(BaseKeyTask storage) {
        // 等待数据库加载完毕 + 加锁同步当前线程
        synchronized (config){
            config.waitForInit();
        }
        synchronized (this){
            ready = false;
            if (storage == null){
                loaded = true;
                notifyAll();
            } else {
                try {
                    this.storage = storage;
                    // 判断磁盘存储是否存在
                    if (!diskStore.exists()){
                        if (!diskStore.drop()){
                            return;
                        }
                        if (!writeMarker()){
                            return;
                        }
                        ready = true;
                    } else {
                        String prefix = prefixedKey(StringDecoder.decode(""));
                        byte[] encrypted = diskStore.getBlob(prefix);
                        if (encrypted == null) {
                            if (!writeMarker()) {
                                return;
                            }
                        } else if (!verifyStored(prefix, encrypted)) {
                            return;
                        }
                        ready = true;
                    }
                    closed = false;
                } finally {
                    // 执行finally 保证notifyAll 和 loaded置true的操作 真正执行
                    loaded = true;
                    notifyAll();
                }
            }
        }
    }

    public void runAfterLoad(CountDownLatch latch) {
        if (!loaded || !ready) {
            latch.countDown();
            return;
        }

        synchronized (lock) {
            final Runnable pendingCallback;
            if (pending.containsKey(null)) {
                PooledRequest markerRequest = pending.remove(null);
                pendingCallback = (Runnable) markerRequest.tag;
                markerRequest.recycle();
            } else {
                pendingCallback = null;
            }

            final Runnable wrapped = new Runnable() {
                @Override
                public void run() {
                    if (pendingCallback != null) {
                        pendingCallback.run();
                    }
                    latch.countDown();
                }
            };

            PooledRequest marker = PooledRequest.obtain();
            marker.key = null;
            marker.tag = wrapped;
            marker.callback = null;

            pending.put(null, marker);
        }

        scheduleWrite(true, true);
    }

    public boolean scheduleFlush(boolean force) {
        return scheduleWrite(force, false);
    }

    public boolean scheduleWrite(boolean urgent, boolean foreground) {
        synchronized (flushLock) {
            if (urgent || !flushTask.running) {
                flushTask.running = true;
                if (foreground) {
                    ThreadUtils2.runOnWorkerAtFront(flushTask);
                } else {
                    ThreadUtils2.runOnWorkerDelayed(flushTask, urgent ? 100 : 1000);
                }
            }
            return true;
        }
    }

    public void close() {
        closed = true;
        diskStore.closeDatabase();
    }

    public String prefixedKey(String key) {
        return HashUtils2.cachedDigest(namespace + key);
    }

    public boolean isUnavailable() {
        if (loaded && !ready) {
            return true;
        } else {
            return closed;
        }
    }

    public void clearMemory() {
        synchronized (lock) {
            memory.clear();
        }
    }

    public class FlushTask implements Runnable {
        private static final int MAX_BATCH = 200;
        public volatile boolean running;
        public volatile PooledRequest[] batch;

        public FlushTask() {
            running = false;
            batch = new PooledRequest[200];
        }

        public <T> int flushBatch() {
            int count;
            PooledRequest marker;
            boolean hasMore;
            synchronized (lock) {
                if (pending.isEmpty()) {
                    return 0;
                }

                for (int i = 0; i < batch.length; i++) {
                    batch[i] = null;
                }
                marker = null;

                count = 0;
                for (PooledRequest request : pending.values()){
                    if (request.key == null && request.callback == null && request.tag instanceof Runnable){
                        marker = request;
                    } else {
                        if (count >= MAX_BATCH){
                            break;
                        }
                        batch[count++] = request;
                    }
                }
                if (marker != null){
                    pending.remove(null);
                }
                for (int j = 0; j < count; j++){
                    PooledRequest current = batch[j];
                    if (current != null){
                        pending.remove(current.key);
                    }
                }
                hasMore = !pending.isEmpty();
            }
            for (int i = 0; i < count; i++){
                PooledRequest current = batch[i];
                if (current != null){
                    current.type = prefixedKey(current.key);
                    if (current.tag != NULL_VALUE){
                        byte[] plainBytes = ((Encoder) current.callback).encode(current.tag);
                        byte[] keyBytes = toKeyBytes(current.type);
                        byte[] encryptedBytes = storage.encrypt(plainBytes, keyBytes);
                        current.data = encryptedBytes;
                    }else {
                        current.data = null;
                    }
                }
            }

            totalFlushed = totalFlushed + count;
            diskStore.writeAll(batch, count);
            if (marker != null){
                try{
                    ((Runnable) marker.tag).run();
                }catch(Throwable throwable){
                }
            }
            if (hasMore){
                scheduleFlush(true);
            }
            return count;
        }

        @Override
        public void run() {
            Stopwatch profiler;
            int batchSize;
            try {
                profiler = PROFILER;
                profiler.start(0);
                synchronized (flushLock) {
                    running = true;
                }

                if (loaded && ready) {
                    batchSize = flushBatch();
                } else {
                    batchSize = 0;
                }

            } catch (Throwable t) {
                try {
                    t.printStackTrace();
                } finally {
                    this.running = false;
                    PROFILER.stop(0);
                    if (DebugFlags.verbose){
                        int total = totalFlushed;
                    }
                }
                return;
            }
            this.running = false;
            long elapsed = profiler.stop(0);
            if (DebugFlags.verbose && totalFlushed > 0 && batchSize > 0) {
                DebugLog.logInfo(StringDecoder.decode("") + namespace + StringDecoder.decode("") + batchSize + StringDecoder.decode("") + elapsed
                        + StringDecoder.decode("") + elapsed / batchSize + StringDecoder.decode("") + profiler.totalElapsed(0) / totalFlushed
                        + StringDecoder.decode("") + totalFlushed);
            }
        }
    }
}

package app.ui;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class EncryptedDatabase extends DatabaseRegistry {
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_LOAD_EXISTING = 1;
    public static final int MODE_RECREATE = 2;

    private int openMode = 0;
    public volatile boolean closed = false;
    private boolean initialized = false;
    private boolean failed = false;
    private Context appContext = null;
    private File databaseFile = null;
    private char[] password = null;
    private String passwordHash = null;
    private String databaseName = null;
    private CipherKeyManager cipherDatabase;
    public HashMap<String, KeyValueCache> statementCache = new HashMap<String, KeyValueCache>();
    public Environment2 fileStore = null;

    public EncryptedDatabase(Context context, String dbName, char[] password, int openMode) {
        appContext = context.getApplicationContext();
        databaseName = dbName;
        databaseFile = context.getDatabasePath(dbName);
        this.openMode = openMode;
        this.password = new char[password.length];
        System.arraycopy(password, 0, this.password, 0, password.length);
        this.passwordHash = hashPassword(this.password);
        fileStore = new Environment2(appContext, databaseName);

        ThreadUtils2.runOnWorker(new Runnable() {
            @Override
            public void run() {
                initialize();
            }
        });
    }

    private static String hashPassword(char[] password) {
        if (password == null) {
            return null;
        }
        byte[] buffer = new byte[password.length * 2];
        for (int i = 0; i < password.length; i++) {
            buffer[i * 2] = (byte) password[i];
            buffer[i * 2 + 1] = (byte) (password[i] >> 8);
        }
        return HashUtils2.hexEncodeWithPrefix('a', buffer);
    }

    private boolean openDatabase() {
        if (!databaseFile.exists() && openMode == MODE_LOAD_EXISTING) {
            return false;
        }
        SqlBlobStore store = new SqlBlobStore(fileStore, databaseName, StringDecoder.decode(""));
        char[] cipherPassword = null;
        cipherPassword = HashUtils2.buildSalt(appContext, databaseName, password);
        CipherKeyManager cipherDb = new CipherKeyManager(databaseName, store, cipherPassword);
        if (!cipherDb.unlock()) {
            return false;
        }
        if (!cipherDb.hasValidKey()) {
            if (DebugFlags.verbose) {
                DebugLog.logInfo(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
            }
            return false;
        }
        this.cipherDatabase = cipherDb;
        return true;
    }

    public void initialize() {
        synchronized (this) {
            boolean success;
            try {
                success = openDatabase();
            } catch (Throwable t) {
                initialized = true;
                failed = true;
                if (DebugFlags.verbose) {
                    if (failed) {
                        DebugLog.logInfo(StringDecoder.decode("") + databaseName);
                    } else {
                        DebugLog.logInfo(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
                    }
                }
                notifyAll();
                if (initialized && failed) {
                    synchronized (DatabaseRegistry.instances) {
                        DatabaseRegistry.instances.remove(databaseName);
                    }
                }
                throw t;
            }
            initialized = true;
            failed = !success;
            if (DebugFlags.verbose) {
                if (failed) {
                    DebugLog.logInfo(StringDecoder.decode("") + databaseName);
                } else {
                    DebugLog.logInfo(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
                }
            }
            notifyAll();
            if (initialized && failed) {
                synchronized (DatabaseRegistry.instances) {
                    DatabaseRegistry.instances.remove(databaseName);
                }
            }
        }
    }

    public boolean checkPassword(char[] password) {
        if (password == null || password.length == 0) {
            return false;
        }
        return hashPassword(password).equals(passwordHash);
    }

    public String getName() {
        return databaseName;
    }

    @Override
    public KeyValueStore getTable(String name) {
        if (initialized && failed) {
            if (DebugFlags.verbose) {
                DebugLog.logInfo(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
            }
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (closed) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        synchronized (statementCache) {
            KeyValueCache kv = statementCache.get(name);
            if (kv == null || kv.isUnavailable()) {
                kv = new KeyValueCache(fileStore, this, name);
                loadAsync(name, kv);
                statementCache.put(name, kv);
            }
            return kv;
        }
    }

    public boolean isTableLoaded(String name) {
        return false;
    }

    @Override
    public boolean isClosed() {
        if (initialized && failed) {
            return true;
        }
        synchronized (this) {
            return closed;
        }
    }

    @Override
    public void close() {
        synchronized (instances) {
            closed = true;
            instances.remove(databaseName);
        }
        synchronized (statementCache) {
            for (KeyValueCache entry : statementCache.values()) {
                try {
                    entry.close();
                } catch (Exception e) {
                }
            }
            statementCache.clear();
        }
        fileStore.close();
    }

    @Override
    public void flush() {
        HashUtils2.clearCache();
        synchronized (statementCache) {
            for (KeyValueCache entry : statementCache.values()) {
                entry.clearMemory();
            }
        }
    }

    @Override
    public void awaitPendingOps() {
        if (isClosed()) {
            return;
        }
        List<KeyValueCache> values = new LinkedList<KeyValueCache>();
        synchronized (statementCache) {
            values.addAll(statementCache.values());
        }
        final CountDownLatch latch = new CountDownLatch(values.size());
        for (KeyValueCache entry : values) {
            if (entry != null) {
                entry.runAfterLoad(latch);
            } else {
                latch.countDown();
            }
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
        }
    }

    public void waitForInit() {
        synchronized (this) {
            while (!initialized) {
                try {
                    if (DebugFlags.verbose) {
                        DebugLog.logInfo(StringDecoder.decode(""));
                    }
                    wait(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadAsync(String name, KeyValueCache kv) {
        ThreadUtils2.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (initialized && failed) {
                    return;
                }
                StorageSession session = cipherDatabase.openSession(name);
                kv.onStorageOpened(session);
            }
        });
    }

}

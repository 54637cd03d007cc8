package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private static final int DEFAULT_POOL_SIZE = 4;
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final Set<Request2<?>> activeRequests = new HashSet<Request2<?>>();
    private final PriorityBlockingQueue<Request2<?>> cacheQueue =
            new PriorityBlockingQueue<Request2<?>>();
    private final PriorityBlockingQueue<Request2<?>> networkQueue =
            new PriorityBlockingQueue<Request2<?>>();
    private final List<RequestFinishedListener> finishedListeners =
            new ArrayList<RequestFinishedListener>();
    private final Cache cache;
    private final Network2 network;
    private final NetworkDispatcher[] networkDispatchers;
    private CacheDispatcher cacheDispatcher;
    private final ResponseDelivery responseDelivery;

    public RequestQueue(Cache cache, Network2 network) {
        this(cache, network, DEFAULT_POOL_SIZE);
    }

    public RequestQueue(Cache cache, Network2 network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, Network2 network, int threadPoolSize,
                        ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.responseDelivery = delivery;
    }

    public interface RequestFinishedListener<T> {

        void onRequestFinished(Request2<T> request);
    }

    public interface RequestFilter {
        boolean apply(Request2<?> request);
    }

    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return cache;
    }

    public void cancelMatching(RequestFilter filter) {
        synchronized (activeRequests) {
            for (Request2<?> request : activeRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelMatching(new RequestFilter() {
            @Override
            public boolean apply(Request2<?> request) {
                return request.getTag() == tag;
            }
        });
    }

    public <T> Request2<T> add2(Request2<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        synchronized (activeRequests) {
            activeRequests.add(request);
        }

        // Process requests in the order they are added.
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }

        cacheQueue.add(request);

        return request;
    }

    public <T> void finish(Request2<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (activeRequests) {
            activeRequests.remove(request);
        }
        synchronized (finishedListeners) {
            for (RequestFinishedListener<T> listener : finishedListeners) {
                listener.onRequestFinished(request);
            }
        }
    }

    public <T> void addFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            finishedListeners.add(listener);
        }
    }

    public <T> void removeFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            finishedListeners.remove(listener);
        }
    }

    /** Starts the dispatchers in this queue. */
    public void start3() {
        stop();  // Make sure any currently running dispatchers are stopped.
        // Create the cache dispatcher and start it.
        cacheDispatcher = new CacheDispatcher(
                cacheQueue, networkQueue, cache, responseDelivery);
        cacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(
                    networkQueue, network, cache, responseDelivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /** Stops the cache and network dispatchers. */
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }
    }
}

package net.rentarex;

import android.os.Handler;
import android.os.Looper;

import http.Cache;
import http.CacheDispatcher;
import http.NetworkDispatcher;
import http.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request dispatch queue with a thread pool of dispatchers.
 *
 * Calling {@link #addRequest(Request)} will enqueue the given Request for dispatch,
 * resolving from  cache or network.
 */
public class RequestQueue {

    /** Used for generating monotonically-increasing sequence numbers for requests. */
    // 产生唯一序列号
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * The set of all requests currently being processed by this RequestQueue. A Request
     * will be in this set if it is waiting in any queue or currently being processed by
     * any dispatcher.
     */
    public final Set<Request<?>> currentRequests = new HashSet<Request<?>>();

    /**
     * The cache triage queue.
     */
    //  缓存收集处理队列
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();

    /**
     * The queue of requests that are actually going out to the network.
     */
    // 网络请求处理队列
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();

    /** The cache dispatcher. */
    // 缓存请求分发器
    public CacheDispatcher cacheDispatcher;

    /** The network dispatchers. */
    // 网络请求分发器  分发就是一个线程
    public final NetworkDispatcher[] networkDispatchers;

    /** The network interface for processing requests. */
    public final Network network;

    /** The cache interface for correctly storing the results from the server. */
    public final Cache cache;

    /** The delivery interface for posting responses and errors. */
    public final ResponseDelivery responseDelivery;

    // Listeners
    /** Listener interface for request */
    @Deprecated
    public interface RequestFinishedListener<T> {
        /** Called when the request has finished processing. */
        void onRequestFinished(Request<T> request);
    }
    /**
     * Raw listener type. Every access synchronizes on the list itself.
     */
    public final List<RequestFinishedListener> finishedListeners =
            new ArrayList<RequestFinishedListener>();

    /** Listener interface for request events */
    public interface RequestEventListener {
        /** Called when an event occurs for the request. */
        void onRequestEvent(Request<?> request, int event);
    }
    /** List of event listener interfaces registered with this queue */
    public final List<RequestEventListener> eventListeners =
            new ArrayList<RequestEventListener>();

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is
     * called.
     *
     * @param cache A Cache to use for persisting cached responses
     * @param network A Network interface for performing HTTP transactions
     * @param threadPoolSize Number of network dispatcher threads to create
     * @param delivery A ResponseDelivery interface for posting responses and errors
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        // Slots stay null until start() fills them.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.responseDelivery = delivery;
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is
     * called.
     *
     * @param cache A Cache to use for persisting cached responses
     * @param network A Network interface for performing HTTP transactions
     * @param threadPoolSize Number of network dispatcher threads to create
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        // Responses and errors are posted to the main thread's looper.
        this(cache, network, threadPoolSize,
                new MainThreadResponseDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is
     * called.
     *
     * @param cache A Cache to use for persisting cached responses
     * @param network A Network interface for performing HTTP transactions
     */
    public RequestQueue(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
    }

	/** Default number of network dispatcher threads */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * Gets an sequence number.
     */
    // 返回序列号
    public int nextSequenceNumber() {
        // incrementAndGet makes the first number 1 and keeps numbers distinct across concurrent
        // addRequest calls.
        return sequenceGenerator.incrementAndGet();
    }

    /**
     * Adds a Request to the dispatch queue.
     * @param request The request to service
     * @return The passed-in request
     */
     // 将请求加入分发队列
    public <T> Request<T> addRequest(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        // 为当前请求绑定该RequestQueue
        request.setRequestQueue(this);
        // currentRequests is a plain HashSet, so every read and write must hold its lock.
        synchronized (currentRequests) {
            // 则在currentRequests中添加该请求进行跟踪当前队列中所有请求
            currentRequests.add(request);
        }

        // Process requests in the order they are added.
        // 处理请求按照加入顺序
        // 为该请求设置序列号
        request.setSequence(nextSequenceNumber());
        // The sequence number is set before the add event fires, so listeners see it.
        request.addMarker("add-to-queue");

        // 通知请求已入队 (事件 0)
        notifyRequestEvent(request, 0);
        // If the request is uncacheable, skip the cache queue and go straight to the network.
        // 如果请求是不缓存  那么直接进入网络队列
        if (!request.shouldCache()) {
            // Uncacheable requests bypass the cache dispatcher entirely.
            networkQueue.add(request);
            return request;
        }

        // 否则  加入缓存请求队列
        cacheQueue.add(request);

        return request;
    }

    public void notifyRequestEvent(Request<?> request, int event) {
        // Listeners run while this lock is held. A listener must not add or remove listeners from
        // inside the callback, or the iteration fails.
        synchronized (eventListeners) {
            for (RequestEventListener listener : eventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    /**
     * Starts the dispatchers in this queue.
     */
    public void start() {
        // 停止所有分发线程
        stop();
        // create the cache dispatcher and start it.
        // 创建缓存请求分发器 和 开启缓存请求队列
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, responseDelivery);
        // start() calls stop() first, so calling it twice quits the previous dispatchers instead
        // of leaving them running. Both dispatcher kinds share the same queues.
        cacheDispatcher.start();

        // create network dispatchers (and corresponding threads) up to the pool size.
        // 遍历线程池
        for (int i = 0; i < networkDispatchers.length; i++) {
            // 创建网络请求分发器
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network, cache, responseDelivery);
            // 添加到网络分发器线程池  然后开启该线程
            networkDispatchers[i] = networkDispatcher;
            // All network dispatchers take from the one shared networkQueue.
            networkDispatcher.start();
        }

    }

    /**
     * Stops the cache and network  dispatchers.
     */
    // 停止多个分发线程
    public void stop() {
        // 停止缓存分发线程
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // 停止网络请求线程
        for (NetworkDispatcher mNetworkDispatcher : networkDispatchers) {
            // Slots are null before the first start().
            if (mNetworkDispatcher != null) {
                mNetworkDispatcher.quit();
            }
        }
    }

    /**
     * Indicates that processing of the given request has finished.
     */
    public <T> void finishRequest(Request<T> request) {
        // Remove from the set of requests currently being processed.
        // 从当前请求集合中删除
        synchronized (currentRequests) {
            // The request is removed before listeners run, so they see it as no longer tracked.
            currentRequests.remove(request);
        }
        synchronized (finishedListeners) {
            for (RequestFinishedListener<T> listener: finishedListeners) {
                // Finished listeners fire before the finish event (5) goes to event listeners.
                listener.onRequestFinished(request);
            }
        }
        // 通知请求已完成 (事件 5)
        notifyRequestEvent(request, 5);
    }
}

package com.fenvezo.ads.union.resloader.image.volley.toolbox;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import ce.h_2;

import d0.n_2;
import d0.u_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads and caches images for display in {@link ImageView}s, coalescing requests
 * that share the same cache key into a single request.
 *
 * Must be used from the main thread.
 */
public class ImageLoader {

    /**
     * Extends the error listener type, so failures arrive through its a(u_2) method rather than
     * onResponse.
     */
    public interface ImageListener extends d0.f.a_2 {
        /**
         * Called when the image is available or has changed.
         *
         * Always runs on the main thread, so it's safe to do UI operations here.
         *
         * @param response Received response.
         * @param isImmediate True if this was called directly from the get call, false if delivered from a batch.
         */
        void onResponse(ImageContainer response, boolean isImmediate);
    }

    /** The request queue for this loader. */
    private final id.f requestQueue;

    /** The amount of time to wait after the first response arrives before delivering
     * all responses. */
    private int batchDelayMs = 100;

    /** The cache implementation to be used as an L1 cache before calling into volley. */
    private final ImageCache imageCache;

    /**
     * HashMap of Cache keys -> BatchedImageRequest used to track in-flight requests so
     * that we can coalesce multiple requests to the same URL into a single network request.
     */
    private final HashMap<String, BatchedImageRequest> inFlightRequests =
            new HashMap<String, BatchedImageRequest>();

    /** HashMap of the currently pending responses for request **/
    private final HashMap<String, BatchedImageRequest> completedRequests =
            new HashMap<String, BatchedImageRequest>();

    /** Handler to the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runnable for in-flight response delivery. */
    private Runnable batchRunnable;

    /**
     * Simple cache adapter interface.
     */
    public interface ImageCache {
        public Bitmap getBitmap(String url);
        public void putBitmap(String url, Bitmap bitmap);
    }

    /**
     * Constructs a new ImageLoader.
     * @param queue The RequestQueue to use for making image requests.
     * @param imageCache The cache to use as an L1 cache.
     */
    public ImageLoader(id.f queue, ImageCache imageCache) {
        // Both collaborators are stored as given and used on every call.
        requestQueue = queue;
        this.imageCache = imageCache;
    }

    /**
     * Holds the state of a single caller's image request.
     */
    public class ImageContainer {
        /** The loaded bitmap, if any. */
        private Bitmap bitmap;

        /**
         * A null listener marks a container served straight from the cache; cancel and batch
         * delivery both skip it.
         */
        private final ImageListener listener;

        /** The cache key that was associated with the request */
        private final String cacheKey;

        /** The request URL that was specified */
        private final String requestUrl;

        /**
         * Constructs an ImageContainer object.
         * @param bitmap The final bitmap (if it exists).
         * @param requestUrl The requested URL for this container.
         * @param cacheKey The cache key that identifies the requested URL for this container.
         */
        public ImageContainer(Bitmap bitmap, String requestUrl,
                String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        /**
         * Releases interest in the in-flight request (and cancels it if no one else is listening).
         * Released requests should no longer expect to receive callbacks from the associated {@link ImageListener}.
         */
        @MainThread
        public void cancel() {
            // Enforces main-thread use; the maps below are plain HashMaps and are not
            // synchronized.
            b_2.a();

            // Containers returned from a cache hit were never registered with a request, so there
            // is nothing to release.
            if (listener == null) {
                return;
            }

            BatchedImageRequest request = inFlightRequests.get(cacheKey);
            if (request != null) {
                // Returns true only when this was the last interested container and the underlying
                // request was cancelled.
                boolean canceled = request.removeContainer(this);
                if (canceled) {
                    inFlightRequests.remove(cacheKey);
                }
            } else {
                // check to see if it is already batched for delivery.
                request = completedRequests.get(cacheKey);
                // Removing the container here keeps the pending batch from calling back this
                // caller.
                if (request != null) {
                    request.removeContainer(this);
                    // Drops an emptied batch entry so that a later get2 for the same key issues a
                    // fresh request instead of joining a dead one.
                    if (request.containers.size() == 0) {
                        completedRequests.remove(cacheKey);
                    }
                }
            }
        }

        /**
         * Returns the bitmap associated with the request URL if it has been loaded, null otherwise.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Returns the requested URL for this container.
         */
        public String getRequestUrl() {
            return requestUrl;
        }
    }

    /**
     * Issues a bitmap request with the given URL if that image is not available
     * in the cache, and returns a bitmap container that contains all of the data
     * relating to the request.
     * @param requestUrl The url of the remote image
     * @param imageListener The listener to call when the remote image is loaded
     * @param maxWidth The maximum width of the returned image.
     * @param maxHeight The maximum height of the returned image.
     * @param scaleType The ImageViews ScaleType used to calculate the needed image size.
     * @return A container object that contains all of the properties of the request, as well as
     *     the currently available image (null if remote is not loaded).
     */
    @MainThread
    public ImageContainer get2(String requestUrl,
            ImageListener imageListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {

        // only fulfill requests that were initiated from the main thread.
        b_2.a();

        // The key includes the size and scale type, so the same URL at different sizes is cached
        // and fetched separately.
        final String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);

        // Try to look up the request in the cache of remote images.
        Bitmap cachedBitmap = imageCache.getBitmap(cacheKey);
        // On a cache hit the listener is called synchronously with isImmediate true, and no
        // request is made.
        if (cachedBitmap != null) {
            // Return the cached bitmap.
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
            // A cache-hit container has a null key and listener, so a later cancel() on it does
            // nothing.
            imageListener.onResponse(container, true);
            return container;
        }

        // The bitmap did not exist in the cache, fetch it!
        ImageContainer imageContainer =
                new ImageContainer(null, requestUrl, cacheKey, imageListener);

        // Update the caller to let them know that they should use the default bitmap.
        imageListener.onResponse(imageContainer, true);

        // Check to see if a request is already in-flight or waiting for delivery.
        BatchedImageRequest request = inFlightRequests.get(cacheKey);
        // Requests that have finished but are still waiting in the batch delay are joined too;
        // their result reaches the new caller in the same batch.
        if (request == null) {
            request = completedRequests.get(cacheKey);
        }
        if (request != null) {
            // If it is, add this request to the list of listeners.
            request.addContainer(imageContainer);
            return imageContainer;
        }

        // The request is not already in flight. Send the new request to the network and
        // track it.
        n_2<Bitmap> newRequest =
            makeRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);

        // The request is enqueued before it is tracked. This is fine only because callbacks arrive
        // later on the main thread, after the put below.
        requestQueue.b(newRequest);
        inFlightRequests.put(cacheKey,
                new BatchedImageRequest(newRequest, imageContainer));
        return imageContainer;
    }

    /**
     * Public so that callers can supply their own request type. Both callbacks are routed back by
     * cache key, not by container.
     */
    public n_2<Bitmap> makeRequest(String requestUrl, int maxWidth, int maxHeight,
            ImageView.ScaleType scaleType, final String cacheKey) {
        return new h_2(requestUrl,
                new d0.f.b_2<Bitmap>() {
                    @Override
                    public void a(Bitmap response) {
                        // Success path: the bitmap is cached, then delivered in a batch.
                        onBitmapLoaded(cacheKey, response);
                    }
                }, maxWidth, maxHeight,
                scaleType, Bitmap.Config.RGB_565,
                new d0.f.a_2() {
                    @Override
                    public void a(u_2 error) {
                        // Failure path: the error is delivered in a batch without touching the
                        // cache.
                        onRequestError(cacheKey, error);
                    }
                });
    }

    /**
     * The result is cached even if every caller has cancelled, so a later get2 can hit the cache.
     */
    public void onBitmapLoaded(final String cacheKey, Bitmap output) {
        // cache the image that was fetched.
        imageCache.putBitmap(cacheKey, output);

        // remove the request from the list of in-flight requests.
        BatchedImageRequest request = inFlightRequests.remove(cacheKey);

        // A null entry means the request was cancelled after the last container was removed;
        // nothing is delivered.
        if (request != null) {
            // Update the response bitmap.
            request.responseBitmap = output;

            // Send the batched response
            deliverBatch(cacheKey, request);
        }
    }

    public void onRequestError(final String cacheKey, u_2 error) {
        // Notify the requesters that something failed via a null result.
        // Remove this request from the list of in-flight requests.
        BatchedImageRequest request = inFlightRequests.remove(cacheKey);
        // With no in-flight entry there is no one to notify, and the error is dropped.
        if (request != null)  {
            request.setError(error);

            // Send the batched response
            deliverBatch(cacheKey, request);
        }
    }
    /**
     * Every completion inside one delay window is delivered by a single posted runnable. For
     * example, with the 100 ms delay, results finishing at 0 ms and 60 ms are both delivered at
     * about 100 ms.
     */
    private void deliverBatch(String cacheKey, BatchedImageRequest request) {
        completedRequests.put(cacheKey, request);

        // After a short delay, dispatch all responses to listeners
        if (batchRunnable == null) {
            // Only one runnable is pending at a time; later completions just add to
            // completedRequests.
            batchRunnable = new Runnable() {
                @Override
                public void run() {
                    // This runs on the main thread through mainHandler, so the maps are not
                    // touched concurrently.
                    for (BatchedImageRequest request : completedRequests.values()) {
                        for (ImageContainer imageContainer : request.containers) {
                            // If one of the callers in the batched request canceled the request
                            // after the response was received but before it was delivered,
                            // skip them.
                            if (imageContainer.listener == null) {
                                continue;
                            }
                            // The error takes precedence: a batch entry with an error never sets a
                            // bitmap on its containers.
                            if (request.getError() == null) {
                                imageContainer.bitmap = request.responseBitmap;
                                imageContainer.listener.onResponse(imageContainer, false);
                            } else {
                                imageContainer.listener.a(request.getError());
                            }
                        }
                    }

                    // Clearing after delivery lets the next completion schedule a new batch.
                    completedRequests.clear();
                    batchRunnable = null;
                }
            };
            // Post the runnable.
            mainHandler.postDelayed(batchRunnable, batchDelayMs);
        }
    }

    /**
     * A null URL gives the empty key, so all null-URL requests share one key.
     */
    private static String getCacheKey(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        if (url == null) {
            return "";
        }
        // For example, width 100, height 50 and scale ordinal 3 for "u" give "#W100#H50#S3u". The
        // 12 is only a capacity hint; longer keys still work.
        return new StringBuilder(url.length() + 12).append("#W").append(maxWidth)
                .append("#H").append(maxHeight).append("#S").append(scaleType.ordinal()).append(url)
                .toString();
    }

    /**
     * Wrapper class used to map a Request to the set of active ImageContainer objects that are
     * interested in its results.
     */
    public static class BatchedImageRequest {
        /** The request being tracked */
        private final n_2<?> request;

        /** The result of the request being tracked by this item */
        private Bitmap responseBitmap;

        /** Error if one occurred for this response */
        private u_2 error;

        /** List of all of the active ImageContainers that are interested in the request */
        private final List<ImageContainer> containers = new ArrayList<ImageContainer>();

        /**
         * Constructs a new BatchedImageRequest object
         * @param request The request being tracked
         * @param container The ImageContainer of the person who initiated the request.
         */
        public BatchedImageRequest(n_2<?> request, ImageContainer container) {
            // Starts with exactly one container, the caller that triggered the request.
            this.request = request;
            containers.add(container);
        }

        /**
         * Set the error for this response
         */
        public void setError(u_2 error) {
            this.error = error;
        }

        /**
         * Get the error for this response
         */
        public u_2 getError() {
            return error;
        }

        /**
         * Adds another ImageContainer to the list of those interested in the results of
         * the request.
         */
        public void addContainer(ImageContainer container) {
            containers.add(container);
        }

        /**
         * Detatches the bitmap container from the request and cancels the request if no one is
         * left listening.
         * @param container The container to remove from the list
         * @return True if the request was canceled, false otherwise.
         */
        public boolean removeContainer(ImageContainer container) {
            // Uses equals on the container, which ImageContainer does not override, so only that
            // exact instance is removed.
            containers.remove(container);
            if (containers.size() == 0) {
                // Cancels the shared request only once no caller remains.
                request.f();
                return true;
            }
            return false;
        }
    }
}

/*
 * Loads bitmaps through a Volley request queue, checking a caller-supplied cache first and merging
 * concurrent loads that share a URL, size and scale type under one cache key. get builds the key
 * and answers from the cache, or attaches the caller to a batch already in inFlightRequests or
 * batchedResponses, or else queues a new request. When that request finishes, its batch moves from
 * inFlightRequests to batchedResponses. A single delayed runnable on the main looper then delivers
 * every pending result in one pass and empties the batch map.
 */
package com.ixvirex.sdk.selfupdate.image.volley.toolbox;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image.BitmapRequest;
import image.VipListener;

public class ImageLoader {
    public final RequestQueue requestQueue;
    /**
     * Delay before pending results are delivered; results that finish within this window share one
     * delivery pass.
     */
    public int batchResponseDelayMs = 100;
    public final ImageCache imageCache;
    /**
     * Requests still loading, keyed by cache key; each entry holds every container waiting on that
     * load.
     */
    public final HashMap<String, BatchedImageRequest> inFlightRequests = new HashMap<>();
    /**
     * Finished loads waiting for the delayed runnable; entries leave when that runnable clears the
     * map or when cancellation empties an entry.
     */
    public final HashMap<String, BatchedImageRequest> batchedResponses = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a delivery pass is scheduled, so batchResponse never posts a second runnable
     * before the first has run.
     */
    public Runnable batchRunnable;

    public ImageLoader(RequestQueue _requestQueue, ImageCache _imageCache) {
        this.requestQueue = _requestQueue;
        this.imageCache = _imageCache;
    }

    public static String getCacheKey(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        if (url == null) {
            return "";
        }
        // The 12 is only an initial capacity hint; longer keys simply grow the builder.
        return new StringBuilder(url.length() + 12).append("#W").append(maxWidth).append("#H").append(maxHeight).append("#S").append(scaleType.ordinal()).append(url).toString();
    }

    /**
     * Both callbacks route by cache key rather than by request, so a result reaches whichever
     * batch is registered under that key; bitmaps are decoded as RGB_565, which carries no alpha
     * channel.
     */
    public Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {
        return new BitmapRequest(requestUrl, new Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                ImageLoader.this.onGetImageSuccess(cacheKey, response);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ImageLoader.this.onGetImageError(cacheKey, error);
            }
        });
    }

    /**
     * Groups every container waiting on one network request and holds its outcome until delivery;
     * a non-null error marks a failed load.
     */
    public static class BatchedImageRequest {
        public final List<ImageContainer> containers = new ArrayList<>();
        public VolleyError error;
        public final Request<?> request;
        public Bitmap responseBitmap;

        public BatchedImageRequest(Request<?> request2, ImageContainer container) {
            this.request = request2;
            this.containers.add(container);
        }

        public void setError(VolleyError error2) {
            this.error = error2;
        }

        public VolleyError getError() {
            return this.error;
        }

        public void addContainer(ImageContainer imageContainer) {
            this.containers.add(imageContainer);
        }

        /**
         * Returns true and cancels the shared request only when the last container leaves; other
         * containers keep the load alive.
         */
        public boolean removeContainer(ImageContainer imageContainer) {
            this.containers.remove(imageContainer);
            if (this.containers.size() != 0) {
                return false;
            }
            this.request.cancel();
            return true;
        }
    }

    public void onGetImageSuccess(String cacheKey, Bitmap response) {
        // The cache is filled before the batch lookup, so a later get for this key is served from
        // the cache even when no batch is registered.
        this.imageCache.putBitmap(cacheKey, response);
        BatchedImageRequest request = this.inFlightRequests.remove(cacheKey);
        if (request != null) {
            request.responseBitmap = response;
            batchResponse(cacheKey, request);
        }
    }

    public void onGetImageError(String cacheKey, VolleyError error) {
        // Errors are not cached, so a later get for the same key starts a fresh request.
        BatchedImageRequest request = this.inFlightRequests.remove(cacheKey);
        if (request != null) {
            request.setError(error);
            batchResponse(cacheKey, request);
        }
    }

    public final void batchResponse(String cacheKey, BatchedImageRequest request) {
        // The finished batch is stored first; delivery is scheduled only when no pass is pending,
        // so results arriving within the delay join the same pass.
        this.batchedResponses.put(cacheKey, request);
        if (this.batchRunnable == null) {
            this.batchRunnable = new Runnable() {
                @Override
                public void run() {
                    for (BatchedImageRequest bir : ImageLoader.this.batchedResponses.values()) {
                        for (ImageContainer container : bir.containers) {
                            // Containers without a listener are skipped.
                            if (container.listener != null) {
                                if (bir.getError() == null) {
                                    // The bitmap is set before the listener runs so getBitmap
                                    // returns it inside the callback; the flag passed here is
                                    // false, unlike the immediate calls in get.
                                    container.bitmap = bir.responseBitmap;
                                    container.listener.onResponse(container, false);
                                } else {
                                    container.listener.onErrorResponse(bir.getError());
                                }
                            }
                        }
                    }
                    // Clearing the map and the runnable after the loop lets the next finished load
                    // schedule a new pass.
                    ImageLoader.this.batchedResponses.clear();
                    ImageLoader.this.batchRunnable = null;
                }
            };
            this.mainHandler.postDelayed(this.batchRunnable, (long) this.batchResponseDelayMs);
        }
    }

    /**
     * Handle returned to a get caller; for a network load its bitmap stays null until the delivery
     * pass sets it.
     */
    public class ImageContainer {
        public Bitmap bitmap;
        public final ImageListener listener;
        public final String requestUrl;
        public final String cacheKey;

        public ImageContainer(Bitmap _bitmap, String _requestUrl, String _cacheKey, ImageListener _listener) {
            this.bitmap = _bitmap;
            this.requestUrl = _requestUrl;
            this.cacheKey = _cacheKey;
            this.listener = _listener;
        }

        @MainThread
        public void cancelRequest() {
            VipListener.checkMainThread();
            if (this.listener != null) {
                BatchedImageRequest request = ImageLoader.this.inFlightRequests.get(this.cacheKey);
                if (request != null) {
                    // When this was the last waiter, the request has been cancelled and its entry
                    // is dropped so the next get starts a fresh load.
                    if (request.removeContainer(this)) {
                        ImageLoader.this.inFlightRequests.remove(this.cacheKey);
                        return;
                    }
                    return;
                }
                BatchedImageRequest request2 = ImageLoader.this.batchedResponses.get(this.cacheKey);
                if (request2 != null) {
                    request2.removeContainer(this);
                    // An emptied finished batch is removed so the pending delivery pass skips it.
                    if (request2.containers.size() == 0) {
                        ImageLoader.this.batchedResponses.remove(this.cacheKey);
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public String getRequestUrl() {
            return this.requestUrl;
        }
    }

    public interface ImageCache {
        Bitmap getBitmap(String str);

        void putBitmap(String str, Bitmap bitmap);
    }

    /**
     * onResponse is called with true synchronously from get and with false from the delivery pass.
     */
    public interface ImageListener extends ErrorListener {
        void onResponse(ImageContainer imageContainer, boolean z);
    }

    @MainThread
    public ImageContainer get(String requestUrl, ImageListener listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        VipListener.checkMainThread();
        String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        Bitmap cachedBitmap = this.imageCache.getBitmap(cacheKey);
        if (cachedBitmap != null) {
            // A cache hit gets a container with no key or listener, so its listener is called
            // exactly once and cancelRequest on it does nothing.
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, (String) null, (ImageListener) null);
            listener.onResponse(container, true);
            return container;
        }
        ImageContainer imageContainer = new ImageContainer((Bitmap) null, requestUrl, cacheKey, listener);
        // On a miss the listener is called at once with a container whose bitmap is null, then
        // again later with the result or an error.
        listener.onResponse(imageContainer, true);
        BatchedImageRequest request = this.inFlightRequests.get(cacheKey);
        if (request == null) {
            // A batch that has finished but is not yet delivered still accepts new containers,
            // which then receive its result in the pending pass.
            request = this.batchedResponses.get(cacheKey);
        }
        if (request != null) {
            request.addContainer(imageContainer);
            return imageContainer;
        }
        Request<Bitmap> newRequest = makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        this.requestQueue.add(newRequest);
        // The new batch starts with this caller's container and is registered under the key so
        // later calls for the same key join it.
        this.inFlightRequests.put(cacheKey, new BatchedImageRequest(newRequest, imageContainer));
        return imageContainer;
    }
}

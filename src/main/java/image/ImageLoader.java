package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;

import app.ads.AdPlainHttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the ad views' images over HTTP, keeps recent ones in memory and answers on the main
 * thread.
 */
public final class ImageLoader {

    public interface ImageLoadCallback {
        void onLoaded(ImageResult result, boolean fromCache);

        void onFailed(ImageLoadError error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Size is counted in bytes against 8 MiB. A 1000x1000 ARGB_8888 bitmap takes 4,000,000 bytes,
     * so about two fit.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageLoader() {
    }

    /**
     * Every outcome is posted to the main thread, even a cache hit or an empty url. The callback
     * therefore runs after loadImage returns, never inside it.
     */
    public static void loadImage(Context context, String url, ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> callback.onFailed(new ImageLoadError(url, "empty url")));
            return;
        }
        // The cache is keyed by URL alone, so new content at the same URL is not fetched while the
        // old bitmap is cached.
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            MAIN.post(() -> callback.onLoaded(new ImageResult(url, cached), true));
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        AdPlainHttpClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailed(new ImageLoadError(url, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays null on an HTTP error, an empty body, a read failure or bytes that do not
                // decode.
                Bitmap bitmap = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        byte[] bytes = response.body().bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (IOException ignored) {
                } finally {
                    // Closed in every case so the connection is released.
                    response.close();
                }
                if (bitmap == null) {
                    // A 200 response whose bytes do not decode is reported as "HTTP 200".
                    String reason = "HTTP " + response.code();
                    MAIN.post(() -> callback.onFailed(new ImageLoadError(url, reason)));
                    return;
                }
                CACHE.put(url, bitmap);
                // The lambda needs an effectively final copy.
                Bitmap loaded = bitmap;
                MAIN.post(() -> callback.onLoaded(new ImageResult(url, loaded), false));
            }
        });
    }

    /** Shows the image in the view once it has loaded; a failure leaves the view as it is. */
    public static void loadInto(Context context, String url, ImageView view) {
        loadImage(context, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(ImageResult result, boolean fromCache) {
                // Runs on the main thread, so the view can be set directly.
                view.setImageBitmap(result.bitmap);
            }

            @Override
            public void onFailed(ImageLoadError error) {
            }
        });
    }
}

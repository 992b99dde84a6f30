/*
 * A Volley request that downloads an image and decodes it into a Bitmap no larger than the
 * requested bounds. The aspect ratio is kept unless the scale type is FIT_XY. parseNetworkResponse
 * runs decodeBitmap under a static lock, so one decode runs at a time across all instances, and
 * turns OutOfMemoryError into a ParseError. decodeBitmap reads the image bounds, computes a target
 * size per axis with resolveDimension, picks a power-of-two sample size, decodes, and scales down
 * if the image is still too large. deliverResponse and cancel share mLock around the listener, so
 * a cancelled request delivers nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

public class BitmapRequest extends Request<Bitmap> {

    public static final Object sLock = new Object();

    public final int width;
    public final int height;
    public final Bitmap.Config config;

    public final Object mLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    public Response.Listener<Bitmap> listener;
    public final ImageView.ScaleType scaleType;

    public BitmapRequest(String url,
                         Response.Listener<Bitmap> listener,
                         int maxWidth,
                         int maxHeight,
                         ImageView.ScaleType scaleType,
                         Bitmap.Config decodeConfig,
                         @Nullable Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        // Replaces the retry policy with one built from 1000, 2 and 2.0f, whose meaning rests in
        // DefaultRetryPolicy.
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2.0f));
        this.listener = listener;
        this.config = decodeConfig;
        this.width = maxWidth;
        this.height = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * Doubles n while it stays at or below the smaller ratio, so the sampled image still covers
     * the target on both axes. For 4000x3000 to 1000x500 the ratios are 4 and 6, min 4, and n goes
     * 1, 2, 4, then stops.
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {

        double widthRatio = (double) srcWidth / dstWidth;
        double heightRatio = (double) srcHeight / dstHeight;

        double ratio = Math.min(widthRatio, heightRatio);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Computes one axis; the caller swaps the arguments to get the other. For requested 200x0 on
     * an 800x600 image, width is 200 and height is 600 * (200/800) = 150.
     */
    public static int resolveDimension(int requestedPrimary, int requestedSecondary,
                                       int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {

        // No bounds requested keeps the actual size.
        if (requestedPrimary == 0 && requestedSecondary == 0) {
            return actualPrimary;
        }

        // FIT_XY sizes each axis on its own; a 0 keeps that axis at its actual size.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (requestedPrimary == 0) {
                return actualPrimary;
            }
            return requestedPrimary;
        }

        if (requestedPrimary == 0) {
            double ratio = (double) requestedSecondary / actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        if (requestedSecondary == 0) {
            return requestedPrimary;
        }

        // For a 200x200 request on an 800x400 image, CENTER_CROP gives 400x200, which covers the
        // box. The other scale types give 200x100, which fits inside it.
        double ratio = (double) actualSecondary / actualPrimary;

        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (requestedPrimary * ratio < requestedSecondary) {
                return (int) (requestedSecondary / ratio);
            } else {
                return requestedPrimary;
            }
        } else {
            if (requestedPrimary * ratio > requestedSecondary) {
                return (int) (requestedSecondary / ratio);
            } else {
                return requestedPrimary;
            }
        }
    }

    @Override
    public Priority getPriority() {
        // Volley's queue orders requests by priority, so these are dispatched after normal and
        // high priority requests waiting with them.
        return Priority.LOW;
    }

    @Override
    public void deliverResponse(Bitmap response) {
        Response.Listener<Bitmap> listener;
        // The listener is copied under the lock and called outside it, so the callback never runs
        // while holding mLock.
        synchronized (mLock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public final Response<Bitmap> decodeBitmap(NetworkResponse response) {

        byte[] data = response.data;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        Bitmap bitmap = null;
        if (width == 0 && height == 0) {
            decodeOptions.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {

            // This pass only fills outWidth and outHeight and allocates no pixels.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            int desiredWidth = resolveDimension(width, height, actualWidth, actualHeight,
                    scaleType);
            int desiredHeight = resolveDimension(height, width, actualHeight, actualWidth,
                    scaleType);

            decodeOptions.inJustDecodeBounds = false;

            decodeOptions.inSampleSize =
                    calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap =
                    BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

            // Power-of-two sampling can leave the image larger than the target, so it is scaled to
            // the exact size and the intermediate bitmap is recycled.
            if (tempBitmap != null
                    && (tempBitmap.getWidth() > desiredWidth
                    || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }

        // Undecodable data gives a null bitmap and a ParseError. Success carries a cache entry
        // parsed from the response headers.
        if (bitmap == null) {
            return Response.error(new ParseError(response));
        } else {
            return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse response) {

        synchronized (sLock) {
            try {
                return decodeBitmap(response);
            } catch (OutOfMemoryError e) {
                VolleyLog.e("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());

                return Response.error(new ParseError(e));
            }
        }
    }

    @Override
    public void cancel() {
        // Clearing the listener under mLock stops a deliverResponse that runs after cancel from
        // calling it.
        super.cancel();
        synchronized (mLock) {
            listener = null;
        }
    }
}

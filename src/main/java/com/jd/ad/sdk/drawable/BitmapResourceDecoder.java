/*
 * Wraps an already decoded Bitmap source in a Resource without changing it: handles accepts the
 * source, and decode returns a BitmapResource around the same bitmap object.
 */
package com.jd.ad.sdk.drawable;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.util.BitmapUtil;
import com.jd.ad.sdk.load.Options;
import com.jd.ad.sdk.load.ResourceDecoder;
import com.jd.ad.sdk.resource.Resource;

/**
 * A {@link ResourceDecoder} that wraps a source {@link Bitmap} in a {@link BitmapResource}.
 */
public final class BitmapResourceDecoder implements ResourceDecoder {

    /**
     * Holds the bitmap as given; get returns that same instance, and BitmapUtil computes the size
     * from it on each call.
     */
    public static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return BitmapUtil.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {

        }
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) {
        // The cast throws ClassCastException for a non-Bitmap source; any Bitmap is accepted.
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                                                  @NonNull Options options) {
        Bitmap bitmap = (Bitmap) source;
        // Width, height and options are ignored, so no scaling happens here.
        return new BitmapResource(bitmap);
    }
}

/*
 * Adapts a Bitmap resource to the Resource<BitmapDrawable> contract. Size, recycling and inner
 * recycling are delegated to the wrapped bitmap resource, and each get call builds a
 * BitmapDrawable from the bitmap.
 */
package com.jd.ad.sdk.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.ad.sdk.util.ResourceUtil;
import com.jd.ad.sdk.resource.Recyclable;
import com.jd.ad.sdk.resource.Resource;

/**
 * A resource that wraps a bitmap resource in a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Recyclable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Returns null rather than a wrapper when there is no bitmap resource, so callers must check
     * the result before using it.
     */
    @Nullable
    public static Resource<BitmapDrawable> create(@NonNull Resources resources,
                                                  @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(@NonNull Resources resources,
                                  @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = ResourceUtil.checkNotNull(resources);
        this.bitmapResource = ResourceUtil.checkNotNull(bitmapResource);
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call makes a new BitmapDrawable over whatever bitmapResource.get() returns, using
        // the stored Resources.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public void recycleInner() {
        // Inner recycling is forwarded only when the wrapped resource also implements Recyclable;
        // otherwise the call does nothing.
        if (bitmapResource instanceof Recyclable) {
            ((Recyclable) bitmapResource).recycleInner();
        }
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }
}

/*
 * Image load listener that sets the loaded drawable on a single ImageView. Failures are ignored,
 * so the view keeps whatever image it already had.
 */
package com.jd.ad.sdk.feedview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.ad.sdk.fdt.imageloader.OnImageLoadListener;
import com.jd.ad.sdk.feed.FeedAdController;

public class ImageViewLoadListener implements OnImageLoadListener {

    public final ImageView imageView;

    public ImageViewLoadListener(FeedAdController feedController, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadSuccess(@NonNull Drawable drawable) {
        // With a null ImageView, a successful load has no effect.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onLoadFailed(int reason, String message, @Nullable Drawable errorDrawable) {
    }

}

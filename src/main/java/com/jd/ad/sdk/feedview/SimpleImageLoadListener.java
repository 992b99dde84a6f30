/*
 * Image load listener that puts the loaded drawable into one ImageView. Load failures do nothing,
 * so no error image is shown.
 */
package com.jd.ad.sdk.feedview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.ad.sdk.fdt.imageloader.OnImageLoadListener;
import com.jd.ad.sdk.feed.FeedAdController;

public class SimpleImageLoadListener implements OnImageLoadListener {

    public final ImageView imageView;

    public SimpleImageLoadListener(FeedAdController feedController, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadSuccess(@NonNull Drawable drawable) {
        // A null ImageView turns a successful load into a no-op.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onLoadFailed(int reason, String message, @Nullable Drawable errorDrawable) {
    }

}

/*
 * Adapts the picture selector library's ImageEngine to the shared ImageLoader, so grids, folder
 * covers, GIFs and previews all load through one loader. getInstance hands out one lazily created
 * instance. The two preview overloads that take a SubsamplingScaleImageView wait for the decoded
 * bitmap. They then use MediaUtils.isLongImg to choose between the normal ImageView and the
 * long-image view, showing one and hiding the other. Only the overload with an
 * OnImageCompleteCallback reports loading start and finish to the caller.
 */
package com.tallalix.userinfo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.torlevia.commonlib.util.ImageLoader;

public class PictureImageEngine implements ImageEngine {
    public static PictureImageEngine instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two racing threads from both constructing one.
     */
    public static PictureImageEngine getInstance() {
        if (null == instance) {
            synchronized (PictureImageEngine.class) {
                if (null == instance) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load with no resizing, shaping or callback.
        ImageLoader.getInstance().loadSimple(context,url,imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback originImageCompleteCallback) {
        // The bitmap is needed before display, because its width and height decide which of the
        // two views is shown.
        ImageLoader.getInstance().loadImageCallback(context, url, imageView, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Runs the base callback's start handling before telling the caller that loading
                // began.
                super.onLoadStarted(placeholder);
                if (originImageCompleteCallback != null) originImageCompleteCallback.onShowLoading();
            }

            @Override
            public void onResourceSet(@Nullable Bitmap resource) {
                // Loading is hidden on every result, including a null bitmap. A null bitmap leaves
                // both views' visibility and content as they were.
                if (originImageCompleteCallback != null)originImageCompleteCallback.onHideLoading();

                if (null != resource) {
                    boolean ling_long = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // longImageView is dereferenced here, so callers of this overload must pass a
                    // non-null long view whenever a bitmap can arrive.
                    longImageView.setVisibility(ling_long ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!ling_long ? View.VISIBLE : View.GONE);

                    if (ling_long) {
                        // Tall images go to the subsampling view with quick scale and zoom on, a
                        // 100 ms double-tap zoom and a center-crop minimum scale. The image starts
                        // from a state of scale 0, center (0, 0) and orientation 0.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same view selection as the callback overload, but with no loading notifications.
        ImageLoader.getInstance().loadImageCallback(context, url, imageView, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onResourceSet(@Nullable Bitmap resource) {
                if (null != resource) {
                    boolean ling_long = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(ling_long ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!ling_long ? View.VISIBLE : View.GONE);

                    if (ling_long) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.getInstance().loadGif(context,url,imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers use the loader's rounded variant.
        ImageLoader.getInstance().loadRounded(context,url,imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are requested at 200 by 200 rather than at full size.
        ImageLoader.getInstance().loadResized(context,url,200,200,true,imageView);
    }
}

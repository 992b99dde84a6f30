/*
 * Wraps Glide image loading behind one shared instance. Each load method starts a new Glide
 * request from the given context and adds options such as size, crop, blur, rounding, placeholder,
 * disk cache strategy or transition. The result goes to an ImageView, an app widget or a callback.
 * The widget and callback loads go through loadInto, which requests a Bitmap; most of the others
 * load straight into the view. ImageLoadCallback lets callers observe load start, failure and
 * delivery.
 */
package com.torlevia.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImageLoader {

    /**
     * Alias for getInstance.
     */
    public static ImageLoader with() {
        return getInstance();
    }

    /**
     * Creates the shared instance on the first call. The class lock is taken on every call.
     */
    public static ImageLoader getInstance() {
        synchronized (ImageLoader.class) {
            if (instance == null) {
                synchronized (ImageLoader.class) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadRounded(Context context, String url, ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) makes Glide decode at 90 by 90
        // pixels, center-cropped.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // This setResource replaces the default bitmap display with a
                        // RoundedBitmapDrawable. The radius of 8 is measured in pixels of the
                        // 90-pixel bitmap, so the visible rounding scales with the view.
                        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    /**
     * With centerCrop false, no centerCrop is applied. Glide then falls back to the ImageView's own
     * scale type for any transform.
     */
    public void loadResized(Context context, String url, int width, int height, boolean centerCrop, ImageView imageView) {
        // The size is override(width, height), in pixels.
        RequestBuilder builder = Glide.with(context).load(url).override(width, height);
        if (centerCrop) {
            builder.centerCrop();
        }
        builder.into(imageView);
    }

    public void loadCrossFade(Context context, String url, ImageView imageView) {
        // crossFade fades from the placeholder or the previous image to the new one.
        DrawableTransitionOptions opts = new DrawableTransitionOptions().crossFade();

        loadWithTransition(context, url, opts, imageView);
    }

    /**
     * This always requests a Bitmap, so t must accept Bitmap resources. loadWidget,
     * loadBitmapCallback and loadImageCallback all rely on that.
     */
    public void loadInto(Context context, String url, Target t) {
        Glide.with(context).asBitmap().load(url).into(t);
    }

    public void loadCenterCropHolder(Context context, String url, @DrawableRes int id, ImageView imageView) {
        // The placeholder resource shows while the image loads. The crop runs before
        // BlurTransformation, which gets 5 here and 3 in loadCenterCropLightHolder.
        loadWithHolderTransforms(context, url, id, imageView, new CenterCrop(), new BlurTransformation(context, 5));
    }

    public void loadCenterCropLightHolder(Context context, String url, @DrawableRes int id, ImageView imageView) {
        loadWithHolderTransforms(context, url, id, imageView, new CenterCrop(), new BlurTransformation(context, 3));
    }

    public void loadCenterCropBlur(Context context, String url, ImageView imageView) {
        loadTransformed(context, url, imageView, new CenterCrop(), new BlurTransformation(context, 10, false));
    }

    /**
     * DATA caches only the original fetched bytes, so every display decodes and transforms again.
     * dontAnimate true turns off the fade-in. A null drawable means no placeholder.
     */
    public void loadDataCache(Context context, String url, boolean dontAnimate, Drawable drawable, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA);
        if (dontAnimate) {
            builder = builder.dontAnimate();
        }
        if (drawable != null) {
            builder = builder.placeholder(drawable);
        }

        builder.into(imageView);
    }

    public void loadResourceCache(Context context, String url, boolean dontAnimate, Drawable drawable, ImageView imageView) {
        // RESOURCE stores the decoded, transformed result on disk, so later loads at the same size
        // skip decoding, unlike loadDataCache.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (dontAnimate) {
            builder = builder.dontAnimate();
        }
        if (drawable != null) {
            builder = builder.placeholder(drawable);
        }

        builder.into(imageView);
    }

    public void loadRoundedCorners(Context context, String url, ImageView imageView, int radius) {
        // Order matters here. CenterCrop fills the target first, and RoundedCorners then rounds
        // the cropped image; radius is in pixels.
        Transformation[] transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(radius)};
        RequestOptions opts = new RequestOptions().transform(transformations);

        Glide.with(context).load(url).apply(opts).into(imageView);
    }

    /**
     * One request applies both transformations, so the view ends up center-cropped and blurred.
     */
    public void loadCenterCropAndBlur(Context context, String url, ImageView imageView) {
        Transformation[] transformations = new Transformation[]{new CenterCrop(), new BlurTransformation(context, 10, false)};
        // Gives the same crop and blur as loadCenterCropBlur, with the transformation array passed
        // in directly.
        Glide.with(context).load(url).transform(transformations).into(imageView);
    }

    public void loadFile(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public void loadResource(Context context, @Nullable @RawRes @DrawableRes Integer id, ImageView imageView) {
        Glide.with(context).load(id).into(imageView);
    }

    /**
     * The transformations are applied in the order given, after the placeholder resource id is
     * set.
     */
    public void loadWithHolderTransforms(Context context, String url, int id, ImageView imageView, @NonNull Transformation<Bitmap>... transformations) {
        Glide.with(context).load(url).placeholder(id).transform(transformations).into(imageView);
    }

    public void loadDrawableHolder(Context context, String url, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(url).placeholder(drawable).into(imageView);
    }

    public void loadSimple(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadTransformed(Context context, String url, ImageView imageView, @NonNull Transformation<Bitmap>... transformations) {
        Glide.with(context).load(url).transform(transformations).into(imageView);
    }

    /**
     * AppWidgetTarget puts the bitmap into view resId of remoteViews and updates each listed
     * widget id. There is no view to measure, so width and height set the requested bitmap size.
     */
    public void loadWidget(Context context, String url, int width, int height, int resId, RemoteViews remoteViews, int... widgetIds) {
        AppWidgetTarget awt = new AppWidgetTarget(context, width, height, resId, remoteViews, widgetIds);
        loadInto(context, url, awt);
    }

    public void loadBitmapCallback(Context context, String url, final ImageLoadCallback cb) {
        // This target has no view for Glide to measure, so SimpleTarget requests the original
        // image size. Results are passed straight to cb, which must be non-null.
        Target t = new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable err) {
                cb.onLoadFailed(err);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap res, @Nullable Transition<? super Bitmap> trans) {
                cb.onResourceReady(res, trans);
            }
        };

        loadInto(context, url, t);
    }

    public void loadImageCallback(Context context, String url, ImageView imageView, final ImageLoadCallback cb) {
        // onLoadStarted keeps ImageViewTarget's placeholder display and then notifies cb.
        // setResource only forwards the bitmap, so showing it in imageView is left to the
        // callback. cb may be null here.
        ImageViewTarget<Bitmap> t = new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if(cb != null) {
                    cb.onLoadStarted(placeholder);
                }
            }

            @Override
            public void setResource(@Nullable Bitmap resource) {
                if(cb != null) {
                    cb.onResourceSet(resource);
                }
            }
        };

        loadInto(context, url, t);
    }

    public void loadWithTransition(Context context, String url, @NonNull TransitionOptions opts, ImageView imageView) {
        Glide.with(context).load(url).transition(opts).into(imageView);
    }

    public void loadGifResource(Context context, @Nullable @RawRes @DrawableRes Integer id, ImageView imageView) {
        // DATA caches the source bytes and not a decoded result.
        Glide.with(context).asGif().load(id).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    public void loadGif(Context context, @Nullable String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public void loadCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public void loadPlaceholderDrawable(Context context, String url, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(url).placeholder(drawable).into(imageView);
    }

    /**
     * Each method is an empty default, so callers override only the events they need.
     * loadBitmapCallback calls onLoadFailed and onResourceReady, and loadImageCallback calls
     * onLoadStarted and onResourceSet.
     */
    public static class ImageLoadCallback {
        public void onLoadFailed(Drawable drawable) {
        }

        public void onLoadStarted(@Nullable Drawable drawable) {
        }

        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        }

        public void onResourceSet(Bitmap bitmap) {
        }
    }

    /**
     * Created on demand by getInstance. The field is public and static, so any code can read or
     * replace it.
     */
    public static ImageLoader instance;
}

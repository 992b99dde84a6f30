/*
 * Inflates the banner layout, loads one image into it, and turns touches and close taps into
 * listener events. Construction shows the download button only for app-download ads, then starts
 * the image load and wires the close button. The image load ends in onRenderSuccess or
 * onRenderFail. A press and a release on the image fill four two-element position arrays, and the
 * release sends a ClickInfo built from those arrays and the view's size.
 */
package app.ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.ViewUtils;

public class BannerAdView extends AbstractAdView<BannerAdListener> {

    /**
     * Each array holds an x, y pair. downPos and upPos come from getX/getY and are then passed to
     * ViewUtils.getRelativeScale, while the raw pairs are screen coordinates from getRawX/getRawY.
     */
    public final float[] downPos = new float[2], upPos = new float[2];
    public final float[] downRawPos = new float[2], upRawPos = new float[2];

    /**
     * This is set only when construction gets past the context check, and loadImage reads it.
     */
    public BannerAdData bannerData;

    public BannerAdView(Context context, BannerAdData data, BannerAdListener listener) {
        super(context, listener);
        // A null context or an already destroyed view reports a render failure with a fixed error
        // and stops. In that case nothing is inflated and bannerData stays null.
        if (context == null || isDestroyed()) {
            if (listener != null) {
                listener.onRenderFail(new FenvezoError(-20006, "The context is empty"));
            }
            return;
        }
        bannerData = data;
        // The layout is inflated with no parent root, then attached explicitly with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.fenvezo_api_banner, null, false);
        addView(view);
        ImageView imageView = view.findViewById(R.id.fenvezo_api_banner_image);
        ImageView closeView = view.findViewById(R.id.fenvezo_api_banner_close);
        TextView downloadButton = view.findViewById(R.id.fenvezo_api_banner_download_btn);
        // For ads that are not app downloads, the button is set to GONE, so it takes no layout
        // space.
        if (!bannerData.isAppDownload()) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }
        // The same listener receives the render results from the image and the close taps from the
        // close button.
        loadImage(context, imageView, listener);
        setupCloseButton(closeView, listener);


    }


    /**
     * The download state callbacks are empty, so the banner shows no download progress.
     */
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloading(int percent) {
    }

    @Override
    public void onDownloadFailed(int code) {
    }

    @Override
    public void onDownloadPaused(int percent) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onWaiting(int percent) {
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void loadImage(Context context, ImageView adImg, final BannerAdListener listener) {
        if (adImg != null) {
            try {
                // Falls back to the logo URL when the image URL is null or empty. For example, a
                // null image URL with a logo set loads the logo.
                ImageLoader.loadImage(context, TextUtils.isEmpty(bannerData.getImageUrl()) ? bannerData.getLogoUrl() : bannerData.getImageUrl(), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(ImageResult result, boolean fromCache) {
                        // Success requires a non-null bitmap, and a result without one reports
                        // neither success nor failure. The listener hears of success before the
                        // bitmap is placed in the ImageView.
                        if (result != null && result.bitmap != null) {
                            if (listener != null) {
                                listener.onRenderSuccess();
                            }
                            if (adImg != null) {
                                adImg.setImageBitmap(result.bitmap);
                            }
                        }
                    }

                    @Override
                    public void onFailed(ImageLoadError error) {
                        // A failure arriving after the view is destroyed is dropped instead of
                        // reported.
                        if (isDestroyed()) {
                            return;
                        }
                        if (listener != null) {
                            listener.onRenderFail(new FenvezoError(-20007, "Image loading failed"));
                        }
                    }
                });
                FenvezoLogger.info("api banner sendImageView ");
                // Records press and release positions and reports them as a click on release
                adImg.setOnTouchListener(new OnTouchListener() {

                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Only press and release are handled. Every other action is still
                        // consumed, because the method returns true for every event.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                getDownPos(BannerAdView.this)[0] = event.getX();
                                getDownPos(BannerAdView.this)[1] = event.getY();
                                ViewUtils.getRelativeScale(adImg, BannerAdView.this, getDownPos(BannerAdView.this));
                                getDownRawPos(BannerAdView.this)[0] = event.getRawX();
                                getDownRawPos(BannerAdView.this)[1] = event.getRawY();
                                break;
                            case MotionEvent.ACTION_UP:
                                getUpPos(BannerAdView.this)[0] = event.getX();
                                getUpPos(BannerAdView.this)[1] = event.getY();
                                ViewUtils.getRelativeScale(adImg, BannerAdView.this, getUpPos(BannerAdView.this));
                                getUpRawPos(BannerAdView.this)[0] = event.getRawX();
                                getUpRawPos(BannerAdView.this)[1] = event.getRawY();
                                if (listener != null) {
                                    // A release always produces a click whenever a listener
                                    // exists, however far it lies from the press point. The stored
                                    // down arrays are paired with the new up arrays and this
                                    // view's width and height.
                                    ClickInfo clickInfo = new ClickInfo(getDownPos(BannerAdView.this), getUpPos(BannerAdView.this), getDownRawPos(BannerAdView.this), getUpRawPos(BannerAdView.this), getWidth(), getHeight());
                                    listener.onAdClick(clickInfo);
                                }
                                break;
                        }
                        return true;
                    }
                });

            } catch (Throwable e) {
                // Any error while starting the load or setting the touch listener is logged and
                // swallowed, so the constructor still goes on to wire the close button.
                FenvezoLogger.info("api banner sendImageView " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void setupCloseButton(ImageView closeButton, BannerAdListener listener) {
        if (closeButton != null) {
            try {
                closeButton.setOnClickListener(v -> notifyClose(listener, v));
                FenvezoLogger.info("api banner close");
            } catch (Exception e) {
                FenvezoLogger.info("api banner close" + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards a close tap to onAdClose, which in BannerAdBase does nothing once the ad is
     * dismissed.
     */
    public static void notifyClose(BannerAdListener listener, View source) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * These return the live arrays rather than copies, so writes through them update this view's
     * fields.
     */
    public static float[] getDownPos(BannerAdView bannerAdView) {
        return bannerAdView.downPos;
    }

    public static float[] getDownRawPos(BannerAdView bannerAdView) {
        return bannerAdView.downRawPos;
    }

    public static float[] getUpPos(BannerAdView bannerAdView) {
        return bannerAdView.upPos;
    }

    public static float[] getUpRawPos(BannerAdView bannerAdView) {
        return bannerAdView.upRawPos;
    }
}

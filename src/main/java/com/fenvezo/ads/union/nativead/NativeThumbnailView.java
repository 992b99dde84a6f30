/*
 * Renders a thumbnail-style native express ad. The constructor inflates a layout, fills one text
 * view from the title and description, hides the download button for ads that are not app
 * downloads, and loads the ad image. Render results, close taps and clicks go through the base
 * view's ad field. Touches are recorded as down and up points and turned into a ClickInfo on
 * release, while the download state callbacks do nothing.
 */
package com.fenvezo.ads.union.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.ThrottledClickListener;
import com.fenvezo.ads.union.util.ViewUtils;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;
import ads.render.RenderListener;

class NativeThumbnailView extends AbstractAdView<RenderListener> {
    private ImageView smallImage;
    private TextView descView;
    private ImageView closeButton;
    private TextView downloadButton;

    private final float downPoint[] = new float[2];
    private final float upPoint[] = new float[2];
    private final float downRawPoint[] = new float[2];
    private final float upRawPoint[] = new float[2];

    public NativeThumbnailView(@NonNull Context context, NativeExpressAdData nativeAd, RenderListener adListener) {
        super(context,adListener);

        // With no context or ad nothing is inflated, the view fields stay null, and render failure
        // -20006 is reported only if a listener exists.
        if (context == null || nativeAd == null) {
            if (this.ad != null) {
                this.ad.onRenderFail(new FenvezoError(-20006, "The context is empty"));
            }
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.fenvezo_api_native_thumbnail,null,false);
        addView(inflate);
        this.smallImage = (ImageView) inflate.findViewById(R.id.fenvezo_api_small_image);
        this.descView = (TextView) inflate.findViewById(R.id.adroid_api_small_des);
        this.closeButton = (ImageView) inflate.findViewById(R.id.fenvezo_api_small_close);
        this.downloadButton = (TextView) inflate.findViewById(R.id.fenvezo_api_large_download_btn);
        this.closeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (ad != null) {
                    ad.onAdClose();
                }
            }
        });

        // The title and description share one text view, split by a newline; a null value shows as
        // the text null.
        this.descView.setText(nativeAd.getTitle() + "\n" +nativeAd.getDescription());
        if (!nativeAd.isAppDownload()) {
            this.downloadButton.setVisibility(GONE);
        }

        // The whole view consumes its own touches; handleTouch turns a release into a click.
        this.setOnTouchListener((view, event) -> handleTouch(view, event));
        // Render success is reported only when a bitmap arrives, before it is set on the image; a
        // result without a bitmap reports neither success nor failure.
        ImageLoader.loadImage(context, nativeAd.getImageUrl(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(ImageResult result, boolean fromCache) {
                if (result != null && result.bitmap != null) {
                    if (ad != null) {
                        ad.onRenderSuccess();
                    }
                    if (smallImage != null) {
                        smallImage.setImageBitmap(result.bitmap);
                    }
                }

            }
            @Override
            public void onFailed(ImageLoadError error) {
                // A failed load reports -20007 unless the view has already been destroyed.
                if (ad != null && !isDestroyed()) {
                    ad.onRenderFail(new FenvezoError(-20007, "Image loading failed"));
                }
            }
        });

    }

    /**
     * Records down and up points, both rescaled and raw, and on ACTION_UP hands a ClickInfo to the
     * callback through onAdClick.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint[0] = event.getX();
                downPoint[1] = event.getY();
                ViewUtils.getRelativeScale(this, this, downPoint);
                downRawPoint[0] = event.getRawX();
                downRawPoint[1] = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upPoint[0] = event.getX();
                upPoint[1] = event.getY();
                ViewUtils.getRelativeScale(this, this, upPoint);
                upRawPoint[0] = event.getRawX();
                upRawPoint[1] = event.getRawY();
                // Without a listener the points are still recorded, but no click is reported.
                if(this.ad != null) {
                    ClickInfo clickInfo = new ClickInfo(this.downPoint, this.upPoint, this.downRawPoint, this.upRawPoint, this.getWidth(), this.getHeight());
                    this.ad.onAdClick(clickInfo);
                }

                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the following up event
        // coming to this view.
        return true;

    }


    /**
     * The download state callbacks are left empty, so this view shows no download progress or
     * state.
     */
    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onDownloadFailed(int errorCode) {

    }

    @Override
    public void onDownloadPaused(int progress) {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onWaiting(int progress) {

    }
}

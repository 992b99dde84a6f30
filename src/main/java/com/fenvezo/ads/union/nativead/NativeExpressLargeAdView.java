/*
 * Builds the large-image express ad view. It inflates a fixed layout, fills the description, icon
 * and main image from NativeExpressAdData, and reports close, click and the render outcome through
 * the inherited ad field. Render success is reported only when the main image bitmap loads. An
 * image failure reports -20007 unless the view is already destroyed. Each ACTION_UP on the view
 * produces a click carrying the recorded down and up coordinates. The download-state callbacks all
 * leave the view unchanged.
 */
package com.fenvezo.ads.union.nativead;

import android.content.Context;
import android.text.TextUtils;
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

import ads.render.RenderListener;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;

class NativeExpressLargeAdView extends AbstractAdView<RenderListener> {

    private ImageView imageView;

    /**
     * Down and up points in view coordinates, rescaled by ViewUtils.getRelativeScale; the arrays
     * are reused for every gesture and handed to each ClickInfo.
     */
    private final float[] downPoint = new float[2];
    private final float[] upPoint = new float[2];

    /**
     * Screen coordinates of the same touches, taken from getRawX and getRawY.
     */
    private final float[] downRawPoint = new float[2];
    private final float[] upRawPoint = new float[2];
    private ImageView closeButton;

    private TextView descText;

    private ImageView iconView;
    private TextView downloadButton;

    public NativeExpressLargeAdView(@NonNull Context context, NativeExpressAdData materialResponse, RenderListener listener) {
        super(context, listener);
        if (context == null || materialResponse == null) {
            if (ad != null) {
                ad.onRenderFail(new FenvezoError(-20006, "The context is empty"));
            }
        }


        View contentView = LayoutInflater.from(context).inflate(R.layout.fenvezo_api_native_large, null, false);
        addView(contentView);
        imageView = contentView.findViewById(R.id.fenvezo_api_large_image);
        descText = contentView.findViewById(R.id.fenvezo_api_large_des);
        downloadButton = contentView.findViewById(R.id.fenvezo_api_large_download_btn);
        iconView = contentView.findViewById(R.id.fenvezo_api_large_icon);

        closeButton = contentView.findViewById(R.id.fenvezo_api_large_close);
        // Close taps go through ThrottledClickListener before reaching ad.onAdClose.
        closeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (ad != null) {
                    ad.onAdClose();
                }
            }
        });
        // Title and description are joined with one space into one text; a null from either getter
        // appears as "null" through string concatenation.
        descText.setText(materialResponse.getTitle() + " " + materialResponse.getDescription());
        if (!materialResponse.isAppDownload()) {
            downloadButton.setVisibility(View.GONE);
        }
        String logoUrl = materialResponse.getLogoUrl();
        // The icon is loaded only when a logo URL is present; otherwise iconView keeps its layout
        // default.
        if (!TextUtils.isEmpty(logoUrl)) {
            ImageLoader.loadInto(context, logoUrl, iconView);
        }

        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this listener; a
        // click is raised on every ACTION_UP, with no check on how far the finger moved.
        this.setOnTouchListener((v, event) -> {
            int type = event.getAction();
            if (type == MotionEvent.ACTION_DOWN) {
                downPoint[0] = event.getX();
                downPoint[1] = event.getY();
                // The down point is rescaled against this view itself before it is stored.
                ViewUtils.getRelativeScale(this, this, downPoint);
                downRawPoint[0] = event.getRawX();
                downRawPoint[1] = event.getRawY();
            } else if (type == MotionEvent.ACTION_UP) {
                upPoint[0] = event.getX();
                upPoint[1] = event.getY();
                ViewUtils.getRelativeScale(this, this, upPoint);
                upRawPoint[0] = event.getRawX();
                upRawPoint[1] = event.getRawY();

                if (ad != null) {
                    // Built from the shared point arrays and the view's size at the moment of the
                    // up event.
                    ClickInfo clickInfo = new ClickInfo(downPoint, upPoint, downRawPoint, upRawPoint, getWidth(), getHeight());
                    ad.onAdClick(clickInfo);
                }
            }
            return true;
        });


        // Only this main image decides the render result; the icon load above does not affect it.
        ImageLoader.loadImage(context, materialResponse.getImageUrl(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(ImageResult result, boolean fromCache) {
                // A null result or bitmap reports neither success nor failure.
                if (result != null && result.bitmap != null) {
                    if (ad != null) {
                        // onRenderSuccess is called before the bitmap is placed in imageView.
                        ad.onRenderSuccess();
                    }
                    if(imageView != null) {
                        imageView.setImageBitmap(result.bitmap);
                    }
                }
            }

            @Override
            public void onFailed(ImageLoadError error) {
                // Failures that arrive after destroy are dropped, so a torn-down view raises no
                // render error.
                if (ad != null && !isDestroyed()) {
                    ad.onRenderFail(new FenvezoError(-20007, "Image loading failed"));
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    ///////////////////////////// download listener [start]
    @Override
    public void onIdle() {
    }

    @Override
    public void onWaiting(int progress) {
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadFailed(int progress) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onDownloadPaused(int progress) {
    }

    @Override
    public void onInstalled() {
    }

    ///////////////////////////// download listener [end]
}

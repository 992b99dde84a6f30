/*
 * Interstitial view holding the main image, an ad badge pinned to the image's bottom start corner,
 * and a close button at the top end. The constructor posts view building and listener wiring to
 * ThreadPool, so children exist only after that runs. Touch releases become ClickInfo clicks, the
 * close button reports a close, and the image load outcome decides render success or failure on
 * the RenderListener.
 */
package ad.interstitial;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.UrlLauncher;
import com.fenvezo.ads.union.util.ViewUtils;
import com.fenvezo.ads.union.widget.AdaptImageView;

import ads.render.RenderListener;
import thread.ThreadPool;

public class InterstitialAdView extends AbstractAdView<RenderListener> {
    public InterstitialAdData adData;
    public ImageView adImage; // 广告图片
    public ImageView closeButton; // 关闭按钮
    /**
     * Each array holds {x, y} for the last press or release: the local pair passes through
     * ViewUtils.getRelativeScale, the raw pair is the screen position. The up handler pairs the
     * stored press with its release.
     */
    public final float[] pressDownLocation = new float[2];
    public final float[] releaseLocation = new float[2];
    public final float[] pressDownRaw = new float[2];
    public final float[] releaseRaw = new float[2];

    public InterstitialAdView(Context context, InterstitialAdData adData, RenderListener ad) {
        super(context, ad);
        this.adData = adData;
        // createViews must run first: bindListeners sets a listener on closeButton, which is null
        // until createViews creates it.
        ThreadPool.post(new Runnable() {
            @Override
            public void run() {
                createViews(context);
                bindListeners(context);
            }
        });
    }

    /**
     * Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture, which is
     * what lets ACTION_UP arrive; other actions are only consumed.
     */
    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记住按下的位置
                pressDownLocation[0] = event.getX();
                pressDownLocation[1] = event.getY();
                ViewUtils.getRelativeScale(this, this, pressDownLocation);
                pressDownRaw[0] = event.getRawX();
                pressDownRaw[1] = event.getRawY();

                break;
            case MotionEvent.ACTION_UP:
                releaseLocation[0] = event.getX();
                releaseLocation[1] = event.getY();
                ViewUtils.getRelativeScale(this, this, releaseLocation);
                releaseRaw[0] = event.getRawX();
                releaseRaw[1] = event.getRawY();

                // Every release counts as a click however far the finger moved, and the ClickInfo
                // also carries the view's current width and height.
                if (ad != null) {
                    ClickInfo clickInfo = new ClickInfo(pressDownLocation, releaseLocation, pressDownRaw, releaseRaw,
                            this.getWidth(), this.getHeight());
                    ad.onAdClick(clickInfo);
                }
                break;
        }
        return true;
    }

    /**
     * Ids from UrlLauncher.nextRequestId go to the image and badge so the badge's rules can refer
     * to the image; nothing is positioned relative to the close button, so it gets none.
     */
    public final void createViews(Context context) {
        // 广告主图
        adImage = new AdaptImageView(context);
        adImage.setId(UrlLauncher.nextRequestId());
        RelativeLayout.LayoutParams adIvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.addView(adImage, adIvParams);

        // "广告"图片标识
        ImageView adIconTv = new ImageView(context);
        adIconTv.setId(UrlLauncher.nextRequestId());
        adIconTv.setImageResource(R.drawable.fenvezo_api_ad);
        RelativeLayout.LayoutParams adIconParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(32), RelativeLayout.LayoutParams.WRAP_CONTENT);
        adIconParams.setMargins(ViewUtils.dpToPx(10), 0, 0, ViewUtils.dpToPx(10));
        adIconParams.addRule(RelativeLayout.ALIGN_START, adImage.getId());
        adIconParams.addRule(RelativeLayout.ALIGN_BOTTOM, adImage.getId());
        this.addView(adIconTv, adIconParams);

        // 关闭按钮
        closeButton = new ImageView(context);
        // An 18dp square in the parent's top end corner with 10dp margins on every side.
        RelativeLayout.LayoutParams closeBtnParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(18), ViewUtils.dpToPx(18));
        closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int paddingVal = ViewUtils.dpToPx(10);
        closeBtnParams.setMargins(paddingVal, paddingVal, paddingVal, paddingVal);
        closeButton.setImageResource(R.drawable.fenvezo_api_close);
        this.addView(closeButton, closeBtnParams);
    }

    public final void bindListeners(Context context) {
        // The whole view reports clicks through onTouch, while the close button has its own
        // listener that reports a close instead.
        this.setOnTouchListener((view, event) -> onTouch(view, event));
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ad != null) {
                    ad.onAdClose();
                }
            }
        });

        ImageLoader.loadImage(context, adData.getImageUrl(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(ImageResult result, boolean isMemoryCache) {
                // 检查视图是否已销毁
                if (isDestroyed()) return;

                // A result with no bitmap triggers neither callback, so the ad stays unrendered
                // and no failure is reported.
                if (result != null && result.bitmap != null) {
                    if (ad != null) {
                        // Success is reported before the bitmap is set; with InterstitialAdBase as
                        // listener this is what makes the ad valid.
                        ad.onRenderSuccess();
                    }
                    if (adImage != null) {
                        adImage.setImageBitmap(result.bitmap);
                    }
                }
            }

            @Override
            public void onFailed(ImageLoadError error) {
                // 检查视图是否已销毁
                if (isDestroyed()) return;

                if (ad != null) {
                    // Every image failure maps to this one code and leaves the ready flag unset.
                    ad.onRenderFail(new FenvezoError(-20007, "Image loading failed"));
                }
            }
        });
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onWaiting(int queuePosition) {
    }

    @Override
    public void onDownloadPaused(int progress) {
    }

    @Override
    public void onDownloadFailed(int error) {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
        
    }
}

/*
 * Builds an AdImageView for an image ad and later hands that view out. showImage accepts only data
 * whose ctype is 2: it records mode 2, picks a scale type from the config, and starts loading the
 * image URL with a SplashAdEventForwarder bound to this manager. getImageView returns the view
 * only when mode is 2; otherwise it reports UNKNOWN to the listener. release destroys the view and
 * drops the data and listener, so later failures are not reported.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.widget.ImageView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 展示
 */
public final class ImageAdManager {
    public Context context;
    public AdLoadListener listener;
    public AdImageView imageView;
    public int mode;// 2图片
    public EvvitraCustomParseAdData adData;

    public ImageAdManager(Context context, AdLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 展示返回图片
     */
    public void showImage(EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraCustomParseAdData adData) {
        this.adData = adData;
        // adData is assigned before this check, so a null call clears earlier data but tells the
        // listener nothing.
        if (adData == null) {
            LogEvvitra.e("EvvitraViewManger  evvitraCustomParseAdData is null");
            return;
        }

        // 图片
        if (adData.getCtype() != 2) {
            if (listener != null) {
                listener.onAdFailed(AdError.UNKNOWN);
            }
            return;
        }
        mode = 2;
        ImageView.ScaleType scale = ImageView.ScaleType.FIT_CENTER;
        // Image scale 3 maps to FIT_XY, 2 to CENTER_CROP and 4 to FIT_CENTER; any other value, or
        // a null config, keeps the default FIT_CENTER.
        if (evvitraAdapterADConfig != null) {
            int imageScale = evvitraAdapterADConfig.getImageScale();
            if (imageScale == 3) {
                scale = ImageView.ScaleType.FIT_XY;
                LogEvvitra.e("EvvitraViewManger scale=FIT_XY");
            } else if (imageScale == 2) {
                scale = ImageView.ScaleType.CENTER_CROP;
                LogEvvitra.e("EvvitraViewManger scale=CENTER_CROP");
            } else if (imageScale == 4) {
                scale = ImageView.ScaleType.FIT_CENTER;
                LogEvvitra.e("EvvitraViewManger scale=FIT_CENTER");
            }
        }
        String downImg = adData.getImageUrl();
        LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraViewManger downImg scale=").append(scale.name()).toString());
        imageView = new AdImageView(context);
        imageView.setScaleType(scale);
        imageView.loadImage(downImg, new SplashAdEventForwarder(this));
    }

    /**
     * 获取图片
     */
    public AdImageView getImageView() {
        // mode is never reset, neither by release nor by a later showImage with non-image data, so
        // once it is 2 this returns whatever imageView currently holds, possibly null.
        if (mode == 2) {
            return imageView;
        } else {
            //失败
            if (listener != null) {
                listener.onAdFailed(AdError.UNKNOWN);
            }
            return null;
        }
    }

    public void release() {
        if (imageView != null) {
            imageView.destroy();
            imageView = null;
        }
        if (adData != null) {
            adData = null;
        }
        if (listener != null) {
            listener = null;
        }
    }
}

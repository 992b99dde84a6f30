/*
 * Receives the result of loading the end card image for the reward video page. On success it puts
 * the bitmap into the activity's end card image view. On failure it only logs the error message.
 * Nothing else changes, so a failed load leaves the image view as it was.
 */
package cn.evvitra.ad.inland.ad;

import android.graphics.Bitmap;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 图片回调
 */
public final class EndCardImageCallback implements ImageCallback {

    public final EvvitraRewardVideoViewActivity activity;

    /**
     * 图片回调
     *
     * @param activity EvvitraRewardVideoViewActivity
     */
    public EndCardImageCallback(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity initEndCard onSuccess=");
        // A null bitmap is skipped, leaving the image unchanged.
        if (bitmap != null) {
            LogEvvitra.e("EvvitraRewardVideoViewActivity initEndCard setImageBitmap=");
            // The end card view is not null-checked, so it must already exist when the image
            // arrives.
            EvvitraRewardVideoViewActivity.getEndCardImage(activity).setImageBitmap(bitmap);
        }
    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        // A null error is ignored without logging.
        if (error != null) {
            LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraRewardVideoViewActivity initEndCard onFail=").append(error.getErrorMessage()).toString());
        }
    }
}

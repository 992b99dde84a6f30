package cn.evvitra.ad.inland.base.network;

import android.graphics.Bitmap;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/** Result of an image download. */
public interface ImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFail(EvvitraAdBaseError error);
}

package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

import okhttp3.ResponseBody;

/** Result of a video download: the open response body, or the error. */
public interface VideoCallback {
    void onSuccess(ResponseBody responseBody);

    void onFail(EvvitraAdBaseError error);
}

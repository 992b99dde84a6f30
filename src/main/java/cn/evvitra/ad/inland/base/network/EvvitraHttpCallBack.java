package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/** Result of an HTTP call: the response body as text, or the error. */
public interface EvvitraHttpCallBack {
    void onSuccess(String body);

    void onFail(EvvitraAdBaseError error);
}

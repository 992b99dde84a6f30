package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/** Result of an ad request: the parsed data, or the error. */
public interface HttpCallBack {
    void onSuccess(Object data);

    void onFail(EvvitraAdBaseError error);
}

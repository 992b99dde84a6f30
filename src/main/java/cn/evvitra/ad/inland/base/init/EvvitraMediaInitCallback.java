package cn.evvitra.ad.inland.base.init;

/** Result of initialising an ad network's SDK. */
public interface EvvitraMediaInitCallback {
    void onSuccess();

    /**
     * This carries only a message, with no error code.
     */
    void onFail(String info);
}

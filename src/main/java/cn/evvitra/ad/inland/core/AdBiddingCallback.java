package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 竞价成功返回等回调
 */
public interface AdBiddingCallback {
    /**
     * 竞价成功
     *
     * @param price 价格
     */
    void onAdBiddingSuccess(double price);

    /***
     * 竞价失败
     * @param error 错误
     */
    void onAdBiddingFailure(EvvitraAdError error);

    /***
     * 竞价价格
     * @param price 竞价价格
     */
    void onAdBiddingPrice(double price);
    /***
     * 加载失败
     * @param error 错误
     */
    void onAdLoadFailure(EvvitraAdError error);
}

/*
 * Callback contract with a single method, invoked when an ad is closed.
 */
package cn.evvitra.ad.inland.ad;

public interface AdCloseListener {
    void onAdClose();//关闭回调
}

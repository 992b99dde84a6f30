package cn.evvitra.ad.inland.ad;

/**
 * 广告管理器的基类
 */
public abstract class BaseAdManager {
    /** Requests the ad; a manager that loads under another name keeps this empty. */
    public void loadData() {
    }

    /** Frees what the loaded ad holds. */
    public void destroyAd() {
    }
}

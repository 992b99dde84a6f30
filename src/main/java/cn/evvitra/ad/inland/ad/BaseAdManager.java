package cn.evvitra.ad.inland.ad;

/**
 * 广告管理器的基类
 */
public abstract class BaseAdManager {
}

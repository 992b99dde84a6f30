/*
 * Turns a slot configuration and an impression type into an AdRequestConfig by copying the
 * config's fields into the request's setters.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.config.EvvitraTimeConfig;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

/**
 * description：广告请求参数工具
 */
public final class SlotRequestFactory {
    /**
     * 创建请求广告配置
     *
     * @param config config
     * @param impType 曝光类型
     * @return config
     */
    public static AdRequestConfig createRequest(EvvitraSlotConfig config,
                                                int impType) {
        AdRequestConfig request = new AdRequestConfig();
        // A null config yields an empty request with nothing set, not even the impression type.
        if (null == config) {
            return request;
        }
        request.setKey(config.getSlotID());/*板位id*/
        request.setWeight(config.getWidth());
        request.setDelay(config.getHeight());
        request.setPriority(config.getImageScale());
        request.setSkipEnabled(config.isHideSkip());/*隐藏跳过按钮*/
        request.setCloseEnabled(config.isClosedVolume());
        request.setCount(impType);
        // The tolerate time passes through EvvitraTimeConfig.getMaxTolerateTime before it is
        // stored.
        request.setMaxTolerateTime(EvvitraTimeConfig.getMaxTolerateTime(config.getTolerateTime()));
        return request;
    }
}

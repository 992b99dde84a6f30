/*
 * Builds a placement query string from an AdRequestConfig and issues a GET through
 * HttpRequestUtil, wrapping the caller's HttpCallBack in EvvitraCoreNetworkProxy so the raw
 * response is parsed into a service config before the caller sees it.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 广告数据预加载
 */
public final class AdDataLoader {

    public static void requestAdData(AdRequestConfig request, HttpCallBack callback) {
        LogEvvitra.e("EvvitraCoreNetWorkProxy getAdData: ");
        String requestUrl = RequestParamUtil.buildRequestParams(request);
        EvvitraSDkManager.getInstance().isSdkDebug();
        HttpRequestUtil.getData(calendar.net.ApiClient.baseUrlFor("adconfig", "https://api.ad-config.example/") + "api/v1/placement?" + requestUrl, new EvvitraCoreNetworkProxy(callback));
    }
}

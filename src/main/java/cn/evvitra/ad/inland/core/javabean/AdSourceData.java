package cn.evvitra.ad.inland.core.javabean;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;

/**
 * One ad source of a placement during a load: its server entry, its network adapter and configs,
 * and what the load gave (state 0 pending, 1 loaded, 2 failed; the price or the error).
 */
public class AdSourceData {
    /**
     * Any constructor argument may be null. getPlatform and destroy both allow a null source or
     * adapter.
     */
    private final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean;
    private final BaseAdAdapter adapter;
    private final EvvitraAdapterADConfig adapterADConfig;
    private final EvvitraAdapterInitConfig adapterInitConfig;
    /**
     * This is the only volatile field. Set price, error or advert before the state, so a thread
     * that reads the new state also sees them.
     */
    private volatile int loadSuccessState;
    private double price;
    private int errorCode;
    private String errorMessage;
    private EvvitraNativeAdvert nativeAdvert;

    public AdSourceData(EvvitraServiceConfig.DataBean.SourcesBean sourcesBean, BaseAdAdapter adapter,
                        EvvitraAdapterADConfig adapterADConfig, EvvitraAdapterInitConfig adapterInitConfig) {
        this.sourcesBean = sourcesBean;
        this.adapter = adapter;
        this.adapterADConfig = adapterADConfig;
        this.adapterInitConfig = adapterInitConfig;
    }

    public EvvitraServiceConfig.DataBean.SourcesBean getSourcesBean() {
        return sourcesBean;
    }

    public BaseAdAdapter getAdapter() {
        return adapter;
    }

    public EvvitraAdapterADConfig getAdapterADConfig() {
        return adapterADConfig;
    }

    public EvvitraAdapterInitConfig getAdapterInitConfig() {
        return adapterInitConfig;
    }

    public String getPlatform() {
        // This is empty only for a missing source entry. A source whose platformName is null still
        // returns null.
        return sourcesBean == null ? "" : sourcesBean.getPlatformName();
    }

    public int getLoadSuccessState() {
        return loadSuccessState;
    }

    public void setLoadSuccessState(int loadSuccessState) {
        this.loadSuccessState = loadSuccessState;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public EvvitraNativeAdvert getNativeAdvert() {
        return nativeAdvert;
    }

    public void setNativeAdvert(EvvitraNativeAdvert nativeAdvert) {
        this.nativeAdvert = nativeAdvert;
    }

    /**
     * The advert is released first and nulled, so a second call skips it. The adapter is final, so
     * its destroy runs again on every call.
     */
    public void destroy() {
        if (nativeAdvert != null) {
            nativeAdvert.destroy();
            nativeAdvert = null;
        }
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public String toString() {
        // The error code and message are left out; read them through their getters.
        return "AdSourceData{platform=" + getPlatform() + ", state=" + loadSuccessState + ", price=" + price + "}";
    }
}

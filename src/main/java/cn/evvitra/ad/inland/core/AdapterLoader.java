/*
 * Walks a list of ad sources for one placement by index, loading one source at a time through its
 * adapter and keeping the highest bidder as the winner. A round starts with a load...WithListener
 * call, which stores the bidding listener, sets sdkCurrent to 0 and loads the source at that
 * index. The public static run and increment helpers let other objects move the index on and load
 * again. The winner kept by setMaxPriceAdapter lives in the base class fields and is the source
 * later told of its win and shown. When hasNotFinishedAdapter finds the index on the last source,
 * it marks the round finished and the base class reports the outcome to the listener.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

import java.util.ArrayList;

public final class AdapterLoader extends BaseAdSource {

    /**
     * 全类名
     */
    public final String className;
    /**
     * 当前加载的第几个
     */
    public int sdkCurrent;

    public AdapterLoader(Context context, Activity activity, ArrayList<AdSourceData> baseAdSourceDataList) {
        super(context, activity, baseAdSourceDataList);
        this.className = AdapterLoader.class.getName();
        sdkCurrent = 0;
    }


    /**
     * 请求竞价广告之前判断是否还有未加载的广告加载商
     */
    public static boolean checkAdapterNotFinished(AdapterLoader loader) {
        // hasNotFinishedAdapter is not a pure test. When the index is on the last source it also
        // sets loadAllFinished, so the else branch runs with the round already marked complete.
        // checkLoadResultCallback then takes its normal path, which reports nothing if a timeout
        // came first.
        if (loader.hasNotFinishedAdapter()) {
            StringLogHelper.appendStringsAndLog(new StringBuilder(), loader.className, " checkAdapterIsNotFinished not load all");
            return true;
        } else {
            LogEvvitra.e(loader.className + " checkAdapterIsNotFinished load all  isTimeOut=" + loader.isTimeOut());
            loader.checkLoadResultCallback(false, true);
            return false;
        }
    }

    /**
     * 得到当前加载的广告源
     */
    public final AdSourceData getCurrentSource() {
        LogEvvitra.e(className + " getCurrentSource sdkCurrent=" + sdkCurrent + " baseAdSourceDataList.size()=" + sourceDataList.size());
        // sdkCurrent + 1 <= size means sdkCurrent < size. With 3 sources, indexes 0 to 2 return an
        // entry and index 3 returns null, which makes every load method below do nothing.
        if (sdkCurrent + 1 <= sourceDataList.size()) {
            return sourceDataList.get(sdkCurrent);
        }

        return null;
    }

    public final void loadSplash(AdCallback adCallback) {
        // Does nothing when there is no current source, no adapter or no sources bean. Otherwise
        // it initializes the adapter with the application context, records the request, then asks
        // for a splash ad, in that order. The load is issued right after initialize is called,
        // without waiting here for the init callback.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "loadSplash plat=" + proxy.getPlatform();
            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitCallback(this, logStr, adAdapter));
                    // The request is recorded for this source before the load call is made, once
                    // per source attempt.
                    CoreEventAction.submitRequest(sourcesBean);
                    // The load listener is given this loader, the sources bean, the source and the
                    // host callback.
                    adAdapter.loadSplashAD(context, adConfig, new BiddingAdListener(this, logStr, sourcesBean, proxy, adCallback));
                }
            }
        }
    }

    public final void loadFeed(AdCallback adCallback) {
        // Same guards and the same init, submit and load order as loadSplash, loading a feed ad
        // through the Context.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "loadFeed plat=" + proxy.getPlatform();
            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitCallback2(this, logStr, adAdapter));
                    CoreEventAction.submitRequest(sourcesBean);
                    adAdapter.loadFeedAD(context, adConfig, new SplashBiddingAdListener(this, logStr, sourcesBean, proxy, adCallback));
                }
            }
        }
    }

    public final void loadBanner(AdCallback adCallback) {
        // Same steps as loadSplash, but the banner load gets the Activity rather than the Context.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "loadBanner plat=" + proxy.getPlatform();

            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitCallback3(this, logStr, adAdapter));
                    CoreEventAction.submitRequest(sourcesBean);
                    adAdapter.loadBannerAD(activity, adConfig, new BiddingAdListener2(this, logStr, sourcesBean, proxy, adCallback));
                }
            }
        }
    }

    public final void loadInterstitial(AdCallback adCallback) {
        // Same steps as loadBanner, loading an interstitial through the Activity.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "getInterstitialAdData plat=" + proxy.getPlatform();
            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitListener(this, logStr, adAdapter));
                    CoreEventAction.submitRequest(sourcesBean);
                    adAdapter.loadInterstitialAD(activity, adConfig, new BiddingResultListener(this, logStr, sourcesBean, proxy, adCallback));
                }
            }
        }
    }

    public final void loadNativeAd() {
        // Same steps as loadSplash, loading a native ad through the Context.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "getNativeAdData plat=" + proxy.getPlatform();
            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitListener2(this, logStr, adAdapter));
                    CoreEventAction.submitRequest(sourcesBean);
                    // Native ads pass no ad callback to their load listener.
                    adAdapter.loadNativeAD(context, adConfig, new NativeBiddingListener(this, logStr, sourcesBean, proxy));
                }
            }
        }
    }

    /**
     * 联盟加载,获取激励视频广告
     */
    public final void loadRewardVideo(AdEventMarker adCallback) {
        // Same steps as loadSplash through the Context, except that the host callback here is an
        // AdEventMarker rather than an AdCallback.
        AdSourceData proxy = getCurrentSource();
        if (null != proxy) {
            String logStr = "getRewardVideoPositionAdData plat=" + proxy.getPlatform();
            BaseAdAdapter adAdapter = proxy.getAdapter();
            if (null != adAdapter) {
                EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = proxy.getSourcesBean();
                if (sourcesBean != null) {
                    EvvitraAdapterADConfig adConfig = proxy.getAdapterADConfig();
                    EvvitraAdapterInitConfig initConfig = proxy.getAdapterInitConfig();
                    LogEvvitra.e(className + " " + logStr + " " + proxy);
                    adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new AdapterInitLogCallback(this, logStr, adAdapter));
                    CoreEventAction.submitRequest(sourcesBean);
                    adAdapter.loadRewardVideoAD(context, adConfig, new RewardVideoBidCallback(this, logStr, sourcesBean, proxy, adCallback));
                }
            }
        }
    }

    /**
     * 设置最高价的adapter
     *
     * @param currentProxy currentProxy
     */
    public final void setMaxPriceAdapter(AdSourceData currentProxy) {
        // A null candidate changes nothing, so isCurrentMax keeps its last value.
        if (currentProxy == null) return;
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" setMaxPriceAdAdapter (null == endBaseAdSourceData)="), successSourceData == null);
        // The first candidate always wins. A later one replaces the winner only if its price is
        // strictly higher. With a winner at 5.0, a candidate at 8.0 takes over and sets
        // isCurrentMax true, while one at 5.0 or 3.0 leaves the winner and sets isCurrentMax
        // false. isCurrentMax therefore tells whether the latest candidate won, and the
        // notify...WinPrice methods pass it to the winner's adapter.
        if (null == successSourceData) {
            successSourceData = currentProxy;
            isCurrentMax = true;
        } else {
            LogEvvitra.e(className + " setMaxPriceAdAdapter exchange endBaseAdSourceData.getPrice()=" + successSourceData.getPrice() + " currentProxy.getPrice()=" + currentProxy.getPrice());
            if (currentProxy.getPrice() > successSourceData.getPrice()) {
                StringLogHelper.appendStringsAndLog(new StringBuilder(), className, " setMaxPriceAdAdapter exchange");
                successSourceData = currentProxy;
                isCurrentMax = true;
            } else {
                isCurrentMax = false;
            }
        }

    }

    /**
     * Holds the instance lock, the same one checkLoadResultCallback uses. Answers whether sources
     * remain after the current one. As a side effect, it marks the round finished when the index
     * sits on the last source.
     */
    public final synchronized boolean hasNotFinishedAdapter() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" (null!=baseAdSourceDataList)="), sourceDataList != null);
        if (sourceDataList != null && sourceDataList.size() > 0) {
            LogEvvitra.e(className + " isNotFinishedAdapter sdkCurrent=" + sdkCurrent + " isNotFinishedAdapter.size=" + sourceDataList.size());
            //sdkCurrent从下标0开始 需要加一，判断下标是否到最后一个
            if (sdkCurrent + 1 == sourceDataList.size()) {
                setLoadAllFinished();
                StringLogHelper.appendStringsAndLog(new StringBuilder(), className, "isNotFinishedAdapter is  last");
                return false;
            }
        }
        return true;

    }

    @Override
    public final void notifySplashWinPrice() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" notifySplashWinPrice (null != endBaseAdSourceData)="), successSourceData != null);
        // Only the winning source's adapter is told whether the latest candidate was the maximum.
        // Nothing happens if no source has won or the winner has no adapter. The other
        // notify...WinPrice methods follow the same rule for their ad type.
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            StringLogHelper.appendStringsAndLog(new StringBuilder(), className, " notifySplashWinPrice AdAdapter");
            successSourceData.getAdapter().notifySplashWinPrice(isCurrentMax);
        }

    }

    @Override
    public final void notifyBannerWinPrice() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" notifyBannerWinPrice (null != endBaseAdSourceData)="), successSourceData != null);
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            StringLogHelper.appendStringsAndLog(new StringBuilder(), className, " notifyBannerWinPrice AdAdapter");
            successSourceData.getAdapter().notifyBannerWinPrice(isCurrentMax);
        }
    }

    @Override
    public final void notifyRewardVideoWinPrice() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" notifyRewardVideoWinPrice (null != endBaseAdSourceData)="), successSourceData != null);
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            StringLogHelper.appendStringsAndLog(new StringBuilder(), className, " notifyRewardVideoWinPrice AdAdapter");
            successSourceData.getAdapter().notifyRewardVideoWinPrice(isCurrentMax);
        }
    }

    @Override
    public final void notifyFeedWinPrice() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" notifyFeedWinPrice (null != endBaseAdSourceData)="), successSourceData != null);
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            // Unlike its siblings, this log line also names the winner through BeanStringAppender
            // and gives the adapter's runtime class.
            LogEvvitra.e(BeanStringAppender.appendBeanField(successSourceData, new StringBuilder().append(className).append(" notifyFeedWinPrice AdAdapter="), "getName=").append(successSourceData.getAdapter().getClass().getName()).toString());
            successSourceData.getAdapter().notifyFeedWinPrice(isCurrentMax);
        }
    }

    @Override
    public final void notifyInterstitialWinPrice() {
        BooleanLogHelper.appendBooleanAndLog(new StringBuilder().append(className).append(" notifyInterstitialWinPrice (null != endBaseAdSourceData)="), successSourceData != null);
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            StringLogHelper.appendStringsAndLog(new StringBuilder(), className, " notifyInterstitialWinPrice AdAdapter");
            successSourceData.getAdapter().notifyInterstitialWinPrice(isCurrentMax);
        }
    }

    @Override
    public final void showRewardVideo(Activity mActivity) {
        // Shows through the winner's adapter. A call before any source has won shows nothing, and
        // so do showSplash and showInterstitial.
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            successSourceData.getAdapter().showRewardVideoAD(mActivity);
        }
    }

    @Override
    public final void showSplash(ViewGroup container) {
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            successSourceData.getAdapter().showSplashAD(container);
        }
    }

    @Override
    public final void showInterstitial(Activity mActivity) {
        if (successSourceData != null && successSourceData.getAdapter() != null) {
            successSourceData.getAdapter().showInterstitialAD(mActivity);
        }
    }

    public final void loadNativeAdWithListener(AdBiddingCallback adBiddingCallback) {
        // The listener and index are set before loading because getCurrentSource reads the index.
        // Only these two are reset. The winner, the fail record and the finished and timeout flags
        // keep whatever values they held before.
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadNativeAd();
    }

    public final void loadBannerWithListener(AdCallback adCallback, AdBiddingCallback adBiddingCallback) {
        // Same start as loadNativeAdWithListener. The other ...WithListener methods below differ
        // only in ad type and callback.
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadBanner(adCallback);
    }

    public final void loadFeedWithListener(AdCallback adCallback, AdBiddingCallback adBiddingCallback) {
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadFeed(adCallback);
    }

    public final void loadRewardVideoWithListener(AdEventMarker adCallback, AdBiddingCallback adBiddingCallback) {
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadRewardVideo(adCallback);
    }

    public final void loadInterstitialWithListener(AdCallback adCallback, AdBiddingCallback adBiddingCallback) {
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadInterstitial(adCallback);
    }

    public final void loadSplashWithListener(AdCallback adCallback, AdBiddingCallback adBiddingCallback) {
        this.listener = adBiddingCallback;
        sdkCurrent = 0;
        loadSplash(adCallback);
    }

    /**
     * 记录加载失败的广告源，所有广告源都已加载时回调加载结果
     *
     * @param baseAdSourceData baseAdSourceData
     * @param errorCode        errorCode
     * @param message          message
     */
    public final boolean checkFailAdapterIsFinished(AdSourceData baseAdSourceData, int errorCode, String message) {
        // The failure is recorded before the check. If this was the last source,
        // checkLoadResultCallback can then report its error code and message when no winner
        // exists.
        setFailSourceData(baseAdSourceData);
        //判断当前资源位下的所有广告源是否全部加载完成
        if (hasNotFinishedAdapter()) {
            LogEvvitra.e(className + " checkFailAdapterIsFinished  not load all code=" + errorCode + "  desc=" + message);
            return true;
        } else {
            LogEvvitra.e(className + " checkFailAdapterIsFinished  load all code=" + errorCode + "  desc=" + message);
            LogEvvitra.e(className + " checkFailAdapterIsFinished  load all isTimeOut=" + isTimeOut());
            // Reached when the index was on the last source, which hasNotFinishedAdapter has just
            // marked finished. The result goes through the normal, non-timeout path, which is
            // skipped if a timeout came first.
            checkLoadResultCallback(false, false);
            return false;
        }

    }

    // 供各加载回调访问的入口
    public static String getClassName(AdapterLoader loader) {
        return loader.className;
    }

    public static void runLoadBanner(AdapterLoader loader, AdCallback adCallback) {
        loader.loadBanner(adCallback);
    }

    public static void runLoadRewardVideo(AdapterLoader loader, AdEventMarker adCallback) {
        loader.loadRewardVideo(adCallback);
    }

    public static void runLoadInterstitial(AdapterLoader loader, AdCallback adCallback) {
        loader.loadInterstitial(adCallback);
    }

    public static void incrementSdkCurrent(AdapterLoader loader) {
        // Moving past the last index makes getCurrentSource return null, so the next load does
        // nothing.
        loader.sdkCurrent++;
    }

    public static void runLoadSplash(AdapterLoader loader, AdCallback adCallback) {
        loader.loadSplash(adCallback);
    }

    public static void runLoadNativeAd(AdapterLoader loader) {
        loader.loadNativeAd();
    }

    public static void runLoadFeed(AdapterLoader loader, AdCallback adCallback) {
        loader.loadFeed(adCallback);
    }

    @Override
    public final void release() {
        // Only the base cleanup runs, and sdkCurrent keeps its value.
        super.release();
    }
}

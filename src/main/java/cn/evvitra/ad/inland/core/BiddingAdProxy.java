/*
 * Runs one price auction for an ad placement across several network adapters, then sends display
 * and win-price calls to the highest bidder. Each load method walks sourceDataList and initialises
 * and requests every usable source, attaching a listener that writes that source's load state,
 * price and error. The listener also updates the shared successSourceData and isCurrentMax fields.
 * State 0 is the only value counted as still pending, 1 is set on a bid and 2 on a failure. After
 * every result, setMaxPriceAdapter or checkAdapterFinished asks isNotFinishedAdapter whether
 * anything is pending, and the last result ends the round through checkLoadResultCallback. The
 * show and notify methods do nothing until some source has bid, because they read
 * successSourceData.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

import java.util.ArrayList;

/**
 * Runs one bidding round across every source in sourceDataList. Each load method starts one
 * request per source. The best bid is kept in successSourceData, and the show and notify methods
 * below always act on that winner only.
 */
public final class BiddingAdProxy extends BaseAdSource {
    /**
     * Prefix for the log lines this class builds itself, holding the fully qualified class name;
     * lines built through LogMessageBuilder get their prefix from the proxy instead.
     */
    public final String T = BiddingAdProxy.class.getName();

    /**
     * The load methods read these back through the inherited context, activity and sourceDataList.
     * Banner and interstitial loads pass the activity to their adapters, while splash, native,
     * reward video and feed loads pass the context.
     */
    public BiddingAdProxy(Context context, Activity activity, ArrayList<AdSourceData> list) {
        super(context, activity, list);
    }

    /**
     * Static accessor for a proxy's T field; a null proxy throws NullPointerException here.
     */
    public static String getTag(BiddingAdProxy proxy) {
        return proxy.T;
    }

    /**
     * Starts a banner round and returns before any bid is known, since results arrive later
     * through the listener built below. biddingCallback is stored before the loop because a source
     * that is skipped inside the loop can already end the round through checkAdapterFinished.
     */
    public final void loadBanner(final AdCallback iAdCallback, AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);

        // A null source is skipped. A source without adapter or sourcesBean gets no request and
        // counts as failed, so the sources after it are still requested and the round can finish.
        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            // An adapter is needed for initialize and loadBannerAD below, so a source without one
            // is marked failed at once and not requested.
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                // State 2 marks this source as done and failed. checkAdapterFinished then rescans
                // the whole list, so if every other source is already settled the round ends right
                // here, inside the loop. A source the loop has not reached yet blocks this only if
                // its state is still 0.
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            // The sourcesBean is what every CoreEventAction report for this source is keyed on, so
            // a source without it is failed the same way as one without an adapter.
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            // Both configs are read only after the null checks and are handed to the adapter
            // without checks of their own.
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " loadBanner load"
                    + "  plat=" + currentProxy.getPlatform()
                    + " " + currentProxy);
            // The load is not chained to onSuccess. loadBannerAD runs right after initialize
            // returns, and onFail only logs, so after a failed init the outcome of this source is
            // decided only by the load listener's bid callbacks.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig,
                    new EvvitraMediaInitCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(String info) {
                            LogEvvitra.e(T + " loadBanner" + " plat=" + currentProxy.getPlatform()
                                    + " init adapter "
                                    + adAdapter.getNetworkName()
                                    + " fail:" + adAdapter.getNetworkName());
                        }
                    });
            // One request event is reported per usable source, before its load call. Fill,
            // impression and click events for the same sourcesBean follow from the listener.
            CoreEventAction.submitRequest(sourcesBean);
            // The cast runs once per usable source, after the request is reported. If iAdCallback
            // is of another type it throws ClassCastException here. A null iAdCallback passes the
            // cast, and the events are then dropped by the null checks below.
            final IBannerAdCallback bannerCallback = (IBannerAdCallback) iAdCallback;
            // Each source gets its own listener, which captures currentProxy and sourcesBean, so
            // results from different networks update only their own AdSourceData.
            adAdapter.loadBannerAD(activity, evvitraAdapterADConfig, new EvvitraBiddingListener() {
                @Override
                public void onAdClick() {
                    // Display events reach bannerCallback only once isLoadAllFinished2() is true.
                    // Before that they are only logged, though clicks and exposures are still
                    // reported to CoreEventAction. The gate is the only condition, and the
                    // listener does not compare currentProxy with successSourceData.
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat="), "  onAdClick  ").append("isFinished()"));
                    CoreEventAction.submitClick(sourcesBean);
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            bannerCallback.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    // A close is logged and forwarded behind the same gate, with no event report.
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat="), "  onAdClose  ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            bannerCallback.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat="), "  onAdExposure  ").append("isFinished()"));
                    // The impression is reported with the price stored for this source in
                    // onAdBiddingSuccess.
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            bannerCallback.onAdExposure();
                        }
                    }
                }

                // Banner skip events are neither logged nor forwarded.
                @Override
                public void onAdSkip() {

                }

                @Override
                public void onAdShowFailure(int errorCode, String message) {
                    // Failure logs are built with an explicit platform and the network's code and
                    // description, rather than through BeanStringAppender.
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdShowFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            // Show failures are reported with the fixed code 10025 and the
                            // render-error message, and the network's own code, as a string, and
                            // its message ride along as the extra fields.
                            bannerCallback.onAdShowFailure(new EvvitraAdError(10025,
                                    EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), message));
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdRenderFailure  ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            // Render failures carry AD_RENDER_ERROR's own code instead of the
                            // fixed one used for show failures.
                            bannerCallback.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR
                                    .getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), message));
                        }
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    // The log records only whether view is null, and the view is forwarded as
                    // received, null included.
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat="), "  onAdRenderSuccess  ").append("(null == view)=").append((null == view)).append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (bannerCallback != null) {
                            bannerCallback.onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdBiddingSuccess(double price) {
                    // isLoading() is read once for the log and again for the check below, so the
                    // log can differ from what the check sees.
                    LogEvvitra.e(BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat="), "  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(" price=").append(price).toString());
                    // A bid counts only while isLoading() is true; otherwise it is logged and
                    // dropped, and state, price and winner stay unchanged. The state must be 1 and
                    // the price stored before setMaxPriceAdapter, because that method compares
                    // getPrice() and then asks whether any state is still 0. Example: with three
                    // sources bidding 2.0 and 4.0 and one failing, the round ends on whichever
                    // result arrives last, and the 4.0 source is the winner either way.
                    if (isLoading()) {
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        currentProxy.setPrice(price);
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdBiddingFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadBanner", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("   onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // A failure mirrors a success. It stores state 2 with the network's code and
                    // message, then runs checkAdapterFinished, which ends the round if no source
                    // is left at 0. When isLoading() is false the failure is only logged.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }
            });

        }
    }

    /**
     * Native round with no ad callback; the bidding callback and CoreEventAction reports are its
     * only outward signals. There is no separate bid event: a loaded advert is the bid, and its
     * price is read from the advert's ad data.
     */
    public final void loadNative(AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);

        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " loadNative" + " load  plat=" + currentProxy.getPlatform() + " " + currentProxy);
            // As in loadBanner, loadNativeAD runs without waiting for initialisation to succeed.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String info) {
                    LogEvvitra.e(T + " loadNative" + " plat=" + currentProxy.getPlatform() + " " + " init adapter " + adAdapter.getNetworkName() + " fail:" + adAdapter.getNetworkName());
                }
            });
            CoreEventAction.submitRequest(sourcesBean);
            // The listener here is a load listener rather than a bidding listener, so success
            // hands over the advert object itself.
            adAdapter.loadNativeAD(context, evvitraAdapterADConfig, new EvvitraNativeADSourceLoadListener() {
                @Override
                public void onAdLoadSuccess(EvvitraNativeAdvert evvitraNativeAdvert) {
                    // Holds only the price text that is appended to the log line below.
                    StringBuilder builder = new StringBuilder();
                    builder.append(" price=").append(evvitraNativeAdvert.getEvvitraNativeAdData().getPrice());
                    LogEvvitra.e(BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadNative", " plat="), "  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(builder.toString()).toString());
                    if (isLoading()) {
                        // A fill is reported only for adverts accepted while the round is running.
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        // The advert is stored before setMaxPriceAdapter, so that if this source
                        // wins and ends the round now, successSourceData already carries it.
                        currentProxy.setNativeAdvert(evvitraNativeAdvert);
                        // The price is read from the advert's data again here and is the value
                        // setMaxPriceAdapter compares. For example, adverts priced 1.2 and 0.8
                        // leave the 1.2 source as the winner whichever arrives first.
                        currentProxy.setPrice(evvitraNativeAdvert.getEvvitraNativeAdData().getPrice());
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdLoadFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadNative", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("  onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // Same failure handling as a bid failure: state 2, error details, then the
                    // completion check.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }

                // Native exposure is only logged and reported, with no isLoadAllFinished2() gate
                // and no caller callback; the impression uses the price stored at load.
                @Override
                public void onExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadNative", " plat="), "  onExposure  isLoadAdCallback="));
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                }

                // A click is reported for this source whether or not the round has finished.
                @Override
                public void onClick() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadNative", " plat="), "  onClick  isLoadAdCallback="));
                    CoreEventAction.submitClick(sourcesBean);
                }

                // A close is only logged.
                @Override
                public void onClose() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadNative", " plat="), "  onClose  isLoadAdCallback="));
                }
            });

        }
    }

    /**
     * Splash round with the same per-source flow and completion rules as loadBanner. The context
     * is passed to loadSplashAD, and splash skips are forwarded.
     */
    public final void loadSplash(final AdCallback iAdCallback, AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);
        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " loadSplash" + "load" + "  plat=" + currentProxy.getPlatform() + " " + currentProxy);
            // loadSplashAD follows immediately and does not wait for onSuccess; an init failure is
            // only logged.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String info) {
                    LogEvvitra.e(T + " loadSplash" + " plat=" + currentProxy.getPlatform() + " " + " init adapter " + adAdapter.getNetworkName() + " fail:" + adAdapter.getNetworkName());
                }
            });
            CoreEventAction.submitRequest(sourcesBean);
            // Cast once per usable source. A wrong type throws ClassCastException after the
            // request event has already been reported for this source.
            final ISplashAdCallback splashCallback = (ISplashAdCallback) iAdCallback;
            adAdapter.loadSplashAD(context, evvitraAdapterADConfig, new EvvitraBiddingListener() {
                @Override
                public void onAdClick() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat="), "  onAdClick   ").append("isFinished()"));
                    // The click is counted before the gate, so it is reported even when it is not
                    // forwarded.
                    CoreEventAction.submitClick(sourcesBean);
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            splashCallback.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat="), "  onAdClose   ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            splashCallback.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat="), "  onAdExposure   ").append("isFinished()"));
                    // The impression price is the one stored by this source's own
                    // onAdBiddingSuccess, or whatever the source held before if it never bid.
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            splashCallback.onAdExposure();
                        }
                    }
                }

                // Unlike the banner, interstitial and feed listeners, splash forwards skips,
                // behind the same isLoadAllFinished2() gate.
                @Override
                public void onAdSkip() {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdSkip   ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            splashCallback.onAdSkip();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdShowFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            // The fixed 10025 code is used for show failures here as well.
                            splashCallback.onAdShowFailure(new EvvitraAdError(10025,
                                    EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), message));
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdRenderFailure  ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            // Render failure takes AD_RENDER_ERROR's own code, matching the other
                            // formats.
                            splashCallback.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR
                                    .getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), message));
                        }
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat="), "  onAdRenderSuccess  ").append("(null == view)=").append((null == view)).append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (splashCallback != null) {
                            splashCallback.onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdBiddingSuccess(double price) {
                    LogEvvitra.e(BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat="), "  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(" price=").append(price).toString());
                    // Same acceptance rule as the banner bid: ignored unless isLoading() is true,
                    // and the state and price are set before the winner comparison.
                    if (isLoading()) {
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        currentProxy.setPrice(price);
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdBiddingFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadSplash", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("  onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // A failed splash bid ends the round only if it is the last source still at
                    // state 0.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }
            });

        }
    }

    /**
     * Reward video round. The caller's callback arrives as an AdEventMarker and is cast to
     * IRewardVideoCallback. Its listener type adds play, reward, skip, progress and start events,
     * and its render success carries no view.
     */
    public final void loadRewardVideo(AdEventMarker iAdCallback, AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);

        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " loadRewardVideo"
                    + " load"
                    + "  plat=" + currentProxy.getPlatform()
                    + " " + currentProxy);
            // Initialisation and load are issued back to back, as in the other load methods.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String info) {
                    LogEvvitra.e(T + " loadRewardVideo"
                            + " plat=" + currentProxy.getPlatform() + " " + " init adapter "
                            + adAdapter.getNetworkName()
                            + " fail:" + adAdapter.getNetworkName());
                }
            });
            // The request is reported before the cast below, so a ClassCastException there still
            // leaves a request event for this source.
            CoreEventAction.submitRequest(sourcesBean);
            final IRewardVideoCallback rewardVideoCallback = (IRewardVideoCallback) iAdCallback;
            // Reward video loads pass the context, not the activity.
            adAdapter.loadRewardVideoAD(context, evvitraAdapterADConfig, new EvvitraBiddingRewardVideoListener() {
                @Override
                public void onAdClick() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdClick  ").append("  isFinished()"));
                    CoreEventAction.submitClick(sourcesBean);
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdClose  ").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdExposure  ").append("  isFinished()"));
                    // The impression is reported with this source's stored bid price, before the
                    // gate is checked.
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdExposure();
                        }
                    }
                }

                // Play failures carry AD_REWARD_VIDEO_PLAY_ERROR's code and message, not the
                // render error.
                @Override
                public void onAdPlayFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdPlayFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdPlayFailure(new EvvitraAdError(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR
                                    .getErrorCode(),
                                    EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR.getErrorMessage(), String.valueOf(errorCode),
                                    errorMsg));
                        }
                    }
                }

                // The reward event is forwarded only after the round has finished, per the gate.
                @Override
                public void onAdReward() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdReward  " + "").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdReward();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdShowFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            // Show failures here also use the fixed 10025 code with the
                            // render-error message.
                            rewardVideoCallback.onAdShowFailure(new EvvitraAdError(10025,
                                    EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                // Skips of the video are forwarded behind the gate, as in splash.
                @Override
                public void onAdVideoSkip() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdVideoSkip  ").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdVideoSkip();
                        }
                    }
                }

                @Override
                public void onAdVideoPlayComplete() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdVideoPlayComplete  ").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdVideoPlayComplete();
                        }
                    }
                }

                // Progress is only logged, never forwarded, and is not behind the gate, so it logs
                // on every report from any source.
                @Override
                public void onAdVideoPlaying(int position, int duration) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    LogEvvitra.e(sBuilder.append("  onAdVideoPlaying  ").append("current=").append(position).append(" total=").append(duration).toString());
                }

                // The video start is forwarded once the round has finished.
                @Override
                public void onAdVideoStart() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdVideoStart  ").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdVideoStart();
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdRenderFailure  ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR
                                    .getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                // This render success takes no view, so only the event itself is forwarded.
                @Override
                public void onAdRenderSuccess() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdRenderSuccess  ").append("  isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (rewardVideoCallback != null) {
                            rewardVideoCallback.onAdRenderSuccess();
                        }
                    }
                }

                @Override
                public void onAdBiddingSuccess(double price) {
                    LogEvvitra.e(BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat="), "  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(" price=").append(price).toString());
                    // A bid is accepted only while loading, with state 1 and the price set before
                    // the winner comparison.
                    if (isLoading()) {
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        currentProxy.setPrice(price);
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdBiddingFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadRewardVideo", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("  onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // A failed bid is stored and may end the round through checkAdapterFinished.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }
            });

        }
    }

    /**
     * Interstitial round with the same flow as loadBanner, including passing the activity to the
     * adapter. Its log lines are labelled getInterstitialAdData.
     */
    public final void loadInterstitial(AdCallback iAdCallback, AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);

        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " getInterstitialAdData"
                    + " load  plat="
                    + currentProxy.getPlatform()
                    + " " + currentProxy);
            // As elsewhere, the interstitial load does not wait for initialisation; onFail only
            // logs.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String info) {
                    LogEvvitra.e(T + " getInterstitialAdData"
                            + " plat=" + currentProxy.getPlatform() + " " + " init adapter "
                            + adAdapter.getNetworkName()
                            + " fail:" + adAdapter.getNetworkName());
                }
            });
            CoreEventAction.submitRequest(sourcesBean);
            // Cast per usable source; a callback of another type throws ClassCastException here,
            // and a null one silences forwarding.
            final IInterstitialAdCallback interstitialCallback = (IInterstitialAdCallback) iAdCallback;
            // The listener keeps only this source's state; the winner is picked across listeners
            // in setMaxPriceAdapter.
            adAdapter.loadInterstitialAD(activity, evvitraAdapterADConfig, new EvvitraBiddingListener() {
                @Override
                public void onAdClick() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat="), "  onAdClick  ").append("  isFinished()"));
                    CoreEventAction.submitClick(sourcesBean);
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            interstitialCallback.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat="), "  onAdClose  ").append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            interstitialCallback.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat="), "  onAdExposure  ").append("  isFinished()"));
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            interstitialCallback.onAdExposure();
                        }
                    }
                }

                // Interstitial skip events are ignored.
                @Override
                public void onAdSkip() {

                }

                @Override
                public void onAdShowFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdShowFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            // The fixed 10025 code with the render-error message, as in the banner
                            // listener.
                            interstitialCallback.onAdShowFailure(new EvvitraAdError(10025,
                                    EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdRenderFailure   ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            interstitialCallback.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR
                                    .getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    // The view's null-ness is logged and the view is forwarded as is once the gate
                    // opens.
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat="), "  onAdRenderSuccess  ").append("(null == view)=").append((null == view)).append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (interstitialCallback != null) {
                            interstitialCallback.onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdBiddingSuccess(double price) {
                    LogEvvitra.e(BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat="), "  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(" price=").append(price).toString());
                    // The price is stored before the comparison so that getPrice() in
                    // setMaxPriceAdapter reads this bid.
                    if (isLoading()) {
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        currentProxy.setPrice(price);
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdBiddingFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "getInterstitialAdData", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("  onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // A late failure after the round has stopped loading is only logged.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }
            });

        }
    }

    /**
     * Feed round following loadBanner's per-source flow with the context. The feed callback is
     * cast from iAdCallback, and the log lines mark their events with an isLoadAdCallback= label.
     */
    public final void loadFeed(AdCallback iAdCallback, AdBiddingCallback biddingCallback) {
        setBiddingListener(biddingCallback);

        for (int i = 0; i < sourceDataList.size(); i++) {
            final AdSourceData currentProxy = sourceDataList.get(i);
            if (currentProxy == null) {
                continue;
            }
            final BaseAdAdapter adAdapter = currentProxy.getAdapter();
            if (adAdapter == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraServiceConfig.DataBean.SourcesBean sourcesBean = currentProxy.getSourcesBean();
            if (sourcesBean == null) {
                currentProxy.setLoadSuccessState(2);
                checkAdapterFinished(currentProxy);
                continue;
            }
            final EvvitraAdapterADConfig evvitraAdapterADConfig = currentProxy.getAdapterADConfig();

            final EvvitraAdapterInitConfig evvitraAdapterInitConfig = currentProxy.getAdapterInitConfig();
            /**
             * 初始化adapter
             */
            LogEvvitra.e(T + " loadFeed"
                    + " load"
                    + "  plat=" + currentProxy.getPlatform()
                    + " " + currentProxy);
            // Initialisation is started and the feed load follows at once.
            adAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), evvitraAdapterInitConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String info) {
                    LogEvvitra.e(T + " loadFeed"
                            + " plat=" + currentProxy.getPlatform() + " " + " init adapter "
                            + adAdapter.getNetworkName()
                            + " fail:" + adAdapter.getNetworkName());
                }
            });
            // Each usable source reports its own request event before loading.
            CoreEventAction.submitRequest(sourcesBean);
            final IFeedAdCallback feedCallback = (IFeedAdCallback) iAdCallback;
            // A feed listener is created for each source and captures that source's AdSourceData
            // and sourcesBean.
            adAdapter.loadFeedAD(context, evvitraAdapterADConfig, new EvvitraBiddingListener() {
                @Override
                public void onAdClick() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat="), "  onAdClick  ").append("isLoadAdCallback="));
                    CoreEventAction.submitClick(sourcesBean);
                    if (isLoadAllFinished2()) {
                        if (feedCallback != null) {
                            feedCallback.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat="), "  onAdClose  ").append("isLoadAdCallback="));
                    if (isLoadAllFinished2()) {
                        if (feedCallback != null) {
                            feedCallback.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat="), "  onAdExposure  ").append("isLoadAdCallback="));
                    // The impression is reported with the stored price of this source.
                    CoreEventAction.submitImpression(sourcesBean, currentProxy.getPrice());
                    if (isLoadAllFinished2()) {
                        if (feedCallback != null) {
                            feedCallback.onAdExposure();
                        }
                    }
                }

                // Feed skip events are ignored.
                @Override
                public void onAdSkip() {

                }

                @Override
                public void onAdShowFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdShowFailure ").append("isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (feedCallback != null) {
                            // The fixed 10025 code is used for show failures here too.
                            feedCallback.onAdShowFailure(new EvvitraAdError(10025,
                                    EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(int errorCode, String errorMsg) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(errorMsg);
                    InfoLogger.appendAndLog(BiddingAdProxy.this, sBuilder.append("  onAdRenderFailure  ").append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        if (feedCallback != null) {
                            feedCallback.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR
                                    .getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errorCode), errorMsg));
                        }
                    }
                }

                // Forwards the rendered view once the gate opens.
                @Override
                public void onAdRenderSuccess(View view) {
                    InfoLogger.appendAndLog(BiddingAdProxy.this, BeanStringAppender.appendBeanField(currentProxy, LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat="), "  onAdRenderSuccess  onAdRenderSuccess  ").append("(null == view)=").append((null == view)).append(" isFinished()"));
                    if (isLoadAllFinished2()) {
                        feedCallback.onAdRenderSuccess(view);
                    }
                }

                @Override
                public void onAdBiddingSuccess(double price) {
                    // Unlike the other bid-success logs, this one writes the platform directly
                    // instead of using BeanStringAppender.
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append("  onAdBiddingSuccess ").append("isNotFinished=").append(isLoading()).append(" price=").append(price);
                    LogEvvitra.e(sBuilder.toString());
                    // A bid is accepted only while loading; it is then stored and compared against
                    // the current winner.
                    if (isLoading()) {
                        CoreEventAction.submitFill(sourcesBean);
                        currentProxy.setLoadSuccessState(1);
                        currentProxy.setPrice(price);
                        setMaxPriceAdapter(currentProxy);
                    }
                }

                @Override
                public void onAdBiddingFailure(int errorCode, String message) {
                    StringBuilder sBuilder = LogMessageBuilder.appendLogInfo(BiddingAdProxy.this, new StringBuilder(), " ", "loadFeed", " plat=");
                    sBuilder.append(currentProxy.getPlatform());
                    sBuilder.append(" code=").append(errorCode).append(" desc=").append(message);
                    sBuilder.append("  onAdBiddingFailure  ").append("isNotFinished=").append(isLoading());
                    LogEvvitra.e(sBuilder.toString());
                    // A failure is recorded and the completion check runs.
                    if (isLoading()) {
                        currentProxy.setLoadSuccessState(2);
                        currentProxy.setErrorCode(errorCode);
                        currentProxy.setErrorMessage(message);
                        checkAdapterFinished(currentProxy);
                    }
                }
            });

        }
    }

    /**
     * Sends the win notice only to the winner's adapter, passing isCurrentMax as last set by
     * setMaxPriceAdapter, which reflects the most recent successful bid. Example: bids of 5.0 then
     * 3.0 leave the 5.0 source as winner with isCurrentMax false, so false is passed. Does nothing
     * if no source has bid or the winner has no adapter.
     */
    @Override
    public final void notifyFeedWinPrice() {
        // The log label endBaseAdSourceData refers to successSourceData.
        LogEvvitra.e(T + " notifyFeedWinPrice " + "(null != endBaseAdSourceData)=" + (null != successSourceData));
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " notifyFeedWinPrice AdAdapter");
                successSourceData.getAdapter().notifyFeedWinPrice(isCurrentMax);
            }
        }
    }

    /**
     * Shows through the winner's adapter using the activity given here, which may differ from the
     * one passed to the constructor. Before any bid it only logs.
     */
    @Override
    public final void showInterstitial(Activity activity) {
        LogEvvitra.e(T + " showInterstitial ");
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " showInterstitial AdAdapter");
                successSourceData.getAdapter().showInterstitialAD(activity);
            }
        }
    }

    /**
     * Plays the winning source's reward video with the given activity; with no winner or no
     * adapter it only logs.
     */
    @Override
    public final void showRewardVideo(Activity activity) {
        LogEvvitra.e(T + " showRewardVideo");
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " showRewardVideo Adapter");
                successSourceData.getAdapter().showRewardVideoAD(activity);
            }
        }
    }

    /**
     * Hands the container to the winning adapter for the splash; nothing is shown while
     * successSourceData is null.
     */
    @Override
    public final void showSplash(ViewGroup viewGroup) {
        LogEvvitra.e(T + " showSplash");
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " showSplash Adapter");
                successSourceData.getAdapter().showSplashAD(viewGroup);
            }
        }
    }

    /**
     * Same rule as notifyFeedWinPrice: only the winner is notified, with the current isCurrentMax.
     */
    @Override
    public final void notifySplashWinPrice() {
        LogEvvitra.e(T + " notifySplashWinPrice " + "(null != endBaseAdSourceData)=" + (null != successSourceData));
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " notifySplashWinPrice AdAdapter");
                successSourceData.getAdapter().notifySplashWinPrice(isCurrentMax);
            }
        }
    }

    /**
     * Notifies the winning reward video adapter, passing the isCurrentMax left by the last
     * accepted bid.
     */
    @Override
    public final void notifyRewardVideoWinPrice() {
        LogEvvitra.e(T + " notifyRewardVideoWinPrice " + "(null != endBaseAdSourceData)=" + (null != successSourceData));
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " notifyRewardVideoWinPrice AdAdapter");
                successSourceData.getAdapter().notifyRewardVideoWinPrice(isCurrentMax);
            }
        }
    }

    /**
     * Only the winning interstitial adapter hears the win notice; the other sources get no notice
     * from this method.
     */
    @Override
    public final void notifyInterstitialWinPrice() {
        LogEvvitra.e(T + " notifyInterstitialWinPrice " + "(null != endBaseAdSourceData)=" + (null != successSourceData));
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " notifyInterstitialWinPrice AdAdapter");
                successSourceData.getAdapter().notifyInterstitialWinPrice(isCurrentMax);
            }
        }
    }

    /**
     * Banner win notice to the winner only, with isCurrentMax as the flag.
     */
    @Override
    public final void notifyBannerWinPrice() {
        LogEvvitra.e(T + " notifyBannerWinPrice " + "(null != endBaseAdSourceData)=" + (null != successSourceData));
        if (successSourceData != null) {
            if (successSourceData.getAdapter() != null) {
                LogEvvitra.e(T + " notifyBannerWinPrice AdAdapter");
                successSourceData.getAdapter().notifyBannerWinPrice(isCurrentMax);
            }
        }
    }

    /**
     * Adds nothing to BaseAdSource.release.
     */
    @Override
    public final void release() {
        super.release();
    }

    /**
     * Records a successful bid and keeps the highest price seen so far in successSourceData. A bid
     * replaces the winner only when it is strictly greater, so on equal prices the earlier source
     * stays. isCurrentMax is true when the success becomes the winner and false when it does
     * not. For example, bids of 3.0 then 5.0 make the 5.0 source the winner with isCurrentMax
     * true, and bids of 5.0 then 3.0 keep the 5.0 source with isCurrentMax false.
     */
    public final void setMaxPriceAdapter(AdSourceData currentProxy) {
        // A null source is ignored without touching the winner or checking completion, so a round
        // cannot end from here on null input.
        if (currentProxy == null) {
            return;
        }
        LogEvvitra.e(T + " setMaxPriceAdAdapter " + "(null == endBaseAdSourceData)=" + (null == successSourceData));
        // The first accepted bid becomes the winner whatever its price, including 0 or a negative
        // value.
        if (successSourceData == null) {
            successSourceData = currentProxy;
            isCurrentMax = true;
        } else {
            LogEvvitra.e(T + " setMaxPriceAdAdapter " + "currentProxy.getPrice()=" + currentProxy.getPrice() + " endBaseAdSourceData.getPrice()=" + successSourceData.getPrice());
            // The comparison is strict on doubles, so a NaN price never replaces a winner, and a
            // NaN winner is never replaced, because every comparison with NaN is false.
            if (currentProxy.getPrice() > successSourceData.getPrice()) {
                LogEvvitra.e(T + " setMaxPriceAdAdapter " + "exchange currentProxy.getPrice()=" + currentProxy.getPrice() + " endBaseAdSourceData.getPrice()=" + successSourceData.getPrice());
                successSourceData = currentProxy;
                isCurrentMax = true;
            } else {
                isCurrentMax = false;
            }
        }
        // The completion check runs after the winner update, so when checkLoadResultCallback runs,
        // successSourceData already holds the final winner. Its second argument is true when the
        // round ends on a success, while checkAdapterFinished passes false.
        if (!isNotFinishedAdapter()) {
            LogEvvitra.e(T + " checkAdapterIsFinished " + "!isNotFinishedAdapter=" + true);
            //都请求结束了
            LogEvvitra.e(T + " checkAdapterIsFinished " + "!isNotFinishedAdapter=" + true + " " + " = isTimeOut=" + isTimeOut());
            checkLoadResultCallback(false, true);
        } else {
            LogEvvitra.e(T + " checkAdapterIsFinished " + "!isNotFinishedAdapter=" + false);
        }
    }

    /**
     * Failure-side counterpart of setMaxPriceAdapter. It hands the source to setFailSourceData,
     * then ends the round with checkLoadResultCallback(false, false) if no source is pending. It
     * runs for sources skipped in the load loops and for failures reported while isLoading() is
     * true. Example: A bids 2.0 and then B fails last, so the round ends here with A as
     * successSourceData.
     */
    public final void checkAdapterFinished(AdSourceData currentProxy) {
        setFailSourceData(currentProxy);
        if (!isNotFinishedAdapter()) {
            LogEvvitra.e(T + " checkAdapterIsFinished "
                    + " currentProxy loadFinishedAdapter=" + true + " isTimeOut=" + isTimeOut());
            checkLoadResultCallback(false, false);//都请求结束了
        } else {
            LogEvvitra.e(T + " checkAdapterIsFinished "
                    + " currentProxy loadFinishedAdapter=" + false);
        }
    }

    /**
     * Returns true as soon as a non-null source still has state 0; null entries and states 1 and 2
     * count as done. When nothing is pending, including for a null or empty list, it calls
     * setLoadAllFinished and returns false. Synchronized on the proxy, so two scans never
     * interleave. Example: states [1, 0, 2] give true, and [1, 2, 2] give false.
     */
    public final synchronized boolean isNotFinishedAdapter() {
        LogEvvitra.e(T + " isNotFinishedAdapter " + " currentProxy");

        if (sourceDataList != null) {
            LogEvvitra.e(T + " isNotFinishedAdapter " + " sourceDataList.size()=" + sourceDataList.size());
            if (sourceDataList.size() > 0) {
                for (int i = 0; i < sourceDataList.size(); i++) {
                    AdSourceData baseAdSourceData = sourceDataList.get(i);
                    if (baseAdSourceData != null) {
                        LogEvvitra.e(BeanStringAppender.appendBeanField(baseAdSourceData, new StringBuilder().append(T).append(" isNotFinishedAdapter ").append(" baseAdSourceData="), " getLoadSuccessState()=").append(baseAdSourceData.getLoadSuccessState()).toString());
                        // 0 is the only value treated as pending; any other value, not just 1 or
                        // 2, counts as finished.
                        if (baseAdSourceData.getLoadSuccessState() == 0) {
                            return true;
                        }
                    }
                }
            }
        }
        LogEvvitra.e(T + " isNotFinishedAdapter " + " setLoadAllFinished " + "true");
        // Runs on every scan that finds nothing pending, so a query made after the round has ended
        // calls it again.
        setLoadAllFinished();
        return false;

    }
}

/*
 * Relays one ad source's bidding and display events to a shared AdapterLoader and to the caller's
 * AdCallback. While the loader is not finished, bidding results are recorded in the source's
 * AdSourceData and may move the loader on to its next run; once it is finished, render, show,
 * click, close and exposure events are forwarded to the callback if one is set. Fill, click and
 * impression events are reported through CoreEventAction for the configured source, the last two
 * whether or not the round is finished.
 */
package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

/**
 * One instance is tied to a single source, so the state, price and event reports it makes always
 * refer to that source.
 */
public final class BiddingResultListener implements EvvitraBiddingListener {
    /**
     * 加载器
     */
    public final AdapterLoader loader;
    /**
     * 日志标签
     */
    public final String tag;
    /**
     * 广告源配置
     */
    public final EvvitraServiceConfig.DataBean.SourcesBean sourceBean;
    /**
     * 缓存的数据包装类
     */
    public final AdSourceData sourceData;
    /**
     * 广告监听
     */
    public final AdCallback callback;

    /**
     * The callback may be null, since every forwarding path checks it, while the loader, source
     * config and source data are used without checks.
     */
    public BiddingResultListener(AdapterLoader session, String tag,
                          EvvitraServiceConfig.DataBean.SourcesBean adapterBean,
                          AdSourceData sourceData, AdCallback listener) {
        this.loader = session;
        this.tag = tag;
        this.sourceBean = adapterBean;
        this.sourceData = sourceData;
        this.callback = listener;
    }

    @Override
    public void onAdRenderSuccess(View view) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append("   onAdRenderSuccess ")
                .append(" (null == view)=")
                .append(null == view)
                .append(" isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);
        // Render success only matters after the loader has finished, so a render reported while
        // sources are still loading is logged and dropped.
        if (loader.isFinished()) {
            if (null != callback) {
                callback.onAdRenderSuccess(view);
            }
        }
    }

    @Override
    public void onAdRenderFailure(int code, String msg) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append(" code=")
                .append(code)
                .append(" desc=")
                .append(msg)
                .append("   onAdRenderFailure   isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);
        if (loader.isFinished()) {
            if (null != callback) {
                EvvitraAdBaseError adError = EvvitraAdBaseError.AD_RENDER_ERROR;
                // The wrapped error carries AD_RENDER_ERROR's code and message, with the SDK's own
                // code as text and its message as detail; for example code 3 with msg timeout is
                // passed on as 3 and timeout.
                callback.onAdRenderFailure(new EvvitraAdError(adError.getErrorCode(),
                        adError.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public void onAdBiddingFailure(int code, String msg) {
        StringBuilder logBuilder = new StringBuilder();
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append(" code=")
                .append(code)
                .append(" desc=")
                .append(msg)
                .append("   onAdBiddingFailure ")
                .append(" isNotFinished()=")
                .append(loader.isNotFinished())
                .toString());
        // Failures that arrive after the round has finished are ignored apart from the log line.
        if (loader.isNotFinished()) {
            // 2 表示竞价失败
            sourceData.setLoadSuccessState(2);
            sourceData.setErrorCode(code);
            sourceData.setErrorMessage(msg);
            // The state, code and message are stored first so checkFailAdapterIsFinished can take
            // this failed source into account; only when it returns true does the loader move on.
            if (loader.checkFailAdapterIsFinished(sourceData, code,
                    msg)) {
                // The counter is incremented before runLoadInterstitial, so that run sees the
                // updated count.
                AdapterLoader.incrementSdkCurrent(this.loader);
                AdapterLoader.runLoadInterstitial(this.loader, this.callback);
            }
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        StringBuilder logBuilder = new StringBuilder();
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append("   onAdBiddingSuccess ")
                .append("Platform:=")
                .append(sourceBean.getPlatformName())
                .append("isNotFinished()=")
                .append(loader.isNotFinished())
                .append(" price=")
                .append(price)
                .toString());
        if (loader.isNotFinished()) {
            //上报填充一次
            CoreEventAction.submitFill(sourceBean);
            // 1 表示竞价成功
            sourceData.setLoadSuccessState(1);
            // The price is saved before setMaxPriceAdapter receives the whole AdSourceData, and it
            // is also the price onAdExposure later reports with the impression.
            sourceData.setPrice(price);
            loader.setMaxPriceAdapter(this.sourceData);
            // The loader continues only when checkAdapterNotFinished returns true, in the same
            // increment-then-run order as the failure path.
            if (AdapterLoader.checkAdapterNotFinished(this.loader)) {
                AdapterLoader.incrementSdkCurrent(this.loader);
                AdapterLoader.runLoadInterstitial(this.loader, this.callback);
            }
        }
    }

    @Override
    public void onAdShowFailure(int code, String msg) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append(" code=")
                .append(code)
                .append(" desc=")
                .append(msg)
                .append("   onAdShowFailure   isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);
        if (loader.isFinished()) {
            if (null != callback) {
                // Show failures use the fixed code 10025 with the render-error message, keeping
                // the SDK's code and message as detail.
                callback.onAdShowFailure(new EvvitraAdError(10025,
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public void onAdClick() {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append("   onAdClick   isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);

        // The click is reported before the finished check, so it counts even when the caller is
        // not notified.
        CoreEventAction.submitClick(sourceBean);
        if (this.loader.isFinished()) {
            if (null != callback) {
                callback.onAdClick();
            }
        }
    }

    /**
     * Skip events are neither reported nor forwarded.
     */
    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdClose() {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append("   onAdClose   isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);
        if (loader.isFinished()) {
            if (null != callback) {
                callback.onAdClose();
            }
        }
    }

    @Override
    public void onAdExposure() {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder stateBuilder = SimpleLogBuilder.appendLogContent(loader, logBuilder, " ")
                .append(tag)
                .append("   onAdExposure   isFinished()");
        AdStateLogger.logTaskState(loader, stateBuilder);
        //上报展示一次
        CoreEventAction.submitImpression(sourceBean, sourceData.getPrice());
        // The impression above is reported whatever the loader's state, using the price stored by
        // onAdBiddingSuccess; only the callback waits for a finished round.
        if (loader.isFinished()) {
            if (null != callback) {
                callback.onAdExposure();
            }

        }
    }
}

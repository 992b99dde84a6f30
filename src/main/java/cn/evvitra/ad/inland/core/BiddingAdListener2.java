/*
 * Connects one bidding ad source to the AdapterLoader that runs a banner-style load, and to the
 * caller's AdCallback. Bid results are handled only while the loader is not finished. Each result
 * is written to the shared AdSourceData, and when the loader's check passes, the SDK counter is
 * advanced and runLoadBanner runs again with the same listener. Lifecycle events such as click,
 * exposure, close and render go to the listener only once the loader is finished. Click and
 * exposure are reported to CoreEventAction before that check.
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
 * 广告竞价监听器
 * <p>
 * 处理广告竞价的各个阶段回调，包括竞价成功、失败和广告各种生命周期事件。
 * 
 * 功能特性：
 * - 处理竞价成功/失败回调
 * - 处理广告的各种生命周期事件
 * - 处理广告点击、曝光、关闭等事件
 * - 处理广告渲染失败和展示失败
 * <p>
 * 职责：
 * - 作为竞价回调的具体实现类
 * - 将广告事件转发给广告回调
 *
 */
public final class BiddingAdListener2 implements EvvitraBiddingListener {
    /**
     * Shared loader. Its finished state decides whether bid results are still accepted and whether
     * lifecycle events reach the listener.
     */
    public final AdapterLoader manager;
    /**
     * Per-source record that the bid handlers fill with load state, price and error details.
     */
    public final AdSourceData bidBean;
    public final AdCallback listener;
    public final String tag;
    /**
     * Config entry for this source, used for the platform name in logs and for fill, click and
     * impression reports.
     */
    public final EvvitraServiceConfig.DataBean.SourcesBean source;
    
    public BiddingAdListener2(AdapterLoader manager, String tag, EvvitraServiceConfig.DataBean.SourcesBean source, AdSourceData bidBean, AdCallback listener) {
        this.manager = manager;
        this.tag = tag;
        this.source = source;
        this.bidBean = bidBean;
        this.listener = listener;
    }
    @Override
    public void onAdBiddingFailure(int code, String msg) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("   onAdBiddingFailure  isNotFinished()=").append(manager.isNotFinished()).toString());
        // A bid failure that arrives after the loader has finished is only logged and changes no
        // state.
        if (manager.isNotFinished()) {
            // Load state 2 marks a failed bid and 1 a successful one in the bid handlers of this
            // document.
            bidBean.setLoadSuccessState(2);
            bidBean.setErrorCode(code);
            bidBean.setErrorMessage(msg);
            // When checkFailAdapterIsFinished returns false, nothing further happens in this
            // callback.
            if (manager.checkFailAdapterIsFinished(bidBean, code, msg)) {
                // The counter is incremented before runLoadBanner is called, so the rerun sees the
                // advanced value.
                AdapterLoader.incrementSdkCurrent(manager);
                AdapterLoader.runLoadBanner(manager, listener);
            }
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdBiddingSuccess ").append("Platform:=").append(source.getPlatformName())
                .append("isNotFinished()=").append(manager.isNotFinished()).append(" price=").append(price).toString());
        if (manager.isNotFinished()) {
            /*竞胜填充上报*/
            CoreEventAction.submitFill(source);
            //竞价成功逻辑处理
            bidBean.setLoadSuccessState(1);
            // The fill report above is sent only while the loader is not finished, and before the
            // price is stored.
            bidBean.setPrice(price);
            // The price is stored first, so setMaxPriceAdapter receives the record with this bid's
            // price already set.
            manager.setMaxPriceAdapter(bidBean);
            if (AdapterLoader.checkAdapterNotFinished(manager)) {
                AdapterLoader.incrementSdkCurrent(manager);
                AdapterLoader.runLoadBanner(manager, listener);
            }
        }
    }

    @Override
    public void onAdClick() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdClick   isFinished()"));
        //点击上报
        CoreEventAction.submitClick(source);
        // The click report above is sent even while the loader is still running; only the call to
        // the listener is gated.
        if (manager.isFinished()) {
            if (null != listener) {
                listener.onAdClick();
            }
        }
    }

    @Override
    public void onAdClose() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdClose   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                listener.onAdClose();
            }
        }
    }

    @Override
    public void onAdExposure() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdExposure   isFinished()"));
        //曝光上报
        CoreEventAction.submitImpression(source, bidBean.getPrice());
        // The impression is reported with the price last stored on bidBean, before the finished
        // check.
        if (manager.isFinished()) {
            if (null != listener) {
                listener.onAdExposure();
            }
        }
    }

    @Override
    public void onAdRenderFailure(int code, String msg) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("   onAdRenderFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                // The network's code, as a string, and its message are carried as details inside
                // an EvvitraAdError whose own code and message come from AD_RENDER_ERROR.
                listener.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public void onAdRenderSuccess(View view) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdRenderSuccess  (null == view)=")
                .append(null == view).append(" isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                listener.onAdRenderSuccess(view);
            }
        }
    }

    @Override
    public void onAdShowFailure(int code, String msg) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("   onAdShowFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                // Show failures use the fixed code 10025 with the AD_RENDER_ERROR message, and
                // carry the network's code and message as details.
                listener.onAdShowFailure(new EvvitraAdError(10025,
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    /**
     * Skip events are accepted and ignored: nothing is logged, reported or forwarded.
     */
    @Override
    public void onAdSkip() {
    }
}

/*
 * Connects one reward video bidding source to the AdapterLoader and to the caller's reward video
 * callback. Bid results are written to the AdSourceData only while the loader is not finished.
 * When the loader's check passes, the SDK counter is advanced and runLoadRewardVideo runs again
 * with the same listener. Playback events, including reward, video start, progress, completion and
 * skip, are forwarded only after the loader is finished. Each is forwarded by casting the stored
 * AdEventMarker to IRewardVideoCallback. Click and exposure are reported to CoreEventAction before
 * that check.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

/**
 * 激励视频竞价回调处理
 * 
 * 处理激励视频广告的竞价结果，包括竞价成功、失败、广告显示、点击、奖励、播放完成等各种事件回调。
 * 
 * 功能特性：
 * - 处理激励视频竞价成功/失败回调
 * - 处理激励视频广告的各种生命周期事件
 * - 处理激励视频播放完成和奖励回调
 * - 处理激励视频播放进度和状态变化
 * 
 */
public final class RewardVideoBidCallback implements EvvitraBiddingRewardVideoListener {
    
    
    /**
     * Shared loader. Its isNotFinished and isFinished results split this class into bid handling
     * before the load completes and event forwarding after it.
     */
    public final AdapterLoader manager;
    /**
     * Label added to every log line, placed after the loader's log context.
     */
    public final String tag;
    public final EvvitraServiceConfig.DataBean.SourcesBean source;
    /**
     * Record for this source. The bid handlers fill in its state, price and error, and the
     * exposure report reads its price.
     */
    public final AdSourceData bidBean;
    /**
     * Held as the general marker type, so it can be passed back to runLoadRewardVideo unchanged.
     */
    public final AdEventMarker listener;

    public RewardVideoBidCallback(AdapterLoader manager, String tag, EvvitraServiceConfig.DataBean.SourcesBean source, AdSourceData bidBean, AdEventMarker listener) {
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
        // After the loader has finished, a bid failure is logged with isNotFinished()=false and
        // otherwise dropped.
        if (manager.isNotFinished()) {
            //竞价失败
            bidBean.setLoadSuccessState(2);
            // State 2 marks this source as failed. Its code and message are stored on the same
            // record that is then passed to checkFailAdapterIsFinished.
            bidBean.setErrorCode(code);
            bidBean.setErrorMessage(msg);
            // When checkFailAdapterIsFinished returns false, the failure stays recorded and
            // nothing further happens in this callback.
            if (manager.checkFailAdapterIsFinished(bidBean, code, msg)) {
                // The counter is incremented before runLoadRewardVideo is called, so the rerun
                // sees the advanced value.
                AdapterLoader.incrementSdkCurrent(manager);
                AdapterLoader.runLoadRewardVideo(manager, listener);
            }
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("   onAdBiddingSuccess ").append("Platform:=").append(source.getPlatformName())
                .append("isNotFinished()=").append(manager.isNotFinished()).append(" price=").append(price).toString());
        if (manager.isNotFinished()) {
            //竞价成功
            /*竞胜填充上报*/
            CoreEventAction.submitFill(source);
            /*竞价成功逻辑处理*/
            bidBean.setLoadSuccessState(1);
            // State 1 is set, then the price, and only then is the record passed to
            // setMaxPriceAdapter. For example, a bid of 12.5 is already on bidBean when it is
            // compared.
            bidBean.setPrice(price);
            manager.setMaxPriceAdapter(bidBean);
            // This check differs from checkFailAdapterIsFinished in the failure path, but a true
            // result leads to the same advance-and-rerun step.
            if (AdapterLoader.checkAdapterNotFinished(manager)) {
                AdapterLoader.incrementSdkCurrent(manager);
                AdapterLoader.runLoadRewardVideo(manager, listener);
            }
        }
    }

    @Override
    public void onAdClick() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdClick   isFinished()"));
        // The click is reported for this source even while the loader is still running; only the
        // forward to the listener is gated.
        CoreEventAction.submitClick(source);
        // While the loader is still running, the listener receives nothing. Events are not queued,
        // so such an event never reaches the caller.
        if (manager.isFinished()) {
            // A null listener is allowed; events are then only logged and, for click and exposure,
            // reported.
            if (null != listener) {
                // The cast assumes listener is a IRewardVideoCallback. Any other
                // AdEventMarker passed to the constructor would throw ClassCastException.
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdClick();
            }
        }
    }

    @Override
    public void onAdClose() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdClose   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdClose();
            }
        }
    }

    @Override
    public void onAdExposure() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdExposure   isFinished()"));
        /*曝光上报*/
        CoreEventAction.submitImpression(source, bidBean.getPrice());
        // The impression above carries the price last stored on bidBean, and is sent before the
        // finished check.
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdExposure();
            }
        }
    }

    @Override
    public void onAdPlayFailure(int code, String msg) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("  onAdPlayFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                // A play failure reaches the caller as a render failure. It uses the
                // AD_RENDER_ERROR code and message, with the network's code as a string and its
                // message attached.
                callbackAdapter.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public void onAdRenderFailure(int code, String msg) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("  onAdRenderFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                // Built the same way as in onAdPlayFailure, so both failures reach the caller with
                // the same outer code.
                callbackAdapter.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public void onAdRenderSuccess() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdRenderSuccess   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdRenderSuccess();
            }
        }
    }

    @Override
    public void onAdReward() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdReward   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdReward();
            }
        }
    }


    @Override
    public void onAdShowFailure(int code, String msg) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append(" code=").append(code).append(" desc=")
                .append(msg).append("   onAdShowFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                // Show failures use the fixed code 10025 with the AD_RENDER_ERROR message, and
                // carry the network's code and message as details.
                callbackAdapter.onAdShowFailure(new EvvitraAdError(10025,
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }


    @Override
    public void onAdVideoPlayComplete() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdVideoPlayComplete   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdVideoPlayComplete();
            }
        }
    }

    @Override
    public void onAdVideoPlaying(int playPos, int videoDuration) {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdVideoPlaying   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                // playPos and videoDuration appear neither in the log nor in the forwarded call,
                // which takes no arguments.
                callbackAdapter.onAdVideoPlaying();
            }
        }
    }

    @Override
    public void onAdVideoSkip() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdPlayFailure   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdVideoSkip();
            }
        }
    }

    @Override
    public void onAdVideoStart() {
        AdStateLogger.logTaskState(manager, SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  onAdVideoStart   isFinished()"));
        if (manager.isFinished()) {
            if (null != listener) {
                IRewardVideoCallback callbackAdapter = (IRewardVideoCallback) listener;
                callbackAdapter.onAdVideoStart();
            }
        }
    }
}

/*
 * Follows one ad source's bid inside an AdapterLoader session and then relays that ad's display
 * events. A bid success stores state 1 and the price, reports a fill, and offers the result as the
 * max-price candidate. A bid failure stores state 2 with the platform's code and message. After
 * either, if the loader says this step is done, the SDK counter is advanced and runLoadSplash
 * continues the session. Bid results count only while the session is not finished, but display
 * events reach the listener only after it has finished.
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
 * 竞价回调监听包装器
 * 封装竞价结果处理、曝光/点击/关闭等广告事件分发逻辑
 */
public final class BiddingAdListener implements EvvitraBiddingListener {
    // 会话管理器
    public final AdapterLoader sessionManager;
    // 广告位ID
    public final String tagId;
    // 广告源配置
    public final EvvitraServiceConfig.DataBean.SourcesBean sourceBean;
    // 广告竞价结果
    public final AdSourceData bidResult;
    // 广告回调监听
    public final AdCallback listener;

    /**
     * 构造方法
     *
     * @param sessionManager 会话管理器
     * @param tagId          广告位ID
     * @param sourceBean     广告源配置
     * @param bidResult      竞价结果
     * @param listener       回调监听
     */
    public BiddingAdListener(AdapterLoader sessionManager,
                      String tagId,
                      EvvitraServiceConfig.DataBean.SourcesBean sourceBean,
                      AdSourceData bidResult,
                      AdCallback listener) {
        // bidResult is the record the loader also holds, so the setters below are what the loader
        // later compares and checks.
        this.sessionManager = sessionManager;
        this.tagId = tagId;
        this.sourceBean = sourceBean;
        this.bidResult = bidResult;
        this.listener = listener;
    }

    /**
     * 竞价失败回调
     */
    @Override
    public void onAdBiddingFailure(int errCode, String errMsg) {
        // Both the session state and the platform error go into the log, so dropped late results
        // can still be traced.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append(" code=").append(errCode)
                .append(" desc=").append(errMsg)
                .append("   onAdBiddingFailure")
                .append("  isNotFinished()=").append(sessionManager.isNotFinished())
                .toString());
        // Once the session has finished, late bid results are only logged and change no state.
        if (sessionManager.isNotFinished()) {
            // State 2 marks a failed bid and state 1 a successful one, and the loader reads these
            // codes.
            bidResult.setLoadSuccessState(2);
            bidResult.setErrorCode(errCode);
            bidResult.setErrorMessage(errMsg);

            // 检查当前广告平台是否需要结束处理
            boolean result = sessionManager.checkFailAdapterIsFinished(bidResult, errCode, errMsg);
            if (result) {
                // The counter is advanced before runLoadSplash, so the continuation sees the next
                // position.
                AdapterLoader.incrementSdkCurrent(sessionManager);
                AdapterLoader.runLoadSplash(sessionManager, listener);
            }
        }
    }

    /**
     * 竞价成功回调
     */
    @Override
    public void onAdBiddingSuccess(double price) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdBiddingSuccess")
                .append(" Platform:=").append(sourceBean.getPlatformName())
                .append("isNotFinished()=").append(sessionManager.isNotFinished())
                .append(" price=").append(price)
                .toString());
        // The fill is reported only for bids that arrive while the session is still open.
        if (sessionManager.isNotFinished()) {
            // 提交竞价成功事件
            CoreEventAction.submitFill(sourceBean);

            // State and price are set before setMaxPriceAdapter, so the loader receives this bid
            // with its price filled in.
            bidResult.setLoadSuccessState(1);
            bidResult.setPrice(price);
            sessionManager.setMaxPriceAdapter(bidResult);

            // 检查当前广告平台是否需要结束处理
            boolean result = AdapterLoader.checkAdapterNotFinished(sessionManager);
            // Continuation proceeds only when the loader's check returns true; otherwise other
            // sources are still pending.
            if (result) {
                AdapterLoader.incrementSdkCurrent(sessionManager);
                AdapterLoader.runLoadSplash(sessionManager, listener);
            }
        }
    }

    /**
     * 广告交互响应回调
     */

    @Override
    public void onAdExposure() {
        // Display events log through AdStateLogger with the session, unlike bid results, which
        // call LogEvvitra.e directly.
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdExposure")
                .append("   isFinished()")
        );
        // 提交曝光事件
        CoreEventAction.submitImpression(sourceBean, bidResult.getPrice());

        // The impression was reported above with this source's stored bid price before this check,
        // so reporting does not wait for the session to finish, only the listener forward does.
        if (sessionManager.isFinished()) {
            // The listener is optional; with null, events are only logged and reported.
            if (listener != null) {
                listener.onAdExposure();
            }
        }

    }

    @Override
    public void onAdClick() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdClick")
                .append("   isFinished()")
        );

        // 提交点击事件
        CoreEventAction.submitClick(sourceBean);

        // Clicks are reported for every call, but the business listener hears them only after the
        // session finishes.
        if (sessionManager.isFinished()) {
            if (listener != null) {
                listener.onAdClick();
            }
        }

    }

    @Override
    public void onAdSkip() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdSkip")
                .append("   isFinished()")
        );

        // Skip is forwarded but, unlike exposure and click, not reported as an event.
        if (sessionManager.isFinished()) {
            if (listener != null) {
                listener.onAdSkip();
            }
        }

    }

    @Override
    public void onAdClose() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdClose")
                .append("   isFinished()")
        );

        if (sessionManager.isFinished()) {
            if (listener != null) {
                listener.onAdClose();
            }
        }

    }

    @Override
    public void onAdRenderSuccess(View view) {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdRenderSuccess")
                .append("  (null == view)=")
                .append(null == view)
                .append(" isFinished()")
        );

        if (sessionManager.isFinished()) {
            if (listener != null) {
                // The view is passed through unchanged and may be null; the log above records
                // which.
                listener.onAdRenderSuccess(view);
            }
        }

    }

    @Override
    public void onAdRenderFailure(int errCode, String errMsg) {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append(" code=").append(errCode)
                .append(" desc=").append(errMsg)
                .append("   onAdRenderFailure")
                .append("   isFinished()")
        );

        if (sessionManager.isFinished()) {
            if (listener != null) {
                // The platform's int code becomes a string detail next to the SDK's render error
                // code and message.
                listener.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errCode), errMsg));
            }
        }

    }

    @Override
    public void onAdShowFailure(int errCode, String errMsg) {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append(" code=").append(errCode)
                .append(" desc=").append(errMsg)
                .append("   onAdShowFailure")
                .append("   isFinished()")
        );

        if (sessionManager.isFinished()) {
            if (listener != null) {
                // The show failure carries the literal code 10025 with the render error message,
                // and the platform code and text are attached as details.
                listener.onAdShowFailure(new EvvitraAdError(10025, EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errCode), errMsg));
            }
        }

    }


}

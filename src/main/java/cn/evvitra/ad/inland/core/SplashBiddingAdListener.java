/*
 * Handles one ad source's bid result inside an AdapterLoader session and relays that ad's later
 * events. It mirrors the bid flow of the splash bidding listener, but its continuation calls
 * runLoadFeed, and skip events are ignored. Bid callbacks act only while the session is not
 * finished. Exposure, click, close and render events reach the listener only after the session has
 * finished, while impressions and clicks are reported as events regardless.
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
 * Each instance is bound to one source of one slot, so the loader needs a separate listener for
 * each source it bids.
 */
public final class SplashBiddingAdListener implements EvvitraBiddingListener {
    /**
     * The session whose finished flag decides whether bids count and whether events are forwarded.
     */
    public final AdapterLoader sessionManager;
    public final String tagId;
    public final EvvitraServiceConfig.DataBean.SourcesBean sourceBean;
    /**
     * This is a mutable bid record shared with the loader; its state, price and error are written
     * here.
     */
    public final AdSourceData bidResult;
    /**
     * The listener may be null, and every forward checks for that.
     */
    public final AdCallback listener;

    public SplashBiddingAdListener(AdapterLoader sessionManager, String tagId,
                            EvvitraServiceConfig.DataBean.SourcesBean sourceBean,
                            AdSourceData bidResult,
                            AdCallback listener) {
        this.sessionManager = sessionManager;
        this.tagId = tagId;
        this.sourceBean = sourceBean;
        this.bidResult = bidResult;
        this.listener = listener;
    }

    @Override
    public void onAdBiddingFailure(int errCode, String errMsg) {
        // isNotFinished is logged alongside the error so that dropped late failures can be seen.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append(" code=").append(errCode)
                .append(" desc=").append(errMsg)
                .append("   onAdBiddingFailure")
                .append("  isNotFinished()=").append(sessionManager.isNotFinished())
                .toString());
        // Failures arriving after the session has ended are only logged and leave bidResult
        // untouched.
        if (sessionManager.isNotFinished()) {
            // The failure state and error details are stored before checkFailAdapterIsFinished,
            // which receives this same record.
            bidResult.setLoadSuccessState(2);
            bidResult.setErrorCode(errCode);
            bidResult.setErrorMessage(errMsg);
            boolean result = sessionManager.checkFailAdapterIsFinished(bidResult, errCode, errMsg);
            if (result) {
                // The SDK counter is advanced first, so runLoadFeed continues from the next
                // position rather than the current one.
                AdapterLoader.incrementSdkCurrent(sessionManager);
                AdapterLoader.runLoadFeed(sessionManager, listener);
            }
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        // The platform name and price are logged even when the session has already finished and
        // the bid is discarded.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("   onAdBiddingSuccess")
                .append(" Platform:=").append(sourceBean.getPlatformName())
                .append(" isNotFinished()=").append(sessionManager.isNotFinished())
                .append(" price=").append(price)
                .toString());
        if (sessionManager.isNotFinished()) {
            // The fill event is reported only for bids accepted while the session is open.
            CoreEventAction.submitFill(sourceBean);
            bidResult.setLoadSuccessState(1);
            bidResult.setPrice(price);
            // The price is set just before, so the loader compares this bid at its reported value.
            sessionManager.setMaxPriceAdapter(bidResult);
            boolean result = AdapterLoader.checkAdapterNotFinished(sessionManager);
            // Continuation happens only when the loader's check returns true; otherwise the
            // session waits for further results.
            if (result) {
                AdapterLoader.incrementSdkCurrent(sessionManager);
                AdapterLoader.runLoadFeed(sessionManager, listener);
            }
        }

    }

    @Override
    public void onAdExposure() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("  onAdExposure")
                .append("   isFinished()")
        );
        // The impression is reported with the stored bid price before the finished check, so it is
        // reported even when the listener is not told.
        CoreEventAction.submitImpression(sourceBean, bidResult.getPrice());

        if (sessionManager.isFinished()) {
            if (listener != null) {
                listener.onAdExposure();
            }
        }
    }

    @Override
    public void onAdClick() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("  onAdClick")
                .append("   isFinished()")
        );
        // The click is reported unconditionally; only forwarding to the listener depends on
        // session state.
        CoreEventAction.submitClick(sourceBean);

        if (sessionManager.isFinished()) {
            if (listener != null) {
                listener.onAdClick();
            }
        }

    }

    /**
     * Skip is neither logged, reported nor forwarded by this listener.
     */
    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdClose() {
        AdStateLogger.logTaskState(sessionManager, SimpleLogBuilder.appendLogContent(sessionManager, new StringBuilder(), " ")
                .append(tagId)
                .append("  onAdClose")
                .append("   isFinished()")
        );
        // Close reaches the listener only once the session has finished, as with every other
        // display event here.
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
                .append("  onAdRenderSuccess")
                .append("  (null == view)=")
                .append(null == view)
                .append(" isFinished()")
        );
        if (sessionManager.isFinished()) {
            if (listener != null) {
                // The view may be null; it is forwarded as received.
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
                .append("  onAdRenderFailure")
                .append("   isFinished()")
        );
        if (sessionManager.isFinished()) {
            if (listener != null) {
                // The SDK render error code and message wrap the platform's code, converted to a
                // string, and its message.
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
                // The literal code 10025 is used with the render error message, and the platform
                // details are attached the same way as for a render failure.
                listener.onAdShowFailure(new EvvitraAdError(10025, EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(errCode), errMsg));
            }
        }
    }

}

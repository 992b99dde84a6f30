/*
 * Wraps a BannerAdView for use when the SDK is aggregated under a bidding flow. loadAd first
 * checks the config, app id and slot id. It reports failures through the bidding listener,
 * otherwise it replaces any previous view and starts loading a banner. notifyWinPrice passes the
 * bid outcome to the current view, and destroy releases it. The listener has to be set before
 * loadAd, because it is handed to each new view at creation.
 */
package cn.evvitra.ad.inland.ad.banner;

import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError;
import cn.evvitra.ad.inland.ad.AdErrorChecker;
import cn.evvitra.ad.inland.ad.BannerAdView;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 用于sdk聚合时的banner
 *
 */
public class EvvitraCustomBannerAd {

    private EvvitraAdapterADConfig evvitraAdapterADConfig;
    private EvvitraBiddingListener evvitraBiddingListener;
    /**
     * This is null until loadAd passes its checks, and it goes back to null after destroy.
     */
    private BannerAdView evvitraLoadAdSourceManager;
    private Context context;

    public EvvitraCustomBannerAd(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.evvitraAdapterADConfig = evvitraAdapterADConfig;
        this.context = context;
    }

    /**
     * 广告资源销毁，回收资源
     */
    public void destroy() {
        if (this.evvitraLoadAdSourceManager != null) {
            this.evvitraLoadAdSourceManager.destroy();
            this.evvitraLoadAdSourceManager = null;
        }
    }

    /**
     * 加载广告并获取价格
     */
    public void loadAd() {
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomBannerAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(AdError.CONFIG_ERROR.getErrorCode(),
                        AdError.CONFIG_ERROR.getErrorMessage());
            }
            return;
        }
        // AdErrorChecker returns null when the app id and slot id pass its checks. Otherwise its
        // error is reported as a bidding failure, and no view is created.
        AdError adError = AdErrorChecker.check(EvvitraCustomSDk.getAppId(), evvitraAdapterADConfig.getSlotID());
        if (adError != null) {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(adError.getErrorCode(),
                        adError.getErrorMessage());
            }
            return;
        }

        // The previous view is destroyed before it is replaced, so at most one banner view is
        // alive at a time.
        if (this.evvitraLoadAdSourceManager != null) {
            this.evvitraLoadAdSourceManager.destroy();
            this.evvitraLoadAdSourceManager = null;
        }
        this.evvitraLoadAdSourceManager = new BannerAdView(context, evvitraAdapterADConfig);
        // The listener reference is copied into the view now, so a listener set later does not
        // reach this view until the next loadAd.
        this.evvitraLoadAdSourceManager.setBannerAdListener(this.evvitraBiddingListener);
        this.evvitraLoadAdSourceManager.loadBanner();
    }

    /**
     * 处理输赢价格
     */
    public void notifyWinPrice(boolean isWin) {
        if (this.evvitraLoadAdSourceManager != null) {
            this.evvitraLoadAdSourceManager.loadWithBidding(isWin);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(AdError.RENDER_ERROR.getErrorCode(),
                        AdError.RENDER_ERROR.getErrorMessage());
            }
        }
    }

    /**
     * banner广告回调监听
     */
    public void setEvvitraBannerListener(EvvitraBiddingListener evvitraBiddingListener) {
        // This field is only read when loadAd or notifyWinPrice runs.
        this.evvitraBiddingListener = evvitraBiddingListener;
    }
}

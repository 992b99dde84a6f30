/*
 * Handles a tap on a rendered banner. The click is reported and handled through AdTracker using
 * the banner's current ad data and context, then forwarded to the banner's bidding listener if one
 * is set.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 广告点击事件监听器
 * 处理广告点击事件并触发相关回调
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdView banner; // 持有外部类引用

    public BannerClickListener(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        LogEvvitra.e("EvvitraCustomBannerAdManager onAdClick");
        // 执行广告点击跟踪
        AdTracker.reportClick(BannerAdView.getAdData(banner));
        AdTracker.handleClick(BannerAdView.getHostContext(banner), BannerAdView.getAdData(banner));
        // 触发广告点击回调
        if (BannerAdView.getBiddingListener(banner) != null) {
            BannerAdView.getBiddingListener(banner).onAdClick();
        }
    }
}

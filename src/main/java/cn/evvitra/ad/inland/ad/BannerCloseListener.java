/*
 * Forwards a tap on the banner's close button to its bidding listener as onAdClose; it does not
 * remove or destroy the banner itself.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * 广告关闭事件监听器
 * 当用户点击关闭按钮时触发广告关闭回调
 */
public final class BannerCloseListener implements View.OnClickListener {
    public final BannerAdView banner; // 持有外部类引用

    public BannerCloseListener(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // 触发广告关闭回调
        if (BannerAdView.getBiddingListener(banner) != null) {
            BannerAdView.getBiddingListener(banner).onAdClose();
        }
    }
}

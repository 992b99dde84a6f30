/*
 * A self-rendered banner view that works in two phases. loadBanner sends a bid request whose
 * BidCallback stores the parsed ad data and reports the price. loadWithBidding then renders that
 * data through an ImageAdManager, whose BannerRenderCallback calls showRenderedAd. showRenderedAd
 * replaces the banner's children with the image, a close button and an ad icon, and wires up the
 * click and close listeners. The listener classes reach this view's state through the static
 * accessors, and destroy releases the loader and drops the config and data.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 自渲染横幅广告视图
 **/
public final class BannerAdView extends BaseAdView {

    public EvvitraCustomParseAdData adData;
    public EvvitraBiddingListener biddingListener;
    /**
     * Written on each load and volatile, so a read from another thread sees the latest value;
     * within this class it is only logged.
     */
    public volatile long lastLoadTime = 0; // 上次加载时间戳
    public ImageAdManager loader;
    public Context context;
    public EvvitraAdapterADConfig adConfig;
    public BannerAdView(Context context, EvvitraAdapterADConfig evvitraAdConfig) {
        super(context);
        this.context = context;
        this.adConfig = evvitraAdConfig;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.gravity = Gravity.CENTER;
        this.setLayoutParams(params);
        // The listener reads adData when exposure fires, not when it is registered, so it reports
        // whichever ad was stored most recently.
        setAdExposureListener(new ExposureListener() {
            @Override
            public void onAdExposure() {
                LogEvvitra.e("EvvitraCustomBannerAdManager onAdExposure");
                AdTracker.reportExposure(adData);
                if (biddingListener != null) {
                    biddingListener.onAdExposure();
                }
            }
        });
    }

    public static EvvitraCustomParseAdData getAdData(BannerAdView banner) {
        return banner.adData;
    }

    public static void setAdData(BannerAdView banner, EvvitraCustomParseAdData adData) {
        banner.adData = adData;
    }

    public static EvvitraBiddingListener getBiddingListener(BannerAdView banner) {
        return banner.biddingListener;
    }

    public static Context getHostContext(BannerAdView banner) {
        return banner.context;
    }

    /**
     * After destroy, adData is null, so a later loadWithBidding reports NO_AD_DATA; the bidding
     * listener itself stays set.
     */
    public final void destroy() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
        if (adConfig != null) {
            adConfig = null;
        }
        if (adData != null) {
            adData = null;
        }
        this.removeAllViews();
    }
    public void setBannerAdListener(EvvitraBiddingListener biddingListener) {
        this.biddingListener = biddingListener;
    }

    public final void loadBanner() {
        lastLoadTime = System.currentTimeMillis();
        LogEvvitra.e("loadBanner:lastLoadTime" + EvvitraDateUtils.getFormatDate(lastLoadTime));
        LogEvvitra.e("loadData=");
        // Only the bid happens here, with 1 as the first argument where the full-screen manager
        // passes 5; nothing is rendered until loadWithBidding is called.
        AdDataLoader.requestAd(1, adConfig, new BidCallback(this));
    }

    public final void loadWithBidding(boolean isSingleBid) {
        // Rendering needs data from a successful bid; without it the listener gets NO_AD_DATA and
        // no loader is created.
        if (adData == null) {
            if (biddingListener != null) {
                AdError error = AdError.NO_AD_DATA;
                biddingListener.onAdRenderFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }
        adData.setSingleBid(isSingleBid);

        final EvvitraCustomParseAdData parsedData = adData;

        // Any previous loader is released before a new one is made, so repeated calls keep a
        // single active ImageAdManager.
        if (loader != null) {
            loader.release();
            loader = null;
        }

        loader = new ImageAdManager(context, new BannerRenderCallback(this));
        loader.showImage(adConfig, parsedData);
    }

    public static void showRenderedAd(BannerAdView banner, AdImageView adView) {
        System.currentTimeMillis();

        // 1. 移除旧视图
        banner.removeAllViews();

        // 2. 添加核心广告视图
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        adParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(adParams);

        // The image is added first, so the close button and icon added later are drawn on top of
        // it in this FrameLayout.
        banner.addView(adView);

        // 3. 设置广告点击监听
        banner.setOnClickListener(new BannerClickListener(banner));

        // 4. 添加辅助组件（关闭按钮 + 广告图标）
        View closeView = AdViewFactory.createWhiteCloseView(banner.context, 5, 20);
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            // Detaching first is needed because Android refuses to add a view that already has a
            // parent.
            ViewHelper.removeFromParent(closeView);
            closeView.setOnClickListener(new BannerCloseListener(banner));
            banner.addView(closeView);
        }

        View iconView = AdViewFactory.createIconView(banner.context, 0.0F);
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            ViewHelper.removeFromParent(iconView);
            banner.addView(iconView);
        }

        // 5. 触发广告渲染成功回调
        if (banner.biddingListener != null) {
            // The banner itself, not the inner image view, is handed to the listener as the
            // rendered view.
            banner.biddingListener.onAdRenderSuccess(banner); // 传入广告 View
        }
    }
}

/*
 * Loads, renders and releases one self-rendered feed ad. loadData asks AdDataLoader for the ad and
 * hands it a BiddingCallback2 that holds this manager. renderAd must come after the ad data is
 * set: with no data it reports NO_AD_DATA through the bidding listener, and otherwise it builds an
 * ImageAdManager that shows the image using the stored config. release undoes this by dropping the
 * image manager, the feed view and the data. The static accessors expose the fields to other
 * classes in the package.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 自渲染feed广告管理器
 */
public final class CustomFeedAdManager extends BaseAdManager {

    /**
     * Parsed ad; null until set through setAdData, and null again after release, which makes
     * renderAd report a failure.
     */
    public EvvitraCustomParseAdData adData;
    /**
     * Feed view that release empties and clears.
     */
    public CustomFeedAdView feedView;
    /**
     * Gets render failures; may be null, in which case they are dropped.
     */
    public EvvitraBiddingListener biddingListener;
    public Context context;
    /**
     * Image manager made by initView; each renderAd with data replaces it.
     */
    public ImageAdManager adView = null;
    public EvvitraAdapterADConfig adConfig;

    /**
     * 释放资源
     */
    public final void release() {
        // The field is read into a local so the null check and release act on the same object
        // before the field is cleared.
        ImageAdManager adView = this.adView;
        if (adView != null) {
            adView.release();
            this.adView = null;
        }
        ViewGroup feedView = this.feedView;
        if (feedView != null) {
            feedView.removeAllViews();
            this.feedView.removeAllViews();
            this.feedView = null;
        }
        if (adData != null) {
            adData = null;
        }
    }

    /**
     * 加载广告
     */
    public final void loadData() {
        LogEvvitra.e("EvvitraCustomFeedAdManager loadData=");
        // The callback receives this manager, which is how load results can reach its fields.
        AdDataLoader.requestAd(2, adConfig, new BiddingCallback2(this));
    }

    /**
     * 渲染view
     *
     * @param isSingleBid 是否单一竞价
     */
    public final void renderAd(boolean isSingleBid) {
        //判断是否初始化了数据
        if (adData == null) {
            // Without a listener the missing data is ignored and renderAd simply returns.
            if (biddingListener != null) {
                AdError error = AdError.NO_AD_DATA;
                biddingListener.onAdRenderFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }
        // The single-bid flag is stored on the data before the view is built, so later steps see
        // it.
        adData.setSingleBid(isSingleBid);
        initView(adData);
    }


    /**
     * 初始化view
     *
     * @param ad CustomParseAdData
     */
    private void initView(EvvitraCustomParseAdData ad) {
        LogEvvitra.e("EvvitraCustomFeedAdManager initView");
        // FeedAdManager is given both this manager and the ad, which links image events back to
        // this manager and the ad.
        this.adView = new ImageAdManager(context, new FeedAdManager(this, ad));
        this.adView.showImage(adConfig, ad);
    }

    /**
     * The parameter named adSize becomes adConfig, which both the ad request and showImage use.
     */
    public CustomFeedAdManager(Context context, EvvitraAdapterADConfig adSize) {
        this.context = context;
        this.adConfig = adSize;
    }

    public final void setBiddingListener(EvvitraBiddingListener biddingListener) {
        this.biddingListener = biddingListener;
    }

    public static EvvitraCustomParseAdData getAdData(CustomFeedAdManager customFeedAdManager) {
        return customFeedAdManager.adData;
    }

    public static void setFeedView(CustomFeedAdManager customFeedAdManager, CustomFeedAdView customFeedAdView) {
        customFeedAdManager.feedView = customFeedAdView;
    }

    public static void setAdData(CustomFeedAdManager customFeedAdManager, EvvitraCustomParseAdData customParseAdData) {
        customFeedAdManager.adData = customParseAdData;
    }

    public static EvvitraBiddingListener getBiddingListener(CustomFeedAdManager customFeedAdManager) {
        return customFeedAdManager.biddingListener;
    }

    public static CustomFeedAdView getFeedView(CustomFeedAdManager customFeedAdManager) {
        return customFeedAdManager.feedView;
    }

    public static Context getContext(CustomFeedAdManager customFeedAdManager) {
        return customFeedAdManager.context;
    }

    public static EvvitraAdapterADConfig getAdConfig(CustomFeedAdManager customFeedAdManager) {
        return customFeedAdManager.adConfig;
    }

}

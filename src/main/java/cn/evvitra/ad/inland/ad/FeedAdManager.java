package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;

/**
 * Turns a feed ad's loaded image into its feed view: binds the view, wires exposure, click and
 * close to the feed manager's listener, and reports the rendered view.
 */
public final class FeedAdManager implements AdLoadListener {
    public final CustomFeedAdManager customFeedAdManager;
    public final EvvitraCustomParseAdData adData;

    public FeedAdManager(CustomFeedAdManager customFeedAdManager, EvvitraCustomParseAdData adData) {
        this.customFeedAdManager = customFeedAdManager;
        this.adData = adData;
    }

    @Override
    public void onAdExposure() {
    }

    /**
     * The listeners are set before bind. The view is stored on the manager before render success
     * is reported, so the bidding listener gets a view the manager already holds.
     */
    @Override
    public void onAdLoaded(AdImageView adImageView) {
        CustomFeedAdView feedView = new CustomFeedAdView(CustomFeedAdManager.getContext(customFeedAdManager));
        feedView.setAdExposureListener(new AdExposureForwarder(this));
        feedView.setOnClickListener(new FeedAdClickListener(this));
        feedView.bind(adImageView, CustomFeedAdManager.getAdConfig(customFeedAdManager), adData, new AdCloseForwarder(this));
        CustomFeedAdManager.setFeedView(customFeedAdManager, feedView);
        // Without a bidding listener, the view is stored but its render is never reported.
        if (CustomFeedAdManager.getBiddingListener(customFeedAdManager) != null) {
            CustomFeedAdManager.getBiddingListener(customFeedAdManager).onAdRenderSuccess(feedView);
        }
    }

    @Override
    public void onAdFailed(AdError adError) {
        // A null error reports nothing, so no render failure reaches the listener.
        if (CustomFeedAdManager.getBiddingListener(customFeedAdManager) != null && adError != null) {
            CustomFeedAdManager.getBiddingListener(customFeedAdManager).onAdRenderFailure(adError.getErrorCode(), adError.getErrorMessage());
        }
    }
}

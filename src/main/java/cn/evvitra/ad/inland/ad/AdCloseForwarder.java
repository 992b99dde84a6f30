/*
 * Passes an ad close event on to the bidding listener of the manager's custom feed ad manager; a
 * null listener means nothing happens.
 */
package cn.evvitra.ad.inland.ad;

public final class AdCloseForwarder implements AdCloseListener {

    public final FeedAdManager manager;

    public AdCloseForwarder(FeedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdClose() {
        if (CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager) != null) {
            CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager).onAdClose();
        }
    }
}

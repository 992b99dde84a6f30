/*
 * Relays user actions on the full-screen ad view to the owning FullScreenAdManager. Exposure and
 * click are first reported through AdTracker with the manager's current ad data, and click is also
 * passed to AdTracker.handleClick with the host context. Every event, including skip and close,
 * then goes to the manager's bidding listener when one is set.
 */
package cn.evvitra.ad.inland.ad;

/**
 * 广告事件转发器，将渲染视图的点击、跳过、关闭和曝光事件转发给广告监听器
 */
public final class AdEventForwarder implements AdActionHandler {
    public final RenderCallback2 renderer;

    public AdEventForwarder(RenderCallback2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAdExposure() {
        // The manager is reached through the RenderCallback2 that built this forwarder, so the ad
        // data and listener are read when each event fires, not when the forwarder is constructed.
        AdTracker.reportExposure(FullScreenAdManager.getAdData(renderer.owner));
        if (FullScreenAdManager.getBiddingListener(renderer.owner) != null) {
            FullScreenAdManager.getBiddingListener(renderer.owner).onAdExposure();
        }
    }

    @Override
    public void onAdClick() {
        AdTracker.reportClick(FullScreenAdManager.getAdData(renderer.owner));
        AdTracker.handleClick(FullScreenAdManager.getHostContext(renderer.owner), FullScreenAdManager.getAdData(renderer.owner));
        if (FullScreenAdManager.getBiddingListener(renderer.owner) != null) {
            FullScreenAdManager.getBiddingListener(renderer.owner).onAdClick();
        }
    }

    @Override
    public void onAdSkip() {
        if (FullScreenAdManager.getBiddingListener(renderer.owner) != null) {
            FullScreenAdManager.getBiddingListener(renderer.owner).onAdSkip();
        }
    }

    @Override
    public void onAdClose() {
        if (FullScreenAdManager.getBiddingListener(renderer.owner) != null) {
            FullScreenAdManager.getBiddingListener(renderer.owner).onAdClose();
        }
    }
}

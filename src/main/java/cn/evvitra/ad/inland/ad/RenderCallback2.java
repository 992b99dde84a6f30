/*
 * Completes full-screen rendering. On success, it wraps the loaded image in a new AdRenderer wired
 * to an AdEventForwarder, stores it on the manager and reports it to the listener; on failure, it
 * forwards the error code and message.
 */
package cn.evvitra.ad.inland.ad;

/**
 * 广告样式加载回调处理器，处理广告加载成功并显示之后的操作
 */
public final class RenderCallback2 implements AdLoadListener {
    public final FullScreenAdManager owner;

    public RenderCallback2(FullScreenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onAdLoaded(AdImageView adView) {
        // Each successful load replaces any earlier renderer, and the new renderer must be stored
        // before the lines below read it back from the manager.
        FullScreenAdManager.setRenderer(owner, new AdRenderer(FullScreenAdManager.getHostContext(owner), new AdEventForwarder(this)));
        // 首先将渲染数据开始为页面显示做准备
        FullScreenAdManager.getRenderer(owner).bindAd(adView, FullScreenAdManager.getAdConfig(owner));

        // 再通过广告管理器中持有的监听器发放事件
        if (FullScreenAdManager.getBiddingListener(owner) != null) {
            FullScreenAdManager.getBiddingListener(owner).onAdRenderSuccess(FullScreenAdManager.getRenderer(owner));
        }
    }

    @Override
    public void onAdFailed(AdError error) {
        if (FullScreenAdManager.getBiddingListener(owner) != null && error != null) {
            FullScreenAdManager.getBiddingListener(owner).onAdRenderFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}

/*
 * Runs a full-screen ad in three steps. loadAd sends a bid request handled by BidResultCallback.
 * showWithBidding renders the stored data through an ImageAdManager, whose RenderCallback2 builds
 * an AdRenderer. attachTo then places that renderer in a host container. Each step depends on the
 * one before it, since showWithBidding needs adData and attachTo needs both the loader and the
 * renderer. The static accessors let the callback and forwarder classes read and set this
 * manager's state.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 全屏广告管理器类
 * 负责处理全屏广告的加载、渲染和展示
 */
public final class FullScreenAdManager extends BaseAdManager {

    // 广告上下文
    public Context context;

    // 广告配置对象
    public EvvitraAdapterADConfig adConfig;

    // 广告事件回调监听器
    public EvvitraBiddingListener biddingListener;

    // 自渲染广告数据对象
    public EvvitraCustomParseAdData adData;

    // 广告样式渲染器管理对象
    public ImageAdManager loader;

    // 广告渲染展示形式
    public AdRenderer renderer;

    // 构造函数
    public FullScreenAdManager(Context context, EvvitraAdapterADConfig evvitraAdConfig) {
        this.context = context;
        this.adConfig = evvitraAdConfig;
    }

    // 设置自渲染数据对象
    public static void setAdData(FullScreenAdManager manager, EvvitraCustomParseAdData adData) {
        manager.adData = adData;
    }

    // 设置广告展示内容
    public static void setRenderer(FullScreenAdManager manager, AdRenderer renderer) {
        manager.renderer = renderer;
    }

    /**
     * 创建广告渲染视图
     *
     * @param parent 父容器视图组
     */
    public final void attachTo(final ViewGroup parent) {
        // Before rendering finishes, renderer is still null and the parent is left untouched, so
        // attach only after onAdRenderSuccess has delivered the renderer.
        if (loader != null && parent != null && renderer != null) {
            // 清空父容器中的视图并添加新的广告视图
            parent.removeAllViews();
            parent.addView(renderer,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 设置广告监听器
     *
     * @param biddingListener 广告事件回调监听器
     */
    public final void setBiddingListener(EvvitraBiddingListener biddingListener) {
        this.biddingListener = biddingListener;
    }

    /**
     * 加载广告数据
     */
    public final void loadAd() {
        // The request below passes 5 where the banner passes 1, and its result arrives in
        // BidResultCallback.
        LogEvvitra.e("loadData=");
        // 调用广告请求方法，获取广告数据
        AdDataLoader.requestAd( 5, adConfig, new BidResultCallback(this));
    }

    public static EvvitraCustomParseAdData getAdData(FullScreenAdManager manager) {
        return manager.adData;
    }

    public static EvvitraBiddingListener getBiddingListener(FullScreenAdManager manager) {
        return manager.biddingListener;
    }

    public static AdRenderer getRenderer(FullScreenAdManager manager) {
        return manager.renderer;
    }

    public static Context getHostContext(FullScreenAdManager manager) {
        return manager.context;
    }

    public static EvvitraAdapterADConfig getAdConfig(FullScreenAdManager manager) {
        return manager.adConfig;
    }

    /**
     * 渲染广告
     * @param isSingleBid 是否为单次竞价
     */
    public final void showWithBidding(boolean isSingleBid) {
        // Without data from a completed bid, the listener receives NO_AD_DATA and no loader is
        // created.
        if (adData == null) {
            if (biddingListener != null) {
                // 返回渲染失败错误信息
                AdError error = AdError.NO_AD_DATA;
                biddingListener.onAdRenderFailure(error.getErrorCode(),error.getErrorMessage());
            }
            return;
        }
        adData.setSingleBid(isSingleBid);

        final EvvitraCustomParseAdData parsedData = adData;

        // 创建 ImageAdManager 实例
        loader = new ImageAdManager(context, new RenderCallback2(this));
        // The render result arrives in RenderCallback2, which creates the renderer that attachTo
        // needs.
        loader.showImage(adConfig, parsedData);
    }

}

package cn.evvitra.ad.inland.base.adapter;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/** A network's interstitial loader. */
public abstract class EvvitraBaseAdAdapterInterstitial extends EvvitraBaseAdapterLoad {
    public final EvvitraBiddingListener evvitraBiddingListener;

    public EvvitraBaseAdAdapterInterstitial(Context context, EvvitraAdapterADConfig adapterADConfig,
                                            EvvitraBiddingListener evvitraBiddingListener) {
        super(context, adapterADConfig);
        this.evvitraBiddingListener = evvitraBiddingListener;
    }

    /**
     * startLoad drops any stored result, so it has to run before the network's request begins.
     */
    public void loadAd() {
        startLoad();
    }

    public void renderAD() {
        // This only marks the render as asked for. A result stored earlier is not passed on by
        // this call.
        requestRender();
    }

    public abstract void showAd(Activity activity);
}

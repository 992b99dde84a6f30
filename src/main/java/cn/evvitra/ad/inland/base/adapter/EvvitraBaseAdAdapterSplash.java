package cn.evvitra.ad.inland.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/** A network's splash loader. */
public abstract class EvvitraBaseAdAdapterSplash extends EvvitraBaseAdapterLoad {
    public final EvvitraBiddingListener evvitraBiddingListener;

    public EvvitraBaseAdAdapterSplash(Context context, EvvitraAdapterADConfig adapterADConfig,
                                      EvvitraBiddingListener evvitraBiddingListener) {
        super(context, adapterADConfig);
        this.evvitraBiddingListener = evvitraBiddingListener;
    }

    public void loadAd() {
        // startLoad drops any stored result, so it has to run before the network's request begins.
        startLoad();
    }

    public void renderAD() {
        // This only marks the render as asked for. A result stored earlier is not passed on by
        // this call.
        requestRender();
    }

    public abstract void showAd(ViewGroup adView);
}

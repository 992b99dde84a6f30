package cn.evvitra.ad.inland.base.adapter;

import android.content.Context;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;

/** A network's native ad loader. */
public abstract class EvvitraBaseAdAdapterNative extends EvvitraBaseAdapterLoad {
    public final EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener;

    public EvvitraBaseAdAdapterNative(Context context, EvvitraAdapterADConfig adapterADConfig,
                                      EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener) {
        super(context, adapterADConfig);
        this.evvitraNativeADSourceLoadListener = evvitraNativeADSourceLoadListener;
    }

    /**
     * Nothing here calls startLoad or requestRender, so isWinPrice stays false and load results
     * are stored unless the subclass calls them.
     */
    public abstract void loadAd();
}

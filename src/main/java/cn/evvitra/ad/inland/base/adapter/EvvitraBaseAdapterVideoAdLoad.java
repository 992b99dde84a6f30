package cn.evvitra.ad.inland.base.adapter;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/** A network's reward video loader. */
public abstract class EvvitraBaseAdapterVideoAdLoad extends EvvitraBaseAdapterLoad {
    /**
     * The field name stays as spelled, even though the parameter is spelled differently.
     */
    public final EvvitraBiddingRewardVideoListener evvitraBidindRewardVideoListener;

    public EvvitraBaseAdapterVideoAdLoad(Context context, EvvitraAdapterADConfig adapterADConfig,
                                         EvvitraBiddingRewardVideoListener evvitraBiddingRewardVideoListener) {
        super(context, adapterADConfig);
        this.evvitraBidindRewardVideoListener = evvitraBiddingRewardVideoListener;
    }

    public void loadRewardVideoAd() {
        // This clears the stored result and the render request, so it has to run before the
        // network's request.
        startLoad();
    }

    public void renderRewardVideoAD() {
        // This only marks the render as asked for, and no stored result is replayed.
        requestRender();
    }

    public abstract void showRewardVideoAd(Activity activity);
}

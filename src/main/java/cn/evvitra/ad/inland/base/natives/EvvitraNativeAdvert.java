package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A loaded native ad: its material and the network's handling of it. */
public class EvvitraNativeAdvert {
    private final EvvitraNativeAdData evvitraNativeAdData;
    /**
     * May be null. Every call below then does nothing, with no error and no callback.
     */
    private final EvvitraNativeAdMaterialListener materialListener;

    public EvvitraNativeAdvert(EvvitraNativeAdData evvitraNativeAdData,
                               EvvitraNativeAdMaterialListener materialListener) {
        this.evvitraNativeAdData = evvitraNativeAdData;
        this.materialListener = materialListener;
    }

    /**
     * Returns the stored object itself, so a change made through it is seen by every holder.
     */
    public EvvitraNativeAdData getEvvitraNativeAdData() {
        return evvitraNativeAdData;
    }

    public void registerNativeView(Activity activity, ViewGroup parentView, List<View> clickViews,
                                   List<View> imgAndVideoViews, List<View> creativeViews,
                                   EvvitraNativeADEventListener eventListener) {
        if (materialListener != null) {
            materialListener.registerNativeView(activity, parentView, clickViews, imgAndVideoViews,
                    creativeViews, eventListener);
        }
    }

    public void notifyWinPrice() {
        if (materialListener != null) {
            materialListener.notifyWinPrice();
        }
    }

    /**
     * The listener is not cleared, so a second destroy reaches the network again.
     */
    public void destroy() {
        if (materialListener != null) {
            materialListener.destroy();
        }
    }
}

package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** What a network does for its loaded native ad: bind the host's views, send the win notice, free. */
public interface EvvitraNativeAdMaterialListener {
    /**
     * The lists come unchanged from EvvitraNativeAdvert.registerNativeView.
     */
    void registerNativeView(Activity activity, ViewGroup parentView, List<View> clickViews,
                            List<View> imgAndVideoViews, List<View> creativeViews,
                            EvvitraNativeADEventListener eventListener);

    void notifyWinPrice();

    /**
     * EvvitraNativeAdvert keeps its reference after destroy, so later calls still reach this
     * listener.
     */
    void destroy();
}

package app.callback;

import com.fenvezo.ads.union.util.ClickInfo;

// 广告回调接口
public interface AdListener {
    /**
     * Receives the click information once the ad is ready, before any show or close.
     */
    void onAdReady(ClickInfo clickInfo);

    void onAdShow();
    void onAdClose();

}

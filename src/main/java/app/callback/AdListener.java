package app.callback;

import com.fenvezo.ads.union.util.ClickInfo;

// 广告回调接口
public interface AdListener {
    /**
     * Receives the click information of a click on the ad.
     */
    void onAdClick(ClickInfo clickInfo);

    void onAdShow();
    void onAdClose();

}

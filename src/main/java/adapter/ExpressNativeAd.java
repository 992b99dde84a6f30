package adapter;

import android.view.View;

import thread.ThreadPool;

import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.listener.NativeExpressInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

/**
 * Adapts an INativeExpressAd to the mediation native-ad interface, forwarding its show, click,
 * close and render callbacks to the mediation layer.
 */
public class ExpressNativeAd extends MediationCustomNativeAd implements NativeExpressInteractionListener {

    private INativeExpressAd expressAd;

    public ExpressNativeAd(INativeExpressAd fenvezoNativeExpressAd) {
        this.expressAd = fenvezoNativeExpressAd;
        // Express ads always report image mode 3, whatever their material.
        setAdImageMode(3);
        setInteractionType(this.expressAd.getInteractionType());
        this.expressAd.setInteractionListener(this);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // The constructor already dereferences expressAd, so the null check here only matters if
        // the field is cleared later.
        FenvezoLogger.debug("getExpressView000");
        if (this.expressAd != null) return this.expressAd.getExpressAdView();
        return null;
    }

    @Override
    public void render() {
        //手动渲染
        ThreadPool.executeOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (expressAd != null) expressAd.render();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy is handed to the pool rather than run inline, so it may finish after onDestroy
        // returns.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (expressAd != null) {
                    expressAd.destroy();
                }
            }
        });
    }

    @Override
    public void onAdShow() {
        FenvezoLogger.debug("adn.native express ad: onAdShow");
        //广告展示
        callAdShow();
    }

    @Override
    public void onAdClick() {
        FenvezoLogger.debug("adn.native express ad: onAdClick");
        //广告点击
        callAdClick();
    }

    @Override
    public void onAdClose() {
        FenvezoLogger.debug("adn.native express ad: onAdClose");
        //关闭广告
        callDislikeCancel();
        callDislikeSelected(0, "");
    }

    @Override
    public void onRenderFail(FenvezoError fenvezoError) {
        FenvezoLogger.debug("adn.native express ad: onRenderFail");
        //模板渲染失败
        callRenderFail(null, fenvezoError.getCode(), fenvezoError.getMessage());
    }

    @Override
    public void onRenderSuccess() {
        FenvezoLogger.debug("adn.native express ad: onRenderSuccess");
        //模板渲染成功
        callRenderSuccess(-1.0F, -1.0F);
    }
}

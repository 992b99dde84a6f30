/*
 * Adapts the Sigmob splash SDK to the bidding listener. The constructor creates one WindSplashAD
 * for slotID and relays its callbacks to the listener passed in. loadAd applies the bid floor and
 * starts the request, and the load-success callback stores the parsed eCPM in price and reports it
 * as the bid. renderAD reports readiness, and showAd sends the win notice with that price before
 * showing into the given container. After destroy, load, price, render and show take their failure
 * or -1 paths.
 */
package cn.evvitra.ad.inland.sigmob;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterSplash;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.Map;

/**
 * sigmob开屏广告
 */
public class SigSplashAdLoader extends EvvitraBaseAdAdapterSplash {

    public SigSplashAdLoader(Context context,
                             EvvitraAdapterADConfig evvitraAdapterADConfig,
                             EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        WindSplashAdRequest request = new WindSplashAdRequest(slotID, null, null);
        splashAd = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                // Unlike the reward video loader, this loader resolves the bid at load success.
                // The parsed eCPM is stored for the win notice in showAd and reported as the bid:
                // "200" bids 200, and an empty or unparsable value bids -1.
                price = getPrice();
                LogEvvitra.e("EvvitraSISplash onSplashAdLoadSuccess ecpm=" + price);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                LogEvvitra.e("EvvitraSISplash onLoadFailure:");
                // With a null SDK error the bidding failure carries code 0 and an empty message.
                int code = 0;
                String errorStr = "";
                if (error != null) {
                    code = error.getErrorCode();
                    errorStr = error.getMessage();
                    LogEvvitra.e("EvvitraSISplash onLoadFailure:code=" + code + " error=" + errorStr);
                }
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(code, errorStr);
                }
            }

            @Override
            public void onSplashAdShow(String placementId) {
                LogEvvitra.e("EvvitraSISplash onExposure");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            // A skip is reported the same way as a close, through onAdClose.
            @Override
            public void onSplashAdSkip(String placementId) {
                LogEvvitra.e("EvvitraSISplash onClose");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClose(String placementId) {
                LogEvvitra.e("EvvitraSISplash onClose");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClick(String placementId) {
                LogEvvitra.e("EvvitraSISplash onClick");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {
                // Show errors default to code 0 and an empty message when the SDK error is null.
                int code = 0;
                String errorStr = "";
                if (error != null) {
                    code = error.getErrorCode();
                    errorStr = error.getMessage();
                    LogEvvitra.e("EvvitraSISplash onRenderFailure:code=" + code + " error=" + errorStr);
                }
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdShowFailure(code, errorStr);
                }
            }
        });
    }

    /**
     * The SDK splash object owned by this loader. It is assigned in the constructor and nulled by
     * destroy, and the other methods null-check it.
     */
    public WindSplashAD splashAd;

    /**
     * Releases the SDK splash ad; repeated calls do nothing.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * 获取价格
     */
    @Override
    public int getPrice() {
        // Parses the SDK's eCPM string: "80" gives 80, while an empty string, a decimal such as
        // "8.5" or a destroyed ad gives -1.
        if (splashAd != null) {
            int ecpm = -1;
            try {
                if (!TextUtils.isEmpty(splashAd.getEcpm())) {
                    ecpm = Integer.parseInt(splashAd.getEcpm());
                }
            } catch (Exception e) {
                //这里返回int类型，如果格式化报错，默认返回-1
                LogEvvitra.e("EvvitraSISplash getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSISplash getPrice price=" + ecpm);
            return ecpm;
        }
        return -1;
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        // The base load step runs before the SDK request. In bidding mode the floor, narrowed to
        // int, and the CNY currency are set before loadAd so they go with this request.
        super.loadAd();
        LogEvvitra.e("EvvitraSISplash loadAd");
        if (splashAd != null) {
            LogEvvitra.e("EvvitraSISplash loadAd bidFloorPrice=" + bidFloorPrice);
            if (isBid) {
                splashAd.setBidFloor((int) bidFloorPrice);
                splashAd.setCurrency("CNY");
            }
            splashAd.loadAd();
        } else {
            // After destroy the load fails at once with OTHER_AD_IS_DESTROY and never reaches the
            // SDK.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public void renderAD() {
        // Rendering checks only SDK readiness, with no load-status check. It reports success with
        // a null argument, or OTHER_AD_RENDER_ERROR.
        LogEvvitra.e("EvvitraSISplash renderAD price=" + price + " isBid=" + isBid);
        if (splashAd != null && splashAd.isReady()) {
            LogEvvitra.e("EvvitraSISplash renderAD onAdRenderSuccess=");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderSuccess(null);
            }
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
            }
        }
    }

    /**
     * 开始Show广告
     */
    @Override
    public void showAd(ViewGroup adView) {
        LogEvvitra.e("EvvitraSISplash showAd");
        // Showing needs a non-null container as well as a ready ad; if either is missing,
        // OTHER_AD_SHOW_ERROR is reported.
        if (adView != null && splashAd != null && splashAd.isReady()) {
            LogEvvitra.e("EvvitraSISplash showAd adView isBid=" + isBid);
            // In bidding mode the win notice and the bid eCPM are sent before show, both from the
            // price stored at load success.
            if (isBid) {
                Map<String, Object> info = new HashMap<String, Object>();
                info.put("AUCTION_PRICE", price);
                info.put("CURRENCY", "CNY");
                splashAd.sendWinNotificationWithInfo(info);//发送竞胜结果
                splashAd.setBidEcpm(price);//竞胜价格
            }
            splashAd.show(adView);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}

/*
 * Wraps a Sigmob interstitial ad behind the base interstitial adapter and turns each Sigmob
 * listener callback into a call on the bidding listener passed to the constructor. The constructor
 * builds the Sigmob ad for slotID and attaches the listener. loadAd then requests the ad, adding a
 * bid floor in CNY when bidding. The preload callbacks report the parsed eCPM as the bid result,
 * and the load and show callbacks and renderAD report render or show outcomes. showAd sends a win
 * notice when bidding and then shows the ad, reusing the inherited price stored on preload
 * success. destroy releases the Sigmob ad and sets the field to null, so later calls take their
 * failure branches.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterInterstitial;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sigmob interstitial ad adapter.
 */
public class SigInterstitialAdapter extends EvvitraBaseAdAdapterInterstitial {
    /**
     * Set to null by destroy. getPrice then returns -1, loadAd reports OTHER_AD_IS_DESTROY,
     * renderAD reports a render error, and showAd reports a show error.
     */
    public WindNewInterstitialAd interstitialAd;

    public SigInterstitialAdapter(Context context, EvvitraAdapterADConfig adapterAdConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, adapterAdConfig, evvitraBiddingListener);
        // slotID is an inherited field read right after the super call. The other two request
        // arguments are passed as null.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotID, null, null);
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(String placementid) {
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdClicked:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onInterstitialAdClosed(String placementid) {
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdClosed:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementid) {
                // When the SDK passes no error object, code stays -1 and msg stays empty, so the
                // listener still gets values. The failure is forwarded only when the inherited
                // isAdRenderFailureCallback check accepts it; otherwise it is only logged.
                int code = -1;
                String msg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getMessage();
                    LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdLoadError:code=" + code + " error=" + msg);
                }
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdLoadError:");
                if (isAdRenderFailureCallback(code, msg)) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(code, msg);
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdLoadSuccess:  isWinPrice()" + isWinPrice());
                // Render success is forwarded with a null argument, and only when the inherited
                // isAdRenderSuccessCallback check passes.
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdPreLoadFail:");
                // A preload failure counts as a lost bid and is reported with the fixed code -1
                // and the callback name as its message.
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(-1, "onInterstitialAdPreLoadFail");
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                // Stores the parsed eCPM in the inherited price field, which showAd later sends in
                // the win notice. An empty or non-integer eCPM makes both the stored and the
                // reported price -1.
                price = getPrice();
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdPreLoadSuccess:" + price);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdShow:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }

            }

            @Override
            public void onInterstitialAdShowError(WindAdError error, String placementid) {
                int code = -1;
                String msg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getMessage();
                    LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdShowError:code=" + code + " error=" + msg);
                }
                LogEvvitra.e("EvvitraSiInterstitial onInterstitialAdShowError:");
                // Show errors pass through the same isAdRenderFailureCallback check as load
                // errors, but are forwarded as onAdShowFailure.
                if (isAdRenderFailureCallback(code, msg)) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdShowFailure(code, msg);
                    }
                }
            }

        });

    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field makes a second destroy a no-op and keeps later calls away from
            // the released SDK object.
            interstitialAd = null;
        }

    }

    @Override
    public int getPrice() {
        // Returns -1 when the ad is destroyed, when the eCPM string is null or empty
        // (TextUtils.isEmpty covers both), or when it cannot be parsed. For example, "150" gives
        // 150, while "12.5" throws NumberFormatException, which is caught and leaves -1.
        int price = -1;
        if (interstitialAd != null) {
            try {
                if (!TextUtils.isEmpty(interstitialAd.getEcpm())) {
                    price = Integer.parseInt(interstitialAd.getEcpm());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraSiInterstitial getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSiInterstitial getPrice price=" + price);
        }
        return price;
    }

    @Override
    public void loadAd() {
        // The base loadAd runs first, before any Sigmob request is made.
        super.loadAd();
        LogEvvitra.e("EvvitraSiInterstitial loadAd");
        if (interstitialAd != null) {
            LogEvvitra.e("EvvitraSiInterstitial loadAd isBid=" + isBid + " bidFloorPric=" + bidFloorPrice);
            // The floor and currency are set only in bidding mode. The int cast drops any
            // fraction, so a floating floor of 12.9 is sent as 12.
            if (isBid) {
                interstitialAd.setBidFloor((int) bidFloorPrice);
                interstitialAd.setCurrency("CNY");
            }
            interstitialAd.loadAd();
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraSiInterstitial renderAD isHaveLoadStatus=" + isHaveLoadStatus() + " isLoadStatusError=" + isLoadStatusError() + " price=" + price);
        // Nothing is reported until the base class holds a load status. A stored load error is
        // forwarded with its own code and message.
        if (isHaveLoadStatus()) {
            if (isLoadStatusError()) {
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                // Even without a load error, success also needs isReady(). A destroyed or
                // not-ready ad is reported as OTHER_AD_RENDER_ERROR.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    LogEvvitra.e("EvvitraSiInterstitial renderAD onAdRenderSuccess=");
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                } else {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                }
            }
        }

    }

    @Override
    public void showAd(Activity activity) {
        LogEvvitra.e("EvvitraSiInterstitial showAd");
        if (interstitialAd != null && interstitialAd.isReady()) {

            LogEvvitra.e("EvvitraSiInterstitial showAd adView price=" + price + " isBid=" + isBid);
            // In bidding mode, the win notice carries the price stored at preload success, in CNY,
            // and setBidEcpm gets the same value. Both are sent before show.
            if (isBid) {
                Map<String, Object> auctionInfo = new HashMap<>();
                auctionInfo.put("AUCTION_PRICE", price);
                auctionInfo.put("CURRENCY", "CNY");
                interstitialAd.sendWinNotificationWithInfo(auctionInfo);
                interstitialAd.setBidEcpm(price);
            }

            // Shown with a null argument; the activity passed in is not used.
            interstitialAd.show(null);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}

/*
 * Adapts the Sigmob reward video SDK to the bidding listener. The constructor builds one
 * WindRewardVideoAd for slotID and relays each SDK callback to the listener passed in. The price
 * stored in the shared price field at preload success serves twice: it is the bid reported to the
 * listener, and it is the auction price sent in the win notice at show time. Loading must come
 * before showing, because show proceeds only once the SDK reports isReady. After destroy the ad
 * reference is null, so load, price and show take their failure or -1 paths.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdapterVideoAdLoad;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * sigmob激励视频
 */
public class SigRewardVideoAdLoader extends EvvitraBaseAdapterVideoAdLoad {

    /**
     * The SDK ad object owned by this loader. It is created in the constructor and set to null by
     * destroy, which is why every other method checks it for null before use.
     */
    public WindRewardVideoAd rewardVideoAd;

    public SigRewardVideoAdLoader(Context context,
                                  EvvitraAdapterADConfig evvitraAdapterADConfig,
                                  EvvitraBiddingRewardVideoListener evvitraBiddingRewardVideoListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingRewardVideoListener);
        WindRewardAdRequest request = new WindRewardAdRequest(slotID, null, null);
        LogEvvitra.e("EvvitraSiRewardVideo :");
        rewardVideoAd = new WindRewardVideoAd(request);
        // Every SDK callback goes to the evvitraBiddingRewardVideoListener constructor argument
        // captured here, and each call is guarded by a null check, so a null listener drops
        // events.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadSuccess isWinPrice=" + isWinPrice());
                // Load success becomes render success only when isAdRenderSuccessCallback() allows
                // it; otherwise this callback only logs.
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBiddingRewardVideoListener != null) {
                        evvitraBiddingRewardVideoListener.onAdRenderSuccess();
                    }
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                // Bidding is resolved here rather than at load success. The parsed eCPM is kept in
                // price for the win notice in showRewardVideoAd and is passed as the bid. For
                // example, getEcpm() "300" gives onAdBiddingSuccess(300), and a missing or
                // unparsable eCPM bids -1.
                price = getPrice();
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPreLoadSuccess winPrice=" + price);
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPreLoadFail");
                if (evvitraBiddingRewardVideoListener != null) {
                    // Preload failure carries no SDK error, so the bid fails with the fixed code
                    // -1 and the text "onAdRenderFailure".
                    evvitraBiddingRewardVideoListener.onAdBiddingFailure(-1, "onAdRenderFailure");
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayStart");
                // Play start is reported twice, first as video start and then as exposure, so
                // exposure is counted when playback begins.
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdVideoStart();
                }
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdExposure();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayEnd");
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdVideoPlayComplete();
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdClicked");
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdClick();
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdClosed");
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdClose();
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdRewarded");
                // onAdReward is forwarded only when the info is present and isReward() is true.
                if (windRewardInfo != null && windRewardInfo.isReward()) {
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdRewarded isReward= " + windRewardInfo.isReward());
                }
                if (windRewardInfo != null && windRewardInfo.isReward() && evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdReward();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                // When the SDK passes a null error, code -1 and an empty message are used, and
                // they still reach isAdRenderFailureCallback.
                int code = -1;
                String error = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    error = windAdError.getMessage();
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadError:code=" + code + " error=" + error);
                }
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadError isWinPrice=" + isWinPrice());
                // isAdRenderFailureCallback, given the same code and message, decides whether a
                // load error becomes a render failure; when it returns false the error is only
                // logged.
                if (isAdRenderFailureCallback(code, error)) {
                    if (evvitraBiddingRewardVideoListener != null) {
                        evvitraBiddingRewardVideoListener.onAdRenderFailure(code, error);
                    }
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayError");
                // Play errors pass through no gate and reach onAdPlayFailure whenever the listener
                // is non-null, with -1 and an empty message when the SDK error is null.
                int code = -1;
                String error = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    error = windAdError.getMessage();
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayError:code=" + code + " error=" + error);
                }
                if (evvitraBiddingRewardVideoListener != null) {
                    evvitraBiddingRewardVideoListener.onAdPlayFailure(code, error);
                }
            }
        });
    }

    /**
     * Releases the SDK ad and drops the reference. A second call does nothing, and a later load
     * reports OTHER_AD_IS_DESTROY instead of requesting again.
     */
    @Override
    public void destroy() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    /**
     * Turns the SDK's eCPM string into an int. It returns -1 when the ad is destroyed or the
     * string is empty, and also when parsing fails: "450" yields 450, while "4.5" throws
     * NumberFormatException and yields -1.
     */
    @Override
    public int getPrice() {
        if (rewardVideoAd != null) {
            int ecpm = -1;
            try {
                if (!TextUtils.isEmpty(rewardVideoAd.getEcpm())) {
                    ecpm = Integer.parseInt(rewardVideoAd.getEcpm());
                }
            } catch (Exception e) {
                //这里返回int类型，如果格式化报错，默认返回-1
                LogEvvitra.e("EvvitraSiRewardVideo getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSiRewardVideo getPrice price=" + ecpm);
            return ecpm;
        }
        return -1;
    }

    /**
     * Runs the base class's load step first, then starts the SDK request. In bidding mode the
     * floor, narrowed to int by the cast, and the CNY currency are set before loadAd so they go
     * with this request. A destroyed ad is reported at once as a bidding failure.
     */
    @Override
    public void loadRewardVideoAd() {
        super.loadRewardVideoAd();
        LogEvvitra.e("EvvitraSiRewardVideo loadRewardVideoAd");
        if (rewardVideoAd != null) {
            LogEvvitra.e("EvvitraSiRewardVideo loadRewardVideoAd isBid=" + isBid + " bidFloorPric=" + bidFloorPrice);
            if (isBid) {
                rewardVideoAd.setBidFloor((int) bidFloorPrice);
                rewardVideoAd.setCurrency("CNY");
            }
            rewardVideoAd.loadAd();
        } else {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    /**
     * Reports the render result from the recorded load status. A recorded error is replayed as a
     * render failure with its stored code and message; otherwise success depends on isReady. With
     * no recorded status nothing is reported here, and in this class render results then come only
     * from the gated load callbacks.
     */
    @Override
    public void renderRewardVideoAD() {
        super.renderRewardVideoAD();
        LogEvvitra.e("EvvitraSiRewardVideo renderAD isBid=" + isBid);
        if (isHaveLoadStatus()) {
            if (isLoadStatusError()) {
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                LogEvvitra.e("EvvitraSiRewardVideo renderAD isBid=" + isBid);
                // The ready check is still needed after a clean status, since the ad may be
                // destroyed or not yet ready; either case fails with OTHER_AD_RENDER_ERROR.
                if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                    LogEvvitra.e("EvvitraSiRewardVideo renderAD onAdRenderSuccess=");
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderSuccess();
                    }
                } else {
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                }
            }
        }
    }

    /**
     * Shows only an ad the SDK reports as ready; otherwise it reports OTHER_AD_SHOW_ERROR through
     * onAdShowFailure.
     */
    @Override
    public void showRewardVideoAd(Activity activity) {
        LogEvvitra.e("EvvitraSiRewardVideo showRewardVideoAd");
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            LogEvvitra.e("EvvitraSiRewardVideo showAd adView price=" + price + " isBid=" + isBid);
            // In bidding mode the win notice and the bid eCPM are sent before show, both from the
            // price stored at preload success. For example, a preload eCPM of 300 sends
            // AUCTION_PRICE 300 in CNY and then setBidEcpm(300).
            if (isBid) {
                Map<String, Object> info = new HashMap<String, Object>();
                info.put("AUCTION_PRICE", price);
                info.put("CURRENCY", "CNY");
                rewardVideoAd.sendWinNotificationWithInfo(info);//发送竞胜结果
                rewardVideoAd.setBidEcpm(price);//竞胜价格
            }
            rewardVideoAd.show(null);
        } else {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}

/*
 * Wraps a Sigmob native unified ad behind the base native adapter. The first ad it loads is
 * converted into an EvvitraNativeAdData inside an EvvitraNativeAdvert, which is handed to the
 * source-load listener. The constructor builds the Sigmob ad for slotID and installs a load
 * listener, and loadAd requests one ad, with a CNY bid floor when bidding. On load, the first ad
 * is kept in adData and the unified ad's eCPM is stored in price. The ad's pattern type, title,
 * description and images are then copied into the data object. The advert's material listener
 * later sends the win notice and binds the host's views, forwarding click, exposure and error
 * events to both the source-load listener and the view's listener.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterNative;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.sdk.base.models.SigImage;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sigmob native ad adapter.
 */
public class SigNativeAdapter extends EvvitraBaseAdAdapterNative {
    /**
     * Set to null by destroy. getPrice, loadAd and notifyWinPrice all check for null before use.
     */
    public WindNativeUnifiedAd nativeUnifiedAd;
    /**
     * Holds the first ad of the latest load, set in onAdLoad and read when binding views. destroy
     * does not clear it.
     */
    public WindNativeAdData adData;

    public SigNativeAdapter(Context context, EvvitraAdapterADConfig adapterAdConfig, EvvitraNativeADSourceLoadListener sourceLoadListener) {
        super(context, adapterAdConfig, sourceLoadListener);
        WindNativeAdRequest request = new WindNativeAdRequest(slotID, null, null);
        nativeUnifiedAd = new WindNativeUnifiedAd(request);

        nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdError(WindAdError error, String placementId) {
                // Missing error objects default to code -1 and an empty message, and the failure
                // always reaches the listener when one is present.
                int code = -1;
                String msg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getMessage();
                    LogEvvitra.e("EvvitraSiNative onAdError:code=" + code + " error=" + msg);
                }
                LogEvvitra.e("EvvitraSiNative onAdError:");
                if (sourceLoadListener != null) {
                    sourceLoadListener.onAdLoadFailure(code, msg);
                }
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String placementId) {
                LogEvvitra.e("EvvitraSiNative onLoadSuccess:");
                // This local shadows the field. setAdData copies it into the field, so the
                // getAdData calls below read the same object.
                WindNativeAdData adData = null;
                // Only the first element is used, which matches loadAd asking for one ad. A null
                // or empty list is reported as OTHER_AD_IS_EMPTY.
                if (list != null && list.size() > 0) {
                    adData = list.get(0);
                    setAdData(adData);
                    EvvitraNativeAdData nativeAdData = new EvvitraNativeAdData();
                    if (getAdData() != null) {
                        // The price comes from the unified ad's eCPM, not from the data item, and
                        // is stored in the inherited price that getBiddingPrice returns for
                        // setPrice.
                        price = getPrice();

                        // Maps the Sigmob ad pattern type to the native type
                        int type = getAdData().getAdPatternType();
                        // Maps pattern type 1 to native type 4, 2 to 1, and 3 to 3. For example,
                        // an ad with pattern type 2 gets native type 1. Any other type skips
                        // setEvvitraNativeType, leaving the data object's default.
                        switch (type) {
                            case 1:
                                nativeAdData.setEvvitraNativeType(4);
                                break;
                            case 2:
                                nativeAdData.setEvvitraNativeType(1);
                                break;
                            case 3:
                                nativeAdData.setEvvitraNativeType(3);
                                break;
                        }

                        nativeAdData.setLogoBitmap(EvvitraADLogoUtils.getLogo(context));
                        nativeAdData.setBrandUrl("");
                        nativeAdData.setPrice(getBiddingPrice());

                        nativeAdData.setTitle(getAdData().getTitle());
                        nativeAdData.setDescription(getAdData().getDesc());

                        // Collects the URLs of all non-null images in order. Width and height are
                        // overwritten on each pass, so the data keeps the last non-null image's
                        // size: images of 640x320 then 320x320 leave 320x320. A missing image list
                        // yields an empty URL list.
                        ArrayList<String> imgList = new ArrayList<>();
                        List<SigImage> ilist = getAdData().getImageList();
                        if (ilist != null && ilist.size() > 0) {
                            for (int j = 0; j < ilist.size(); j++) {
                                SigImage image = ilist.get(j);
                                if (image != null) {
                                    imgList.add(image.getImageUrl());
                                    nativeAdData.setImageWidth(image.getWidth());
                                    nativeAdData.setImageHeight(image.getHeight());
                                }
                            }
                        }
                        nativeAdData.setImgList(imgList);

                        EvvitraNativeAdvert evvitraNativeAdvert = new EvvitraNativeAdvert(nativeAdData, new EvvitraNativeAdMaterialListener() {
                            @Override
                            public void destroy() {

                            }

                            @Override
                            public void notifyWinPrice() {
                                LogEvvitra.e("EvvitraSiNative notifyWinPrice");
                                // The eCPM is re-read through getPrice when the notice is sent,
                                // rather than taken from the stored price. Nothing is sent once
                                // the unified ad is destroyed or when not bidding.
                                if (getNativeUnifiedAd() != null) {
                                    int price = getPrice();
                                    LogEvvitra.e("EvvitraSiNative showAd adView price=" + price + " isBid=" + isBid);
                                    if (isBid) {
                                        Map<String, Object> auctionInfo = new HashMap<>();
                                        auctionInfo.put("AUCTION_PRICE", price);
                                        auctionInfo.put("CURRENCY", "CNY");
                                        getNativeUnifiedAd().sendWinNotificationWithInfo(auctionInfo);
                                        getNativeUnifiedAd().setBidEcpm(price);
                                    }
                                }
                            }

                            @Override
                            public void registerNativeView(Activity activity, ViewGroup parentView, List<View> clickViews, List<View> imgAndVideoViews, List<View> creativeViews, EvvitraNativeADEventListener eventListener) {
                                // The first creative view serves as the close view. Null click or
                                // media lists are swapped for empty lists before binding, and
                                // binding is skipped when no ad data is stored.
                                View closeView = null;
                                if (creativeViews != null && creativeViews.size() > 0) {
                                    closeView = creativeViews.get(0);
                                }
                                List<View> cViews = new ArrayList<>();
                                List<View> mViews = new ArrayList<>();
                                if (clickViews != null) {
                                    cViews = clickViews;
                                }
                                if (imgAndVideoViews != null) {
                                    mViews = imgAndVideoViews;
                                }
                                if (getAdData() != null) {
                                    getAdData().bindViewForInteraction(parentView, cViews, mViews
                                            , closeView, new NativeADEventListener() {
                                                // Each SDK event below is forwarded to both the
                                                // source-load listener and the view's event
                                                // listener, each only when that listener is
                                                // non-null.
                                                @Override
                                                public void onAdClicked() {
                                                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdClicked");
                                                    if (sourceLoadListener != null) {
                                                        sourceLoadListener.onClick();
                                                    }
                                                    if (eventListener != null) {
                                                        eventListener.onClick();
                                                    }
                                                }

                                                @Override
                                                public void onAdDetailDismiss() {
                                                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdDetailDismiss");
                                                }

                                                @Override
                                                public void onAdDetailShow() {
                                                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdDetailShow");
                                                }

                                                @Override
                                                public void onAdError(WindAdError error) {
                                                    if (sourceLoadListener != null) {
                                                        sourceLoadListener.onClose();
                                                    }
                                                    if (eventListener != null) {
                                                        eventListener.onClose();
                                                    }
                                                    if (error != null) {
                                                        LogEvvitra.e("EvvitraSiNative registerNativeView onAdError getErrorCode=" + error.getErrorCode() + "  getMessage=" + error.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onAdExposed() {
                                                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdExposed");
                                                    if (sourceLoadListener != null) {
                                                        sourceLoadListener.onExposure();
                                                    }
                                                    if (eventListener != null) {
                                                        eventListener.onExposure();
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                        if (sourceLoadListener != null) {
                            sourceLoadListener.onAdLoadSuccess(evvitraNativeAdvert);
                        }
                    }
                } else {
                    if (sourceLoadListener != null) {
                        sourceLoadListener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (nativeUnifiedAd != null) {
            // Clearing the field turns a second destroy into a no-op and makes a later loadAd
            // report OTHER_AD_IS_DESTROY.
            nativeUnifiedAd.destroy();
            nativeUnifiedAd = null;
        }
    }

    @Override
    public int getPrice() {
        // Returns -1 when the ad is destroyed or the eCPM is null, empty or not an integer. For
        // example, "200" gives 200, while "abc" throws, is caught, and leaves -1.
        int price = -1;
        if (nativeUnifiedAd != null) {
            try {
                if (!TextUtils.isEmpty(nativeUnifiedAd.getEcpm())) {
                    price = Integer.parseInt(nativeUnifiedAd.getEcpm());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraSiNative getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSiNative getPrice price=" + price);
        }
        return price;
    }

    @Override
    public void loadAd() {
        LogEvvitra.e("EvvitraSiNative loadAd");
        if (nativeUnifiedAd != null) {
            LogEvvitra.e("EvvitraSiNative loadAd isBid=" + isBid + " bidFloorPric=" + bidFloorPrice);
            // In bidding mode, the int cast drops any fraction of the floor, so a floating floor
            // of 9.5 is sent as 9, with currency CNY.
            if (isBid) {
                nativeUnifiedAd.setBidFloor((int) bidFloorPrice);
                nativeUnifiedAd.setCurrency("CNY");
            }
            // Asks for a single ad; onAdLoad reads only the first element anyway.
            nativeUnifiedAd.loadAd(1);
        } else {
            // Uses the inherited listener field, since the constructor parameter is not in scope
            // here.
            if (evvitraNativeADSourceLoadListener != null) {
                evvitraNativeADSourceLoadListener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    private void setAdData(WindNativeAdData adData) {
        this.adData = adData;
    }

    private WindNativeAdData getAdData() {
        return adData;
    }

    private WindNativeUnifiedAd getNativeUnifiedAd() {
        return nativeUnifiedAd;
    }


    /**
     * Returns the price stored by the last onAdLoad, which is -1 when that eCPM could not be
     * parsed.
     */
    private int getBiddingPrice() {
        return price;
    }
}

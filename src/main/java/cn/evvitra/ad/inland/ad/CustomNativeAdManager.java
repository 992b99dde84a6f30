/*
 * Loads one native ad through AdDataLoader and turns the parsed bid into an advert for a load
 * listener. loadData passes a NativeAdLoadCallback bound to this manager. On success that callback
 * calls the static deliverAdData, which fills an EvvitraNativeAdData, pairs it with a
 * NativeAdMaterialListener in the advert field, and reports it. The callback classes read the
 * context and listener back through the static getters. The listener must therefore be set before
 * the response arrives, or the result reaches nobody.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad source that requests one ad, builds a EvvitraNativeAdvert from the first bid, and
 * destroys that advert on request.
 */
public final class CustomNativeAdManager extends BaseAdManager {
    public Context context;
    public EvvitraAdapterADConfig adConfig;
    public EvvitraNativeADSourceLoadListener loadListener;
    /**
     * Holds the advert from the latest successful delivery. Each delivery replaces it, and
     * destroyAd clears it.
     */
    public EvvitraNativeAdvert advert;

    public final void setLoadListener(EvvitraNativeADSourceLoadListener listener) {
        this.loadListener = listener;
    }

    public CustomNativeAdManager(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.context = context;
        this.adConfig = evvitraAdapterADConfig;
    }

    @Override
    public final void loadData() {
        LogEvvitra.e("EvvitraCustomNativeAdManager loadData=");
        // With a null config nothing is requested, and no listener callback fires.
        if (adConfig != null) {
            LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraCustomNativeAdManager evvitraAdapterADConfig.getAdType()=").append(adConfig.getAdType()).toString());
            AdDataLoader.requestAd(adConfig.getAdType(), adConfig, new NativeAdLoadCallback(this));
        }
    }

    /**
     * Static entry point used by NativeAdLoadCallback. A null customAdData is ignored without any
     * callback, so the load listener hears neither success nor failure.
     */
    public static void deliverAdData(CustomNativeAdManager manager, EvvitraCustomParseAdData customAdData) {
        if (customAdData != null) {
            EvvitraCustomAdData.SeatbidBean.BidBean bidBean = customAdData.getBidBean();
            customAdData.getBidid();
            // The price is read even without a bid bean, but it is stored only when a bid bean
            // exists.
            int price = customAdData.getBidPrice();
            EvvitraNativeAdData adData = new EvvitraNativeAdData();
            // Without a bid bean an empty EvvitraNativeAdData is still delivered as a success, with
            // no type, price, title or images.
            if (bidBean != null) {
                adData.setEvvitraNativeType(1);
                adData.setBrandUrl(bidBean.getBrand_logo());
                //广告LOGO
                adData.setLogoBitmap(EvvitraADLogoUtils.getLogo(manager.context));
                //价格
                adData.setPrice(price);
                adData.setTitle(bidBean.getTitle());
                adData.setDescription(bidBean.getDesc());
                List<EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean> images = bidBean.getImage();
                // Only the first image is used, and only if its URL is non-empty. For example, a
                // bid with three images yields an imgList of one URL plus that image's width and
                // height. Otherwise imgList and the sizes stay unset.
                if (images != null && images.size() > 0) {
                    EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean imageBean = images.get(0);
                    if (imageBean != null && !TextUtils.isEmpty(imageBean.getUrl())) {
                        ArrayList<String> imgList = new ArrayList<>();
                        imgList.add(imageBean.getUrl());
                        adData.setImgList(imgList);

                        adData.setImageWidth(imageBean.getWidth());
                        adData.setImageHeight(imageBean.getHeight());
                    }
                }
            }
            // The material listener gets the manager and this parsed data, so clicks and exposures
            // are reported against the same bid that was delivered.
            NativeAdMaterialListener listener = new NativeAdMaterialListener(manager, customAdData);
            manager.advert = new EvvitraNativeAdvert(adData, listener);
            if (manager.loadListener != null) {
                manager.loadListener.onAdLoadSuccess(manager.advert);
            }
        }
    }

    /**
     * Both static accessors read the fields at call time, so a listener swapped in later is seen
     * by later events.
     */
    public static EvvitraNativeADSourceLoadListener getLoadListener(CustomNativeAdManager manager) {
        return manager.loadListener;
    }

    public static Context getContext(CustomNativeAdManager manager) {
        return manager.context;
    }

    @Override
    public final void destroyAd() {
        // Nulling the field after destroy makes a repeated call a no-op.
        if (advert != null) {
            advert.destroy();
            advert = null;
        }
    }

}

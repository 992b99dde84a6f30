package ads.bridge

import com.tallalix.ads.fenvezo.FenvezoADManager
import com.tallalix.ads.fenvezo.FenvezoNativeAdListener
import ads2.AdsInitializer

/**
 * Routes an AdRequestBean to the SDK that matches its type and passes the holder's listener cast
 * to that SDK's listener type. The cast throws ClassCastException if the holder was built with the
 * other type.
 */
object NativeAdLoader {

    fun loadAd(adRequestBean: AdRequestBean, nativeAdListenerProxy: NativeAdHolder) {
        // A request of any other type is ignored, so no callback ever fires for it.
        if (adRequestBean.isNative()) {
            FenvezoADManager.loadNativeAd(adRequestBean.aActivity,
                adRequestBean.sceneId,
                adRequestBean.widthDp,
                nativeAdListenerProxy.listener as FenvezoNativeAdListener)
        } else if (adRequestBean.isBanner()) {
            AdsInitializer.loadNativeAd(adRequestBean.gActivity,
                adRequestBean.gAttachContext,
                adRequestBean.adUnitId,
                adRequestBean.sceneName,
                adRequestBean.gAdContainer,
                adRequestBean.adContainerWidthDp,
                nativeAdListenerProxy.listener as ads2.NativeAdHolder)
        }
    }
}

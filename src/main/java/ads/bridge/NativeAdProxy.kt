package ads.bridge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tallalix.ads.fenvezo.FenvezoNativeAdListener

/**
 * Native-only counterpart of NativeAdHolder. The FenvezoNativeAdListener in listener relays load
 * and failure events to the subclass. The view, click-registration and destroy calls go straight
 * to that same listener, which FenvezoAdsHelper.loadNativeAd hands to the SDK.
 */
abstract class NativeAdProxy {

    val listener: FenvezoNativeAdListener = object : FenvezoNativeAdListener {
        override fun onAdLoaded() {
            this@NativeAdProxy.onAdLoaded()
        }

        override fun onAdFailed() {
            this@NativeAdProxy.onAdFailed()
        }
    }

    abstract fun onAdLoaded()

    abstract fun onAdFailed()

    fun getExpressAdView(context: Context): View? = listener.getExpressAdView(context)

    fun registerClickableView(viewGroup: ViewGroup) {
        listener.registerNativeClickableView(viewGroup)
    }

    fun destroy() {
        listener.onDestroy()
    }
}

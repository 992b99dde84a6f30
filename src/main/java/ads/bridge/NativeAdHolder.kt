/*
 * Adapts one set of abstract callbacks to two SDK listener types, chosen once by type in the
 * constructor: FenvezoNativeAdListener for native and ads2.NativeAdHolder for banner.
 * NativeAdLoader casts listener to the matching type, so a holder must be built with the same type
 * as the request it is loaded with. The helper methods dispatch on type and act only when a
 * listener exists.
 */
package ads.bridge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tallalix.ads.fenvezo.FenvezoNativeAdListener

abstract class NativeAdHolder(val type: Int) {

    // Holds an FenvezoNativeAdListener for TYPE_NATIVE, an ads2.NativeAdHolder for TYPE_BANNER
    var listener: Any? = null

    init {
        // A type other than the two AdType constants leaves listener null. Every helper below then
        // does nothing, and getExpressAdView2 returns null.
        when(type){
            AdType.TYPE_NATIVE -> listener = object : FenvezoNativeAdListener {
                override fun onAdLoaded() {
                    this@NativeAdHolder.onAdLoaded()
                }

                override fun onAdFailed() {
                    this@NativeAdHolder.onAdFailed()
                }
            }

            AdType.TYPE_BANNER -> listener = object : ads2.NativeAdHolder() {
                override fun onAdLoaded() {
                    this@NativeAdHolder.onAdLoaded()
                }

                override fun onVideoFinished(isFinished: Boolean) {
                    this@NativeAdHolder.onVideoFinished(isFinished)
                }

                override fun onAdFailed() {
                    this@NativeAdHolder.onAdFailed()
                }
            }
        }
    }

    abstract fun onAdLoaded()

    abstract fun onVideoFinished(isFinished: Boolean)

    abstract fun onAdFailed()

    /**
     * Only native holders supply a view; a banner holder always gets null here.
     */
    fun getExpressAdView2(context: Context): View? {
        var result: View? = null
        if (type == AdType.TYPE_NATIVE) {
            if (listener != null) {
                result = (listener as FenvezoNativeAdListener?)!!.getExpressAdView(context)
            }
        }

        return result
    }

    fun destroy() {
        if (type == AdType.TYPE_NATIVE) {
            if (listener != null) {
                (listener as FenvezoNativeAdListener).onDestroy()
            }
        } else if (type == AdType.TYPE_BANNER) {
            if (listener != null) {
                (listener as ads2.NativeAdHolder).destroyAd()
            }
        }
    }

    fun registerClickableView(viewGroup: ViewGroup) {
        if (type == AdType.TYPE_NATIVE) {
            if (listener != null) {
                (listener as FenvezoNativeAdListener?)!!.registerNativeClickableView(viewGroup)
            }
        }
    }
}

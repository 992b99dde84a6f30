package ads.bridge

import android.app.Activity
import android.content.Context
import com.tallalix.ads.fenvezo.FenvezoADManager
import com.tallalix.ads.fenvezo.FenvezoADUtils
import com.tallalix.ads.fenvezo.FenvezoInitListener
import com.torlevia.commonlib.util.ActivityStack
import com.torlevia.commonlib.util.AdShowChecker
import com.torlevia.commonlib.util.ChannelUtils

/**
 * Wraps FenvezoADManager and FenvezoADUtils and adapts app-side callback types into the SDK's
 * listener types. Interstitials are loaded or preloaded through the manager, then shown through
 * showInterstitialIfReady, which checks ad state, the channel flag, ActivityStack and
 * AdShowChecker before it displays anything.
 */
object FenvezoAdsHelper {

    /**
     * Init results come back through FenvezoInitListenerProxy, which relays each SDK callback to
     * the given AdInitCallback.
     */
    fun init(context: Context, appId: String, channel: String, oaid: String, adDebug: Boolean,
        fenvezoAdsInitProxyListener: AdInitCallback
    ) = FenvezoADManager.init(context, appId, channel, oaid, adDebug, FenvezoInitListenerProxy(fenvezoAdsInitProxyListener))

    @Suppress("SameParameterValue")
    fun loadInterstitialAd(activity: Activity, sceneId: String, sceneName: String, isGlobal: Boolean? = false) =
        FenvezoADManager.loadInterstitialAd(activity, sceneId, sceneName, isGlobal)

    fun loadNativeAd(activity: Activity, sceneId: String, width: Int, fenvezoNativeAdListenerProxy: NativeAdProxy
    ) = FenvezoADManager.loadNativeAd(activity, sceneId, width, fenvezoNativeAdListenerProxy.listener)

    fun showInterstitialIfReady(activity: Activity): Boolean {
        // The channel skip flag overrides everything else, so no ad state is consulted when it is
        // set.
        if (ChannelUtils.isSkipAd) {
            return false
        }

        // All four checks must hold, and they are evaluated left to right, stopping at the first
        // false. For example, if isHasAd is true, isShowed is false and the other two are true,
        // canShow is true, so the ad is shown and true is returned.
        val canShow = FenvezoADUtils.isHasAd
                && !FenvezoADUtils.isShowed
                && ActivityStack.getInstance()
                .shouldFinish(activity)
                && AdShowChecker.canShow()
        if (canShow) {
            FenvezoADUtils.showAd(activity)

            return true
        }

        return false
    }

    @Suppress("SameParameterValue")
    fun preloadInterstitialAd(activity: Activity, sceneId: String, sceneName: String, isGlobal: Boolean? = false) =
        FenvezoADManager.preloadInterstitialAd(activity, sceneId, sceneName, isGlobal)

    fun preloadNativeAd(activity: Activity, sceneId: String, width: Int) =
        FenvezoADManager.preloadNativeAd(activity, sceneId, width)

    fun destroyAd() = FenvezoADUtils.destroyAd()

    fun setAdvertisementEnabled(enabled: Boolean) = FenvezoADManager.setAdvertisementAd(enabled)

    private class FenvezoInitListenerProxy(private val callback: AdInitCallback) : FenvezoInitListener {
        override fun onInitSuccess() {
            callback.onInitSuccess()
        }

        override fun onInitFailure() {
            callback.onInitFailure()
        }
    }
}

/*
 * Gives callers one entry point that forwards initialization, interstitial display, feed ad
 * loading and teardown to the ads2 classes. Its only logic of its own is unwrapping the listener
 * proxy.
 */
package ads.bridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import ads2.AdsInitializer
import ads2.AdsPreferences

object AdsFacade {

    fun destroy() {
        AdsPreferences.reset()
    }

    fun init(applicaiton: Application, appId: String, appName: String, channel: String, debug: Boolean) {
        AdsInitializer.init(applicaiton, appId, appName, channel, debug)
    }

    @Suppress("SameParameterValue")
    fun showInterstitial(activity: Activity, adUnitId: String, sceneId: String, sceneName: String) {
        AdsInitializer.showInterstitial(activity, adUnitId, sceneId, sceneName)
    }

    @Suppress("SameParameterValue")
    fun loadFeedAd(activity: Activity, context: Context?, adUnitId: String, sceneId: String,
        adContainer: ViewGroup, width: Int, groMoreNativeAdListenerProxy: GroMoreListenerProxy
    ) {
        // The ads2 call receives the proxy's inner listener, so load, video and failure events
        // reach the GroMoreListenerProxy subclass's abstract methods.
        AdsInitializer.loadNativeAd(activity, context, adUnitId, sceneId, adContainer, width,
            groMoreNativeAdListenerProxy.listener)
    }
}

/*
 * A NativeAdListener that also stores the loaded TTFeedAd. Each accessor returns null or does
 * nothing until setFeedAd supplies an ad.
 */
package ads2

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

abstract class NativeAdHolder : NativeAdListener {

    @JvmField
    var feedAd: TTFeedAd? = null

    fun getAdView(): View? {
        return feedAd?.adView
    }

    fun getFeedAd(): TTFeedAd? {
        return feedAd
    }

    fun destroyAd() {
        feedAd?.destroy()
    }

    fun setFeedAd(feedAd: TTFeedAd?) {
        this.feedAd = feedAd
    }
}

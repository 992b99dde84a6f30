package ads.bridge

/**
 * Lets callers handle ads2 native ad events by subclassing. The ads2.NativeAdHolder in listener
 * forwards each of its three callbacks to the matching abstract method here, and
 * AdsFacade.loadFeedAd passes that listener on.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class GroMoreListenerProxy {

    val listener: ads2.NativeAdHolder = object : ads2.NativeAdHolder() {
        override fun onAdLoaded() {
            this@GroMoreListenerProxy.onAdLoaded()
        }

        override fun onVideoFinished(isFinished: Boolean) {
            this@GroMoreListenerProxy.onVideoFinished(isFinished)
        }

        override fun onAdFailed() {
            this@GroMoreListenerProxy.onAdFailed()
        }
    }

    abstract fun onAdLoaded();

    abstract fun onVideoFinished(isFinished: Boolean)

    abstract fun onAdFailed();

    fun release() {

    }
}

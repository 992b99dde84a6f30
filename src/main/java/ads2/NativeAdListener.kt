/*
 * Native ad event callbacks. Implementers must supply load, video-finish and failure, and the rest
 * default to doing nothing.
 */
package ads2

interface NativeAdListener {
    fun onAdLoaded()
    fun onVideoFinished(isFinished: Boolean)
    fun onAdFailed()
    fun onAdClosed() {}
    fun onAdShown() {}
    fun onAdClicked() {}
    fun onAdFinished(isEmpty: Boolean) {}
}

package ads2

interface NativeAdListener {
    fun onAdShown()
    fun onAdClicked()
    /**
     * isEmpty reports whether the load finished without an ad to show.
     */
    fun onAdFinished(isEmpty: Boolean)
}

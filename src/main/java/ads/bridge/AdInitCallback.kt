package ads.bridge

/**
 * Receives the outcome of FenvezoAdsHelper.init through a private adapter.
 */
interface AdInitCallback {
    fun onInitSuccess()

    fun onInitFailure()
}

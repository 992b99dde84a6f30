/*
 * Integer tags that AdRequestBean and NativeAdHolder compare to choose native or banner handling.
 */
package ads.bridge

object AdType {
    const val TYPE_NATIVE = 0

    const val TYPE_BANNER = 1
}

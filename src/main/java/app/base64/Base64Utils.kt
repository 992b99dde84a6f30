/*
 * Wraps android.util.Base64 as three encode/decode pairs: standard, URL-safe on one line, and
 * URL-safe without '=' padding. Decode each string with the pair that encoded it.
 */
package app.base64

import android.util.Base64

@Suppress("unused")
object Base64Utils {

    fun encode(data: ByteArray): String {
        // DEFAULT breaks long output into lines with newline characters, including a final one.
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    fun decode2(encodedData: String): ByteArray {
        return Base64.decode(encodedData, Base64.DEFAULT)
    }

    fun encodeUrlSafe(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    fun decodeUrlSafe(encodedData: String): ByteArray {
        return Base64.decode(encodedData, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    fun encodeUrlSafeNoPadding(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
    }

    fun decodeUrlSafeNoPadding(encodedData: String): ByteArray {
        return Base64.decode(encodedData, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
    }

}

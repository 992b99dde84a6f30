/*
 * Provides String.encrypt, which AES-CBC encrypts a string and returns the Base64 text that the
 * interceptor and the request converter send.
 */
package security.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun String.encrypt(): String {
    val bytes = toByteArray()
    var encoded: ByteArray?
    try {
        val keySpec = SecretKeySpec(AesCipher.KEY_BYTES, "AES")
        val iv = IvParameterSpec(AesCipher.IV_BYTES)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
        // PKCS5 padding fills whole 16-byte blocks, so a 5-byte input gives 16 cipher bytes and 24
        // Base64 characters. DEFAULT mode adds line breaks, and trim strips only the outer ones.
        encoded = Base64.encode(cipher.doFinal(bytes, 0, bytes.size), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        encoded = null
    }
    // If encryption throws, encoded stays null, and the !! raises a NullPointerException after the
    // stack trace is printed.
    return String(encoded!!).trim()
}

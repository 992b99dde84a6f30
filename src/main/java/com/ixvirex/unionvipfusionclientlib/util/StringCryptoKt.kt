/*
 * String extensions that pair Base64 with SignEncryptor.cipherConfig. Empty strings pass through
 * unchanged in both directions.
 */
package com.ixvirex.unionvipfusionclientlib.util

internal fun String.decryptString(): String? = if (this.isNotEmpty()) {
    try {
        // Bad Base64 input throws and yields "", but a cipher failure yields null because decrypt
        // catches its own errors.
        SignEncryptor.cipherConfig.decrypt(SignEncryptor.base64Decode(this.toByteArray()))
    } catch (e: Exception) {
        ""
    }
} else {
    this
}

internal fun String.encryptString(): String = if (this.isNotEmpty()) {
    SignEncryptor.base64Encode(SignEncryptor.cipherConfig.encrypt(this)!!)
} else {
    this
}

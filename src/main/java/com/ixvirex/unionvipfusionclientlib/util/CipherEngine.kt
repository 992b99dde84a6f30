package com.ixvirex.unionvipfusionclientlib.util

import com.tencent.kona.crypto.KonaCryptoProvider
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Settings of one SM4 run: mode 1 encrypts, mode 0 decrypts; padding selects PKCS#7 padding. */
internal class CipherParams {
    /**
     * Any mode other than 1 decrypts.
     */
    var mode = 1
    var padding = true
}

/** SM4 in ECB mode on the served Kona provider; the round keys come from the key's first 16 bytes. */
internal class CipherEngine {
    private var key = ByteArray(16)

    fun initEncrypt(params: CipherParams, secret: ByteArray) {
        // A longer secret is cut to 16 bytes and a shorter one is filled out to 16. params is not
        // used here.
        key = secret.copyOf(16)
    }

    fun initDecrypt(params: CipherParams, secret: ByteArray) {
        key = secret.copyOf(16)
    }

    fun doFinal(params: CipherParams, input: ByteArray?): ByteArray {
        // A new Cipher is made on every call, since Cipher instances keep state and are not
        // thread-safe. Only the provider is shared.
        val cipher = Cipher.getInstance(
            if (params.padding) "SM4/ECB/PKCS7Padding" else "SM4/ECB/NoPadding", PROVIDER
        )
        cipher.init(if (params.mode == 1) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, SecretKeySpec(key, "SM4"))
        // Null input is treated as empty. Without padding, input must be a multiple of 16 bytes or
        // doFinal throws.
        return cipher.doFinal(input ?: ByteArray(0))
    }

    companion object {
        private val PROVIDER = KonaCryptoProvider()
    }
}

/**
 * An odd trailing character is dropped. Any non-hex pair throws NumberFormatException.
 */
internal fun hexToBytes(hex: String): ByteArray =
    ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

/*
 * Shared crypto holder: a SymmetricCipher configured once for the string extensions, an Sm2Util
 * signer, and NO_WRAP Base64 helpers that produce and accept text on a single line.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.util.Base64
import crypto.Sm2Util

internal object SignEncryptor {

    private const val SM2_KEY_HEX = "SM2_KEY_PLACEHOLDER"

    val cipherConfig = SymmetricCipher().apply {
        secretKey = "SECRET_KEY_PLACEHOLDER"
        iv = ""
        keyEncoded = false
    }

    val sm2Cipher = Sm2Util()

    fun base64Decode(bytes: ByteArray): ByteArray {
        return Base64.decode(bytes, Base64.NO_WRAP)
    }

    fun base64Encode(bytes: ByteArray): String {
        return String(Base64.encode(bytes, Base64.NO_WRAP))
    }

    /**
     * Logs the input, passes it with SM2_KEY_HEX to signHex, and returns the resulting bytes
     * hex-encoded by bytesToHex.
     */
    fun sign(encryptEncodeData: String): String {
        UnionVipUtil.logDebug("sign:parmsEncode=$encryptEncodeData")
        val sm2Sign = sm2Cipher.signHex(
            encryptEncodeData,
            SM2_KEY_HEX
        )
        return sm2Cipher.bytesToHex(sm2Sign)
    }
}

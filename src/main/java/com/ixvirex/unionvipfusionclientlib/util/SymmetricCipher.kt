/*
 * Encrypts and decrypts through a CipherEngine with padding on, using the key held in secretKey.
 * Each call builds a fresh engine and params, so the three configurable properties are the only
 * state shared between calls. Failures print a stack trace and return null.
 */
package com.ixvirex.unionvipfusionclientlib.util

internal class SymmetricCipher {

    var secretKey = ""

    var iv = ""

    var keyEncoded = false

    fun decrypt(cipherByte: ByteArray?): String? {
        return try {
            val params = CipherParams()
            params.padding = true
            params.mode = 0
            // When keyEncoded is true the key string is read as hex; otherwise its UTF-8 bytes are
            // used as the key.
            val secret = if (keyEncoded) hexToBytes(secretKey) else secretKey.toByteArray()
            val engine = CipherEngine()
            engine.initDecrypt(params, secret)
            String(engine.doFinal(params, cipherByte))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun encrypt(plainText: String): ByteArray? {
        return try {
            val params = CipherParams()
            params.padding = true
            params.mode = 1
            val secret = if (keyEncoded) hexToBytes(secretKey) else secretKey.toByteArray()
            val engine = CipherEngine()
            engine.initEncrypt(params, secret)
            engine.doFinal(params, plainText.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

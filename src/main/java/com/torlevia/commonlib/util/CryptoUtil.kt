/*
 * Wraps one shared TextCipher, configured once with the fixed key and iv, to turn text into Base64
 * ciphertext and back. encrypt Base64-encodes the cipher output with NO_WRAP, and decrypt decodes
 * with the same flags before deciphering, so only strings produced by encrypt round-trip. Any
 * exception or null cipher result becomes an empty string, so callers cannot tell failure from
 * empty output.
 */
package com.torlevia.commonlib.util

import android.util.Base64
import com.torlevia.commonlib.log.DebugLog
import crypto.TextCipher

// 加密解密工具类
object CryptoUtil {

    const val key = "PLACEHOLDER_KEY_" //密钥
    const val iv = "PLACEHOLDER_IV__" //初始化向量
    const val base64Flags = Base64.NO_WRAP // 设置 Base64 编码的格式，NO_WRAP 表示不换行

    // 初始化加密对象
    val cipher = TextCipher().apply {
        setKey(key) // 设置密钥
        setIv(iv) // 设置初始化向量
        setOption(false)
    }

    // 加密方法
    fun encrypt(content: String): String {
        return try {
            val encryptedBytes = cipher.encrypt(content)
            if (encryptedBytes != null) {
                Base64.encodeToString(encryptedBytes, base64Flags) ?: ""  // 若结果为 null，则返回空字符串
            } else {
                ""
            }
        } catch (e: Exception) {
            DebugLog.e("encrypt error = ${e.message}")
            ""
        }
    }

    // 解密方法
    fun decrypt(encryptText: String): String {
        return try {
            val decodedBytes = Base64.decode(encryptText, base64Flags) // Base64 解码
            cipher.decrypt(decodedBytes) ?: ""  // 若结果为 null，则返回空字符串
        } catch (e: Exception) {
            DebugLog.e("encrypt error = ${e.message}")
            ""
        }
    }

}

package com.tallalix.sh_news.export

import android.content.Context
import com.tallalix.sh_news.SecurityAuthInfo
import com.tallalix.sh_news.TimeSync
import java.security.MessageDigest
import java.util.UUID

/**
 * Entry of the news module: holds the product (package name), the partner keys set by setConfig
 * and the debug flag, and signs each request (timestamp, nonce, secret key).
 */
object SouhuSdk {
    var context: Context? = null
        private set

    /**
     * Renamed on the JVM because the property getter would clash with the getPackageName()
     * function below.
     */
    @get:JvmName("packageNameValue")
    var packageName: String? = null
        private set

    var userId: String? = null

    private var productNo: String = ""
    private var keyNo: String = ""
    private var debug: Boolean = false

    fun init(packageName: String) {
        this.packageName = packageName
    }

    fun setConfig(context: Context?, productNo: String, keyNo: String, isDebug: Boolean) {
        // Only the application context is kept, so this object does not hold on to a screen.
        this.context = context?.applicationContext
        this.productNo = productNo
        this.keyNo = keyNo
        this.debug = isDebug
    }

    fun getPackageName(): String? = packageName

    fun isDebugEnabled(): Boolean = debug

    /**
     * The secret key is the MD5 (hex) of product number, key, timestamp and nonce.
     */
    fun buildAuthParams(): SecurityAuthInfo {
        val timestamp = TimeSync.now().toString()
        // A UUID without dashes gives 32 hex characters per request.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val digest = MessageDigest.getInstance("MD5")
            .digest((productNo + keyNo + timestamp + nonce).toByteArray())
        // 16 digest bytes give 32 lowercase hex characters. "%02x" keeps the leading zero, e.g.
        // byte 10 becomes "0a".
        val secret = digest.joinToString("") { "%02x".format(it) }
        return SecurityAuthInfo(timestamp, nonce, secret)
    }
}

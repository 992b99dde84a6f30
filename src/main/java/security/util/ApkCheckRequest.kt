/*
 * Carries the certificate SHA-1 and MD5 digests, a token and a check mode as the JSON body of the
 * APK check call.
 */
package security.util

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the private fields under their SerializedName keys.
 */
data class ApkCheckRequest(@SerializedName("certificateSha1") private val certificateSha1: String, @SerializedName("certificateMd5") private val certificateMd5: String, @SerializedName("token") private val token: String, @SerializedName("checkMode") private val checkMode: Int)

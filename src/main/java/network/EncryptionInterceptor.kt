/*
 * Encrypts outgoing request data and decrypts response bodies for the UnionVip OkHttp client.
 * intercept rewrites a GET query or a POST body with encryptString, puts SignEncryptor's signature
 * of that ciphertext in a sign header, sends the request, then passes the response to
 * decryptResponse. Methods other than GET and POST are logged and sent unchanged.
 */
package network

import com.ixvirex.unionvipfusionclientlib.util.SignEncryptor
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.ixvirex.unionvipfusionclientlib.util.decryptString
import com.ixvirex.unionvipfusionclientlib.util.encryptString
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * 加密拦截器
 */
class EncryptionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = when (request.method) {
            "GET" -> {
                // A URL without a query gives null; treating it as empty sends the request
                // untouched and without a sign header.
                var query = request.url.query
                if (query == null) {
                    query = ""
                }
                UnionVipUtil.logDebug("NETWORK encrypt request before: $query")
                if (query.isNotEmpty()) {
                    val encryptData = query.encryptString()
                    val urlStr = request.url.toString()
                    val url = urlStr.replace("\\?.*".toRegex(), "") + "?" + encryptData
                    request.newBuilder()
                        .header("sign", SignEncryptor.sign(encryptData))
                        .url(url)
                        .build()
                } else {
                    request
                }
            }
            "POST" -> {
                val body = request.body
                val buffer = Buffer()
                // Writes the Gson-produced body into memory so it can be read back as UTF-8 text.
                body!!.writeTo(buffer)
                var bodyStr = buffer.readString(Charsets.UTF_8)

                UnionVipUtil.logDebug("NETWORK encrypt request before: $bodyStr")
                val encodeData = bodyStr.encryptString()
                UnionVipUtil.logDebug("NETWORK request encryptEncodeData: $encodeData")
                // The ciphertext replaces the body as text/plain, so the sign header and body
                // always describe the same encrypted string.
                request.newBuilder()
                    .header("sign", SignEncryptor.sign(encodeData))
                    .post(encodeData.toRequestBody("text/plain".toMediaType()))
                    .build()
            }
            else -> {
                UnionVipUtil.logError("unhandled")
                request
            }
        }
        val response = chain.proceed(newRequest)
        var newResponse = response
        try {
            newResponse = decryptResponse(newResponse)
        } catch (e: Exception) {
            // on failure the response is passed on undecrypted
        }
        return newResponse

    }

    /**
     * 解密返回数据
     */
    @Throws(IOException::class)
    fun decryptResponse(response: Response): Response {
        val body = response.body!!
        val contentType = body.contentType()
        val source = body.source()
        // Buffers the whole body; reading a clone leaves the original bytes in place, so the
        // undecrypted response stays readable if decryption throws.
        source.request(java.lang.Long.MAX_VALUE)
        val buffer = source.buffer
        val charset: Charset = Charset.defaultCharset()
        val cloneBuffer = buffer.clone()
        // Uses the charset from Content-Type, else the platform default.
        var bodyString = cloneBuffer.readString(contentType?.charset(charset) ?: charset)
        UnionVipUtil.logDebug("NETWORK response decrypt before:$bodyString ")
        // Blank bodies skip decryption; a null from decryptString yields an empty body.
        if (bodyString.trim().isNotEmpty()) {
            bodyString = bodyString.decryptString() ?: ""
        }
        UnionVipUtil.logDebug("NETWORK response decrypt end:$bodyString ")
        // Keeps the original content type so the Gson converter parses the decrypted text.
        val responseBody = bodyString.toResponseBody(contentType)
        return response.newBuilder().body(responseBody).build()
    }

}

/*
 * Reads a response body and tries to AES-decrypt it with AesCipher, then parses the plaintext as
 * JSON. If decryption yields nothing or the parse yields null, it parses the raw bytes as plain
 * JSON instead.
 */
package security.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T> (gson: Gson, private val adapter: TypeAdapter<out T>) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // use closes the body on every path that returns or throws.
        value.use {
            var data: T? = null
            val respBytes = it.bytes()
            val decryptArray = AesCipher.aesDecrypt(AesCipher.KEY_BYTES, respBytes)
            decryptArray?.let { content ->
                val resultStr = String(content).also { log ->
                    Log.i("HC_NETWORK", log)
                }
                data = adapter.fromJson(resultStr)
            }
            // An exception thrown while parsing the decrypted text is not caught here, so this
            // fallback runs only for null results.
            if (data == null) {
                data = adapter.fromJson(String(respBytes))
            }
            Log.i("HC_NETWORK", data.toString())
            return data
        }
    }
}

/*
 * Turns a Retrofit request value into Gson JSON, encrypts it with String.encrypt and sends the
 * Base64 ciphertext as the request body.
 */
package security.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class GsonRequestBodyConverter<T> (private val gson: Gson, adapter: TypeAdapter<T>) : Converter<T, RequestBody> {


    override fun convert(value: T): RequestBody {
        // Serializes and encrypts the value once just for logging; the lines below repeat both
        // steps for the body.
        Log.i("HC_NETWORK", String(gson.toJson(value).encrypt().toByteArray()))
        val msgJson = gson.toJson(value).encrypt()
        Log.i("HC_NETWORK", msgJson)
        // The content is Base64 text, even though the declared media type is JSON.
        return msgJson.toByteArray().toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}

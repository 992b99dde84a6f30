/*
 * Retrofit converter that serializes outgoing request objects to JSON with Gson and wraps the
 * resulting bytes in an OkHttp request body typed application/json.
 */
package com.ixvirex.couplet.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import java.io.IOException
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        // Encoding as UTF-8 keeps the bytes consistent with the charset declared in the media
        // type.
        val buffer = gson.toJson(value).toByteArray(CHARSET).toRequestBody(MEDIA_TYPE)
        return buffer
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val CHARSET = Charset.forName("UTF-8")
    }
}

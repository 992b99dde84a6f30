/*
 * Plugs Gson into Retrofit. For each request or response Type that Retrofit asks about, it looks
 * up Gson's TypeAdapter for that exact Type. It then wraps the adapter, together with the shared
 * Gson instance, in the matching converter. Instances can only be obtained through withGson,
 * because the constructor is private.
 */
package com.ixvirex.couplet.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, okhttp3.RequestBody> {
        // TypeToken.get keeps full generic information, so parameterized types get the correct
        // adapter.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter)
    }

    companion object {
        @JvmOverloads
        fun withGson(gson: Gson? = Gson()): JsonConverterFactory {
            if (gson == null) throw NullPointerException("gson == null")
            return JsonConverterFactory(gson)
        }
    }
}

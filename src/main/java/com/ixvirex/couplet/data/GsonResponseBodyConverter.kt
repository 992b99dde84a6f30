/*
 * Retrofit converter that reads a whole response body into a string and parses it with the Gson
 * type adapter.
 */
package com.ixvirex.couplet.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.io.use

class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<out T>,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // use closes the body even when parsing throws.
        val buffer = value.use {
            adapter.fromJson(String(it.bytes()))
        }
        return buffer
    }
}

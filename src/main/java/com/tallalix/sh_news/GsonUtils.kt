/*
 * Converts objects, JSON text and string maps into one another through one shared Gson instance;
 * reified type parameters let each helper build a TypeToken for the exact generic type at the call
 * site.
 */
package com.tallalix.sh_news

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Default Gson skips null properties, so they are absent from the resulting map.
 */
inline fun <reified T> T.toStringMap(): Map<String, String> {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
}

inline fun <reified T> Map<String, String>.mapToObject(): T {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T> T.toJsonString(): String = gson.toJson(this)

inline fun <reified O> String.fromJsonString(): O {
    return gson.fromJson(this, object : TypeToken<O>() {}.type)
}

/**
 * Copies by name through JSON, so fields of O without a matching key are not set from the input.
 */
inline fun <reified I, reified O> I.convert(): O {
    return this.toJsonString().fromJsonString<O>()
}

val jsonParser: JsonParser = JsonParser()

val gson: Gson = GsonBuilder().create()

/**
 * Object form of the helpers above, for callers that name the holder.
 */
object GsonUtils {
    inline fun <reified T> jsonToBean(json: String): T = json.fromJsonString()

    inline fun <reified T> toStringMap(bean: T): Map<String, String> = bean.toStringMap()
}

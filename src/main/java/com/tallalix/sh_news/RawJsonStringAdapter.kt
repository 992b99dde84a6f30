package com.tallalix.sh_news

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * This TypeAdapter is used to read a json object as a String.
 */
internal class RawJsonStringAdapter : TypeAdapter<String?>() {
    /**
     * Parses any JSON value, such as an object, and returns its compact text instead of binding it
     * to a type.
     */
    override fun read(reader: JsonReader?): String = jsonParser.parse(reader).toString()

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: String?) {
        // Writes the string as raw JSON without quoting it, so value must already be valid JSON.
        writer?.jsonValue(value)
    }
}

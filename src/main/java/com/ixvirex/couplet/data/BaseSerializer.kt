/*
 * Stores one value of T in DataStore as protobuf bytes, using the given kotlinx.serialization
 * strategy. DataStore calls readFrom to load and writeTo to save. It falls back to defaultValue
 * when nothing is stored yet.
 */
package com.ixvirex.couplet.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

@OptIn(ExperimentalSerializationApi::class)
class BaseSerializer<T : Any>(
    override val defaultValue: T,
    val strategy: KSerializer<T>
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        try {
            val byteArray = input.readBytes()
            return ProtoBuf.decodeFromByteArray(strategy, byteArray)
        } catch (exception: SerializationException) {
            // Rethrowing as CorruptionException tells DataStore the stored bytes are unreadable,
            // rather than that reading failed.
            throw CorruptionException("Error deserializing proto", exception)
        }
    }

    override suspend fun writeTo(data: T, output: OutputStream) {
        output.write(ProtoBuf.encodeToByteArray(strategy, data))
    }
}

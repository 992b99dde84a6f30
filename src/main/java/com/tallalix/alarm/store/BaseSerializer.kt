/*
 * Adapts a kotlinx KSerializer to the DataStore Serializer contract, so each stored value is
 * written and read as protobuf bytes through the given strategy.
 */
package com.tallalix.alarm.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class BaseSerializer<T>(
    override val defaultValue: T,
    private val strategy: KSerializer<T>
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        try {
            val bytes = input.readBytes()
            return ProtoBuf.decodeFromByteArray(strategy, bytes)
        } catch (exception: SerializationException) {
            // Rewrapping as CorruptionException is how DataStore recognises an unreadable file;
            // other exception types propagate unchanged.
            throw CorruptionException("Error deserializing proto", exception)
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(
            ProtoBuf.encodeToByteArray(strategy, t)
        )
    }
}

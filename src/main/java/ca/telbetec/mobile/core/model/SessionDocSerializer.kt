// The plugin-published serializers and descriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.SessionDoc

@Serializable2
object `SessionDoc$$serializer` : GeneratedSerializer<SessionDoc> {
    /**
     * All five elements are optional, and their order gives the indices 0 to 4 used below. Formats
     * read and write the serial names, such as "_id" and "ip_address", rather than the Kotlin
     * property names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SessionDoc", this, 5).also {
        it.addElement("_id", true)
        it.addElement("device", true)
        it.addElement("ip_address", true)
        it.addElement("last_seen_at", true)
        it.addElement("is_current", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Every element serializer is nullable, so a null in the input decodes without error. The
        // array order must match the descriptor's element order.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, BooleanSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SessionDoc {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var device: String? = null
        var ipAddress: String? = null
        var lastSeenAt: String? = null
        var isCurrent: Boolean? = null
        var seen: Int
        // In the in-order path, each element is read by index with no previous value. The mask
        // becomes 31, which covers bits 1 through 16.
        if (c.decodeSequentially()) {
            val stringSerializer = StringSerializer
            id = c.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            device = c.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            ipAddress = c.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            lastSeenAt = c.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            isCurrent = c.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null)
            seen = 31
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // In the out-of-order path, each index ORs its bit into seen: id 1, device 2, ip
                // address 4, last seen 8 and current 16. A decoded null still sets its bit. An
                // index of -1 ends the loop, and any other unknown index throws.
                when (val index = c.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // Passing the current value as the previous value means a repeated key is
                        // decoded with the earlier result available to the serializer.
                        id = c.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                        seen = seen or 1
                    }
                    1 -> {
                        device = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer, device)
                        seen = seen or 2
                    }
                    2 -> {
                        ipAddress = c.decodeNullableSerializableElement(descriptor, 2, StringSerializer, ipAddress)
                        seen = seen or 4
                    }
                    3 -> {
                        lastSeenAt = c.decodeNullableSerializableElement(descriptor, 3, StringSerializer, lastSeenAt)
                        seen = seen or 8
                    }
                    4 -> {
                        isCurrent = c.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, isCurrent)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs once the loop has finished, so the decoder closes the object before
        // the model is built.
        c.endStructure(descriptor)
        // The constructor takes the mask first, then isCurrent ahead of the four strings. This
        // order differs from the descriptor's, so a swapped argument would silently mix fields.
        // For example, input with only _id and is_current gives a mask of 1 or 16 = 17.
        return SessionDoc(seen, isCurrent, id, device, ipAddress, lastSeenAt)
    }

    override fun serialize(encoder: Encoder, value: SessionDoc) {
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        val encodeId = c.shouldEncodeElementDefault(descriptor, 0)
        val id = value.id
        // Each property is written only when the format asks for defaults or when the value is
        // non-null. For example, with id "a", every other field null and defaults off, only _id is
        // emitted.
        if (encodeId || id != null) {
            c.encodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
        }
        val encodeDevice = c.shouldEncodeElementDefault(descriptor, 1)
        val device = value.device
        if (encodeDevice || device != null) {
            c.encodeNullableSerializableElement(descriptor, 1, StringSerializer, device)
        }
        val encodeIpAddress = c.shouldEncodeElementDefault(descriptor, 2)
        val ipAddress = value.ipAddress
        if (encodeIpAddress || ipAddress != null) {
            c.encodeNullableSerializableElement(descriptor, 2, StringSerializer, ipAddress)
        }
        val encodeLastSeenAt = c.shouldEncodeElementDefault(descriptor, 3)
        val lastSeenAt = value.lastSeenAt
        if (encodeLastSeenAt || lastSeenAt != null) {
            c.encodeNullableSerializableElement(descriptor, 3, StringSerializer, lastSeenAt)
        }
        val encodeIsCurrent = c.shouldEncodeElementDefault(descriptor, 4)
        val isCurrent = value.isCurrent
        if (encodeIsCurrent || isCurrent != null) {
            c.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, isCurrent)
        }
        c.endStructure(descriptor)
    }
}

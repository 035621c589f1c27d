/*
 * Converts AllBadgesEnvelope, a wrapper holding a single badges list, to and from
 * kotlinx.serialization formats. The list is handled entirely by
 * AllBadgesEnvelope.fieldSerializers[0], which is cast to a List serializer where it is used. The
 * element is optional: it is left out when equal to Defaults.EmptyList, and a one-bit mask records
 * whether it was decoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import common.Defaults
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.AllBadgesEnvelope

@Serializable2
object `AllBadgesEnvelope$$serializer` : GeneratedSerializer<AllBadgesEnvelope> {
    /**
     * A single optional element at index 0; input without badges decodes with readFields 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AllBadgesEnvelope", this, 1).apply {
        addElement("badges", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AllBadgesEnvelope) {
        with(encoder.beginStructure(descriptor)) {
            // Skipped when equal by content to Defaults.EmptyList, unless the format asks for
            // defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.badges != Defaults.EmptyList) {
                encodeSerializableElement(descriptor, 0, AllBadgesEnvelope.fieldSerializers[0] as KSerializer<List<*>>, value.badges)
            }
            endStructure(descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AllBadgesEnvelope {
        var badges: List<*>? = null
        var readFields = 0

        with(decoder.beginStructure(descriptor)) {
            if (decodeSequentially()) {
                // The in-order path reads the only element once, with no previous value, and sets
                // bit 0x01.
                badges = decodeSerializableElement(descriptor, 0, AllBadgesEnvelope.fieldSerializers[0] as KSerializer<List<*>>, null)
                readFields = 0b00000001
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated badges key passes the list decoded so far back to the
                            // decoder as the previous value.
                            badges = decodeSerializableElement(descriptor, 0, AllBadgesEnvelope.fieldSerializers[0] as KSerializer<List<*>>, badges)
                            readFields = readFields or 0x01
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }

        return AllBadgesEnvelope(readFields, badges)
    }

    /**
     * Returns the same list serializer used above, so the descriptor's element matches what is
     * actually encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AllBadgesEnvelope.fieldSerializers[0],
    )
}

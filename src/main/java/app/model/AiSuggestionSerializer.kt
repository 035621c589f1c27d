/*
 * Converts AiSuggestion, a start time, end time, score and reason, to and from
 * kotlinx.serialization formats. All four elements are optional. serialize leaves out each one
 * that equals its default: an empty string for the text fields, or 0.0 for score. deserialize
 * fills locals either in one fixed-order pass or by looping over the element indices the decoder
 * reports. It also builds a four-bit mask of the elements it saw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.AiSuggestion

@Serializable2
object `AiSuggestion$$serializer` : GeneratedSerializer<AiSuggestion> {
    /**
     * All four elements are optional, so an empty object decodes. The index of each addElement
     * call is the index used in the encode and decode calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AiSuggestion", this, 4).apply {
        addElement("start_at", true)
        addElement("end_at", true)
        addElement("score", true)
        addElement("reason", true)
    }

    override fun serialize(encoder: Encoder, value: AiSuggestion) {
        with(encoder.beginStructure(descriptor)) {
            // An empty string counts as the default here, so an empty startAt is omitted unless
            // the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.startAt != "") {
                encodeStringElement(descriptor, 0, value.startAt)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.endAt != "") {
                encodeStringElement(descriptor, 1, value.endAt)
            }
            // compareTo is used instead of ==, so -0.0 is written, because it compares below 0.0.
            // NaN is also written, because NaN.compareTo(0.0) is 1. Only a positive 0.0 is
            // skipped.
            if (shouldEncodeElementDefault(descriptor, 2) || value.score.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.score)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.reason != "") {
                encodeStringElement(descriptor, 3, value.reason)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AiSuggestion {
        var startAt: String? = null
        var endAt: String? = null
        // A missing score leaves 0.0 here with bit 0x04 clear. A score explicitly sent as 0.0 sets
        // the bit.
        var score = 0.0
        var reason: String? = null
        var readFields = 0

        with(decoder.beginStructure(descriptor)) {
            if (decodeSequentially()) {
                startAt = decodeStringElement(descriptor, 0)
                endAt = decodeStringElement(descriptor, 1)
                score = decodeDoubleElement(descriptor, 2)
                reason = decodeStringElement(descriptor, 3)
                // Every element was read, so all four low bits are set (15).
                readFields = 0b00001111
            } else {
                while (true) {
                    // Elements may arrive in any order. Input with end_at then score gives
                    // readFields 0x02 or 0x04 = 6, and startAt and reason stay null.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            startAt = decodeStringElement(descriptor, 0)
                            readFields = readFields or 0x01
                        }
                        1 -> {
                            endAt = decodeStringElement(descriptor, 1)
                            readFields = readFields or 0x02
                        }
                        2 -> {
                            score = decodeDoubleElement(descriptor, 2)
                            readFields = readFields or 0x04
                        }
                        3 -> {
                            reason = decodeStringElement(descriptor, 3)
                            readFields = readFields or 0x08
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }

        // The mask comes first, then the fields in the constructor's (and descriptor's) order.
        return AiSuggestion(readFields, startAt, endAt, score, reason)
    }

    /**
     * Order must match the descriptor: two strings, then the double serializer for score, then a
     * string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        DoubleSerializer,
        StringSerializer,
    )
}

/*
 * Converts AiSuggestResponse, a suggestions list plus an ai_powered flag, to and from
 * kotlinx.serialization formats. The list's serializer comes from
 * AiSuggestResponse.fieldSerializers[0], and encoding, decoding and childSerializers all use that
 * same serializer. Both elements are optional and are left out of the output when they equal their
 * defaults. Decoding tracks which elements appeared in a two-bit mask, which goes to the
 * AiSuggestResponse constructor along with the decoded values.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.AiSuggestResponse

@Serializable2
object `AiSuggestResponse$$serializer` : GeneratedSerializer<AiSuggestResponse> {
    /**
     * Both elements are marked optional, so input with neither key still decodes, with readFields
     * 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AiSuggestResponse", this, 2).apply {
        addElement("suggestions", true)
        addElement("ai_powered", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AiSuggestResponse) {
        with(encoder.beginStructure(descriptor)) {
            // The != check uses equals, so a list equal in content to Defaults.EmptyList is left
            // out unless the format asks for defaults. The unchecked cast gives
            // encodeSerializableElement a serializer typed for List.
            if (shouldEncodeElementDefault(descriptor, 0) || value.suggestions != Defaults.EmptyList) {
                encodeSerializableElement(descriptor, 0, AiSuggestResponse.fieldSerializers[0] as KSerializer<List<*>>, value.suggestions)
            }
            // aiPowered is written only when true or when defaults are requested. A false value is
            // otherwise left out.
            if (shouldEncodeElementDefault(descriptor, 1) || value.aiPowered) {
                encodeBooleanElement(descriptor, 1, value.aiPowered)
            }
            endStructure(descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AiSuggestResponse {
        // Stays null when suggestions is absent; only bit 0x01 of readFields shows whether it was
        // read.
        var suggestions: List<*>? = null
        var aiPowered = false
        var readFields = 0

        with(decoder.beginStructure(descriptor)) {
            if (decodeSequentially()) {
                // In the in-order path there is no earlier value, so null is passed as the
                // previous value.
                suggestions = decodeSerializableElement(descriptor, 0, AiSuggestResponse.fieldSerializers[0] as KSerializer<List<*>>, null)
                aiPowered = decodeBooleanElement(descriptor, 1)
                readFields = 0b00000011
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The list read so far is passed as the previous value, so a repeated
                            // suggestions key reaches the decoder with the earlier list.
                            suggestions = decodeSerializableElement(descriptor, 0, AiSuggestResponse.fieldSerializers[0] as KSerializer<List<*>>, suggestions)
                            readFields = readFields or 0x01
                        }
                        1 -> {
                            aiPowered = decodeBooleanElement(descriptor, 1)
                            readFields = readFields or 0x02
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }

        return AiSuggestResponse(readFields, suggestions, aiPowered)
    }

    /**
     * Reuses the exact serializer object that serialize and deserialize use for element 0, keeping
     * the three in agreement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AiSuggestResponse.fieldSerializers[0],
        BooleanSerializer,
    )
}

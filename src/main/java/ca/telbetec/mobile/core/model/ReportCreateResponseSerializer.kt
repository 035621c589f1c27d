/*
 * Converts a ReportCreateResponse to and from any kotlinx.serialization format as a structure with
 * one required string element, keyed report_id. The descriptor fixes that key at index 0.
 * childSerializers, deserialize and serialize all rely on that index, so renaming or moving the
 * key means changing all of them together.
 */
package ca.telbetec.mobile.core.model

import annotations.SerializerMarker
import app.model.ReportCreateResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@SerializerMarker
@OptIn(InternalSerializationApi::class)
object `ReportCreateResponse$$serializer` : GeneratedSerializer<ReportCreateResponse> {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ReportCreateResponse",
        `ReportCreateResponse$$serializer`,
        1
    ).apply {
        // The false flag marks report_id as required rather than optional, and serialize writes it
        // unconditionally.
        addElement("report_id", false)
    }

    override fun deserialize(decoder: Decoder): ReportCreateResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: String? = null
        // Formats that promise every element in declared order take this branch and read index 0
        // directly, without asking the decoder for indices.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
        } else {
            var done0 = false
            while (!done0) {
                // Keys may arrive in any order. A repeated report_id overwrites the earlier value,
                // and any index other than 0 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If report_id was absent, local0 is still null and bit 1 is clear; both are handed to the
        // constructor as they stand.
        return ReportCreateResponse(bitMask0, local0)
    }

    override fun serialize(encoder: Encoder, value: ReportCreateResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.reportId)
        compositeEncoder.endStructure(descriptor)
    }
}

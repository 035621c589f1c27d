/*
 * Converts AdjacentCodesResponse to and from kotlinx.serialization formats as a two-element
 * structure: an optional nullable postal_code string and an optional adjacent_codes list of
 * strings. The list is handled by the serializer at index 1 of the model's own childSerializers
 * array, which childSerializers, deserialize and serialize all read, so that array and the
 * descriptor indices must agree. Unlike the request types, neither element is required. The list
 * is left out of the output when it equals an empty list, unless the format encodes defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.AdjacentCodesResponse

@Serializable2
@OptIn(InternalSerializationApi::class)
object `AdjacentCodesResponse$$serializer` :
    GeneratedSerializer<AdjacentCodesResponse> {
    public override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AdjacentCodesResponse",
            this, 2)

    init {
        descriptor.addElement("postal_code", isOptional = true)
        descriptor.addElement("adjacent_codes", isOptional = true)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 of the model's array is not used; postal_code gets a nullable String serializer
        // built here.
        val childSerializers = AdjacentCodesResponse.childSerializers
        return arrayOf(String.serializer().nullable, childSerializers[1])
    }

    public override fun deserialize(decoder: Decoder): AdjacentCodesResponse {
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = AdjacentCodesResponse.childSerializers
        var postalCode: String? = null
        var adjacentCodes: List<String>? = null
        var seenMask: Int = 0
        // Both elements are read in order, and then mask 3, binary 11, marks each of them as seen.
        if (compositeDecoder.decodeSequentially()) {
            postalCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                    String.serializer(), null)
            // The cast to List<String>? is unchecked because the array holds serializers of
            // unknown type.
            @Suppress("UNCHECKED_CAST")
            adjacentCodes = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1],
                    null) as List<String>?
            seenMask = 3
        } else {
            var reading: Boolean = true
            while (reading) {
                var index: Int = compositeDecoder.decodeElementIndex(descriptor)
                // -1 ends reading, 0 and 1 set bits 1 and 2 after decoding, and any other index
                // throws UnknownFieldException; a payload with only postal_code yields mask 1 and
                // a null adjacentCodes.
                when(index) {
                    -1 -> reading = false
                    0 -> {
                        postalCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                                String.serializer(), postalCode)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        adjacentCodes = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1],
                                adjacentCodes) as List<String>?
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask tells the constructor which of the two elements appeared.
        return AdjacentCodesResponse(seen1 = seenMask, postalCode = postalCode,
                adjacentCodes = adjacentCodes)
    }

    public override fun serialize(encoder: Encoder,
            value: AdjacentCodesResponse) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null postal code is omitted unless the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.postalCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                    String.serializer(), value.postalCode)
        }
        // Lists are compared by equality, so an empty list is omitted while a non-empty one is
        // written; for example, listOf("x") is encoded but emptyList() is not.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.adjacentCodes !=
                    emptyList<String>()) {
            @Suppress("UNCHECKED_CAST")
            compositeEncoder.encodeSerializableElement(descriptor, 1,
                    AdjacentCodesResponse.childSerializers[1] as KSerializer<List<String>>,
                    value.adjacentCodes)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

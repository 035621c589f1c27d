/*
 * Converts HelperListingLocationRequest to and from a structure of three nullable strings:
 * helper_city, helper_region and helper_neighborhood_id. The descriptor fixes each element's
 * index, and both deserialize and serialize address elements by that index. Indices 0–2 must
 * therefore keep the same order in the descriptor, the decode branches, the encode calls and
 * childSerializers. Decoding records which elements arrived in a bit mask, which it passes to the
 * constructor with the values. Encoding drops null elements unless the format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import P8.d_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.HelperListingLocationRequest

@d_2
object HelperListingLocationRequestSerializer : GeneratedSerializer<HelperListingLocationRequest> {
    /**
     * Each element is added as optional (second argument true), so input may omit any of them; the
     * addElement order sets the index that decodeElementIndex reports.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.HelperListingLocationRequest", this, 3).apply { -> 
        addElement("helper_city", true)
        addElement("helper_region", true)
        addElement("helper_neighborhood_id", true)
    }

    override fun deserialize(decoder: Decoder): HelperListingLocationRequest {
        val dec: CompositeDecoder  = decoder.beginStructure(descriptor)
        var loopIndex = -1
        // Bit n is set once element n has been read
        var mask = 0
        var b0: String? = null
        var b1: String? = null
        var b2: String? = null
        // Formats that report sequential decoding supply every element in descriptor order, so all
        // three are read once with no previous value and mask becomes 7, binary 111, marking all
        // three present.
        if(dec.decodeSequentially()){ 
            val strSer: KSerializer<String> = String.serializer()
            b0 = dec.decodeNullableSerializableElement(descriptor,0, strSer, null)
            b1 = dec.decodeNullableSerializableElement(descriptor,1, strSer, null)
            b2 = dec.decodeNullableSerializableElement(descriptor,2, strSer, null)
            mask = 7
        }
        else{ 
            var xch: Boolean = true
            while(xch){ 
                // Otherwise elements may come in any order or be missing; input holding only
                // helper_city and helper_neighborhood_id sets bits 1 and 4, leaving mask 5, before
                // DECODE_DONE ends the loop.
                loopIndex = dec.decodeElementIndex(descriptor)
                when (loopIndex) { 
                    0 -> {
                        // The current value is passed as the previous one, so if the key repeats,
                        // the element serializer sees the earlier value.
                        b0 = dec.decodeNullableSerializableElement(descriptor,0, String.serializer(), b0)
                        mask = mask or 1
                    }
                    1 -> {
                        b1 = dec.decodeNullableSerializableElement(descriptor,1, String.serializer(), b1)
                        mask = mask or 2
                    }
                    2 -> {
                        b2 = dec.decodeNullableSerializableElement(descriptor,2, String.serializer(), b2)
                        mask = mask or 4
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        xch = false
                    }
                    else -> {
                        // Any index outside 0–2 that is not DECODE_DONE is an element this
                        // descriptor does not declare, so decoding stops with an exception instead
                        // of skipping it.
                        throw UnknownFieldException(loopIndex)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        return HelperListingLocationRequest(mask, b0, b1, b2)
    }

    override fun serialize(encoder: Encoder, value: HelperListingLocationRequest) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor) 
        val localDesc = descriptor
        // An element is written when the format requires defaults or its value is non-null; with
        // helperCity null and helperRegion set, only helper_region is emitted unless defaults are
        // forced.
        if (output.shouldEncodeElementDefault(localDesc, 0) || value.helperCity != null )
            output.encodeNullableSerializableElement(localDesc,0, String.serializer(), value.helperCity)
        if (output.shouldEncodeElementDefault(localDesc, 1) || value.helperRegion != null )
            output.encodeNullableSerializableElement(localDesc,1, String.serializer(), value.helperRegion)
        if (output.shouldEncodeElementDefault(localDesc, 2) || value.helperNeighborhoodId != null )
            output.encodeNullableSerializableElement(localDesc,2, String.serializer(), value.helperNeighborhoodId)
        output.endStructure(descriptor)
    }

    /**
     * Nullable wrappers match the nullable element decoding above, one per descriptor index in the
     * same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )
}

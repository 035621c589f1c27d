/*
 * Converts VouchRequestsEnvelope, an object with one element named requests, to and from
 * kotlinx.serialization formats. The list under that key goes through a list serializer built over
 * VouchRequestSummarySerializer, so each entry follows that serializer's rules. Decoding passes a
 * presence mask along with the list to the VouchRequestsEnvelope constructor. Encoding leaves the
 * key out when the list is empty, unless the format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.VouchRequestSummary
import model.VouchRequestsEnvelope

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VouchRequestsEnvelopeSerializer : GeneratedSerializer<VouchRequestsEnvelope> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VouchRequestsEnvelope", this, 1).also {
            it.addElement("requests", true)
        }

    /**
     * This one instance serves childSerializers, deserialize and serialize alike.
     */
    private val requestsSerializer = ListSerializer(VouchRequestSummarySerializer)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(requestsSerializer)

    override fun deserialize(decoder: Decoder): VouchRequestsEnvelope {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var requests: List<VouchRequestSummary>? = null
        if (dec.decodeSequentially()) {
            requests = dec.decodeSerializableElement(descriptor, 0, requestsSerializer, null)
            seen = 1
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        requests = dec.decodeSerializableElement(descriptor, 0, requestsSerializer, requests)
                        // With only one element, assigning 1 is enough to mark it present. A
                        // repeated requests key hands the list read so far in as the previous
                        // value.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // If the input had no requests key, requests is null and seen is 0 when the constructor is
        // called.
        return VouchRequestsEnvelope(seen, requests)
    }

    override fun serialize(encoder: Encoder, value: VouchRequestsEnvelope) {
        val enc = encoder.beginStructure(descriptor)
        // Comparing with emptyList checks the list's contents, so any empty list counts as the
        // default and is skipped when defaults are off.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.requests != emptyList<VouchRequestSummary>())
            enc.encodeSerializableElement(descriptor, 0, requestsSerializer, value.requests)
        enc.endStructure(descriptor)
    }
}

/*
 * Converts ActiveNeighborhoodRequest to and from any kotlinx.serialization format as a structure
 * with one required string element, neighborhood_id. The init block fixes that element's name at
 * index 0, and deserialize and serialize both address it by that index, so the registration and
 * the calls must stay in step.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.ActiveNeighborhoodRequest

@Serializable2
@OptIn(InternalSerializationApi::class)
object `ActiveNeighborhoodRequest$$serializer` :
    GeneratedSerializer<ActiveNeighborhoodRequest> {
    /**
     * Serial name plus element count 1; the count must equal the number of addElement calls in
     * init.
     */
    public override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ActiveNeighborhoodRequest",
            this, 1)

    init {
        descriptor.addElement("neighborhood_id", isOptional = false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer())

    public override fun deserialize(decoder: Decoder): ActiveNeighborhoodRequest {
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var neighborhoodId: String? = null
        var seenMask: Int = 0
        // True only for formats that promise every element in index order, so the loop is skipped
        // and bit 0 is marked as read.
        if (compositeDecoder.decodeSequentially()) {
            seenMask = 1
            neighborhoodId = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            var reading: Boolean = true
            while (reading) {
                // Returns the next element index the format found, or -1 when the structure ends;
                // any other index is rejected below.
                var index: Int = compositeDecoder.decodeElementIndex(descriptor)
                when(index) {
                    -1 -> reading = false
                    0 -> {
                        seenMask = seenMask or 1
                        neighborhoodId = compositeDecoder.decodeStringElement(descriptor, 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must run after all elements are read so the format can close the structure.
        compositeDecoder.endStructure(descriptor)
        // Bit 0 of seenMask is set only if neighborhood_id was read; when it was absent the mask
        // stays 0 and neighborhoodId is still null.
        return ActiveNeighborhoodRequest(seen1 = seenMask,
                neighborhoodId = neighborhoodId)
    }

    public override fun serialize(encoder: Encoder,
            value: ActiveNeighborhoodRequest) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Written with no check because the element is not optional.
        compositeEncoder.encodeStringElement(descriptor, 0, value.neighborhoodId)
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Converts a SubscriptionTiersEnvelope, which holds one element, the list of tiers, to and from a
 * kotlinx.serialization format. serialize leaves an empty list out unless the format asks for
 * defaults, and deserialize turns a missing list back into an empty one. Each tier inside the list
 * is handled by the element serializer in SubscriptionTiersEnvelope.serializers[0].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.SubscriptionTier
import model.SubscriptionTiersEnvelope

/**
 * Serializer for [SubscriptionTiersEnvelope]; an empty tier list is only
 * written when the format asks for defaults.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object `SubscriptionTiersEnvelope$$serializer` : GeneratedSerializer<SubscriptionTiersEnvelope> {
    /**
     * Index 0 is the only element. Being optional, input without a "tiers" key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SubscriptionTiersEnvelope", this, 1).apply {
        addElement("tiers", true)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionTiersEnvelope) {
        val structEncoder = encoder.beginStructure(descriptor)

        val self = value
        val output = structEncoder

        val serialDesc = descriptor

        // A list with one or more tiers is always written, while an empty list is written only
        // when the format requests defaults.
        val mask0 = if (output.shouldEncodeElementDefault(serialDesc, 0) || self.tiers != emptyList<SubscriptionTier>()) 1 else 0
        if (mask0 == 1) structEncoder.encodeSerializableElement(serialDesc, 0, SubscriptionTiersEnvelope.serializers[0], self.tiers)

        structEncoder.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SubscriptionTiersEnvelope {
        val structDecoder = decoder.beginStructure(descriptor)

        var felt_tiers: List<SubscriptionTier>? = null

        val serialDesc = descriptor

        // Formats that guarantee ordered, complete input read the single element directly. The
        // others go through the index loop, where an index other than 0 throws
        // UnknownFieldException.
        if (structDecoder.decodeSequentially()) {
            felt_tiers = structDecoder.decodeSerializableElement(serialDesc, 0, SubscriptionTiersEnvelope.serializers[0])
        } else {
            do {
                when (val index = structDecoder.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // If "tiers" appears more than once, the list already read is passed as
                        // the previous value for the decoder to combine with.
                        felt_tiers = structDecoder.decodeSerializableElement(serialDesc, 0, SubscriptionTiersEnvelope.serializers[0], felt_tiers)
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }

        structDecoder.endStructure(serialDesc)

        // When "tiers" is absent, the result is an empty list, matching the value that serialize
        // leaves out.
        return SubscriptionTiersEnvelope(
            tiers = felt_tiers ?: emptyList()
        )
    }

    /**
     * Index 0 maps to the same list serializer that serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SubscriptionTiersEnvelope.serializers[0]
    )
}

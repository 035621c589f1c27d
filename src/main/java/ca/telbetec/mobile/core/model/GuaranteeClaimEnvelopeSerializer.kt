/*
 * Reads and writes GuaranteeClaimEnvelope as a structure with one optional key, claim. The claim's
 * contents are delegated to the GuaranteeClaim serializer. A null claim is left out of the output
 * unless the format encodes defaults. An absent key and an explicit null both decode to a null
 * claim, so they produce equal envelopes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.GuaranteeClaim
import app.model.GuaranteeClaimEnvelope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** kotlinx.serialization [KSerializer] for [GuaranteeClaimEnvelope]. */
@OptIn(InternalSerializationApi::class)
object `GuaranteeClaimEnvelope$$serializer` : GeneratedSerializer<GuaranteeClaimEnvelope> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ca.telbetec.mobile.core.model.GuaranteeClaimEnvelope") {
            // Wrapping the claim descriptor with nullable lets the element hold an explicit null,
            // while isOptional lets it be missing altogether.
            element("claim", `GuaranteeClaim$$serializer`.nullable.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: GuaranteeClaimEnvelope) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.claim != null) {
            // The nullable encode call accepts a null claim, writing a null marker when defaults
            // are forced, while still using the non-null claim serializer for a present value.
            composite.encodeNullableSerializableElement(descriptor, 0, `GuaranteeClaim$$serializer`, value.claim)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GuaranteeClaimEnvelope {
        val composite = decoder.beginStructure(descriptor)
        var claim: GuaranteeClaim? = null

        if (composite.decodeSequentially()) {
            // Sequential mode reads the single element once, so there is no earlier value to pass.
            claim = composite.decodeNullableSerializableElement(descriptor, 0, `GuaranteeClaim$$serializer`, null)
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    // The claim read so far is handed over as previousValue, so a repeated claim
                    // key is decoded with the earlier result available to the format.
                    0 -> { claim = composite.decodeNullableSerializableElement(descriptor, 0, `GuaranteeClaim$$serializer`, claim) }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return GuaranteeClaimEnvelope(claim = claim)
    }

    /**
     * This must stay the same nullable claim serializer that the descriptor element was built
     * from.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(`GuaranteeClaim$$serializer`.nullable)
}

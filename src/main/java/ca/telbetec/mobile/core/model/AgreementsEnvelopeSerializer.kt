/*
 * Converts AgreementsEnvelope to and from serialized form as a single optional agreements list.
 * The list's serializer comes from AgreementsEnvelope's own childSerializers array at index 0. An
 * empty list is treated as the default and is left out unless the format encodes defaults.
 * Decoding records whether the list arrived in a one-bit mask, which goes to the constructor along
 * with the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.AgreementsEnvelope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * `KSerializer` for [AgreementsEnvelope], whose single element is the
 * `agreements` list. The list is written only when it is not empty (or when
 * defaults are encoded).
 */
@Serializable2
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementsEnvelope$$serializer` : GeneratedSerializer<AgreementsEnvelope> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.AgreementsEnvelope",
        `AgreementsEnvelope$$serializer`,
        1,
    ).apply {
        addElement("agreements", isOptional = true)
    }

    /**
     * Returns the class's own serializer for index 0, so descriptor-driven formats see the same
     * list serializer that serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AgreementsEnvelope.childSerializers
        return arrayOf(childSerializers[0])
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AgreementsEnvelope) {
        val composite = encoder.beginStructure(descriptor)
        // By list equality, an empty list is skipped, so an envelope with no agreements writes an
        // empty structure, such as {} in JSON.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.agreements != emptyList<Any?>()) {
            val childSerializers = AgreementsEnvelope.childSerializers
            composite.encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any?>, value.agreements)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgreementsEnvelope {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AgreementsEnvelope.childSerializers
        var agreements: List<*>? = null
        // Bit n is set once element n has been read.
        var seenIndices = 0
        if (composite.decodeSequentially()) {
            // The cast is needed because the shared serializer is star-typed. A sequential decoder
            // always supplies the element, so the mask is 0b1.
            agreements = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], null) as List<*>?
            seenIndices = 0b1
        } else {
            // If the agreements key is absent, agreements stays null and the mask stays 0, and the
            // constructor receives both as they are.
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        agreements = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], agreements) as List<*>?
                        seenIndices = seenIndices or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return AgreementsEnvelope(seenIndices, agreements)
    }
}

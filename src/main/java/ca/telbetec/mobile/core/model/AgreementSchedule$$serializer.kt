/*
 * Converts AgreementSchedule to and from a structured format with two optional list elements,
 * proposals and selected_slot_ids. Both list serializers come from
 * AgreementSchedule.childSerializers: index 0 serves the list of AgreementPayment and index 1 the
 * list of strings. The descriptor uses the same indices, so reordering either side breaks the
 * mapping. An empty list is left out on encode unless the format asks for defaults, and a missing
 * list decodes back to an empty one.
 */
package ca.telbetec.mobile.core.model

import P8.d_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.AgreementPayment
import model.AgreementSchedule

/**
 * Serializer for [AgreementSchedule]. Both lists are optional and written only when
 * they differ from the empty default or the format asks for defaults.
 */
@d_2
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementSchedule$$serializer` : GeneratedSerializer<AgreementSchedule> {
    // The list serializers are taken from the model's shared element serializer table.
    @Suppress("UNCHECKED_CAST")
    private val proposalsSerializer: KSerializer<List<AgreementPayment>>
        get() = AgreementSchedule.childSerializers[0] as KSerializer<List<AgreementPayment>>

    /**
     * Each access re-reads the shared table, and the cast is unchecked, so the entry at index 1
     * must serialize a List of String.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectedSlotIdsSerializer: KSerializer<List<String>>
        get() = AgreementSchedule.childSerializers[1] as KSerializer<List<String>>

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementSchedule", this, 2).apply {
            addElement("proposals", true)
            addElement("selected_slot_ids", true)
        }

    /**
     * The shared table is read once and its first two entries are returned in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AgreementSchedule.childSerializers
        return arrayOf(childSerializers[0], childSerializers[1])
    }

    override fun serialize(encoder: Encoder, value: AgreementSchedule) {
        encoder.encodeStructure(descriptor) {
            // Lists are compared by content, so an empty proposals list is skipped with defaults
            // off, while a list with a single payment is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.proposals != emptyList<AgreementPayment>()) {
                encodeSerializableElement(descriptor, 0, proposalsSerializer, value.proposals)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.selectedSlotIds != emptyList<String>()) {
                encodeSerializableElement(descriptor, 1, selectedSlotIdsSerializer, value.selectedSlotIds)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AgreementSchedule = decoder.decodeStructure(descriptor) {
        var proposals: List<AgreementPayment>? = null
        var selectedSlotIds: List<String>? = null
        // Sequential decoding reads both lists once in index order with no previous value.
        if (decodeSequentially()) {
            proposals = decodeSerializableElement(descriptor, 0, proposalsSerializer, null)
            selectedSlotIds = decodeSerializableElement(descriptor, 1, selectedSlotIdsSerializer, null)
        } else {
            while (true) {
                // Otherwise keys are taken in whatever order they appear; DECODE_DONE stops the
                // loop and any index other than 0 or 1 raises UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> proposals = decodeSerializableElement(descriptor, 0, proposalsSerializer, proposals)
                    1 -> selectedSlotIds = decodeSerializableElement(descriptor, 1, selectedSlotIdsSerializer, selectedSlotIds)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // A list whose key was absent is still null here and becomes an empty list, mirroring the
        // skip in serialize.
        AgreementSchedule(
            proposals = proposals ?: emptyList(),
            selectedSlotIds = selectedSlotIds ?: emptyList(),
        )
    }
}

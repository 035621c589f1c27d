/*
 * Converts an EmergencyContactsEnvelope to and from a structure with one optional element,
 * "contacts". serialize writes the list only when it is non-empty or the format asks for default
 * values. deserialize reads the list either in one sequential pass or by element index. It records
 * in a one-bit mask whether the list was read and passes the mask and the list to the envelope's
 * constructor. All three methods take the element serializer from
 * EmergencyContactsEnvelope.childSerializers[0], so the written and read shapes match.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.EmergencyContactsEnvelope

@Serializable2
object `EmergencyContactsEnvelope$$serializer` :
    GeneratedSerializer<EmergencyContactsEnvelope> {
    /**
     * The descriptor is built once and shared by serialize and deserialize; its element count of 1
     * must match the single addElement call and the single childSerializers entry.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.EmergencyContactsEnvelope", this, 1).apply {
            // Passing true marks "contacts" as optional, which is why serialize may leave it out.
            addElement("contacts", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, `value`: EmergencyContactsEnvelope) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        // An empty contact list is the default and is only written when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.contacts != emptyList<EmergencyContact>()) {
            // childSerializers holds KSerializer<*>, so a cast to KSerializer<Any?> is needed
            // before the list can be passed as the value.
            output.encodeSerializableElement(serialDescriptor, 0,
                EmergencyContactsEnvelope.childSerializers[0] as KSerializer<Any?>, value.contacts)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EmergencyContactsEnvelope {
        val descriptor: SerialDescriptor = descriptor
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen: Int
        var contacts: List<EmergencyContact>?
        if (input.decodeSequentially()) {
            // Sequential mode reads index 0 directly without checking the input, so bit 1 is set
            // unconditionally.
            seen = 1
            contacts = input.decodeSerializableElement(descriptor, 0,
                EmergencyContactsEnvelope.childSerializers[0], null) as List<EmergencyContact>?
        } else {
            var complete = true
            seen = 0
            // If "contacts" never appears, the constructor receives null together with a mask of
            // 0.
            contacts = null
            while (complete) {
                // Any index other than DECODE_DONE or 0 throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        complete = false
                    }
                    0 -> {
                        // The list already held is passed as the previous value when a repeated
                        // "contacts" key is decoded.
                        contacts = input.decodeSerializableElement(descriptor, 0,
                            EmergencyContactsEnvelope.childSerializers[0], contacts) as List<EmergencyContact>?
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return EmergencyContactsEnvelope(seen, contacts)
    }

    /**
     * Entries must follow descriptor index order; the single entry belongs to index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(EmergencyContactsEnvelope.childSerializers[0])
    }
}

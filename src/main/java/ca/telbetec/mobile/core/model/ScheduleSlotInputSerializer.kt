/*
 * Converts ScheduleSlotInput to and from kotlinx.serialization formats under the element names
 * start_at, end_at, required_workers, required and note. The descriptor gives each element an
 * index, and childSerializers, deserialize and serialize all address elements by those same
 * indices. Decoding puts each element into a local and records in a bit mask which indices
 * arrived, then passes the mask and the values to the ScheduleSlotInput constructor in one call.
 * Encoding always writes both times and skips the other three while they equal the values tested
 * in serialize.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.ScheduleSlotInput

/** Serializer for [ScheduleSlotInput]; elements holding their default value are written only when the format asks for defaults. */
@OptIn(InternalSerializationApi::class)
object ScheduleSlotInputSerializer : GeneratedSerializer<ScheduleSlotInput> {
    /**
     * The order here fixes indices 0 to 4, and only start_at and end_at are added with the
     * optional flag false. Moving or inserting an element shifts every index used below and in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ScheduleSlotInput", this, 5).also {
        it.addElement("start_at", false)
        it.addElement("end_at", false)
        it.addElement("required_workers", true)
        it.addElement("required", true)
        it.addElement("note", true)
    }

    /**
     * Listed in descriptor order. Only note's serializer is wrapped with nullable, which matches
     * its String? local in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer(), Boolean.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ScheduleSlotInput {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Each element index has one bit, from 0x01 for start_at up to 0x10 for note. Input
        // holding only start_at and end_at leaves the mask at 0x03, which tells the constructor
        // that indices 2 to 4 were absent.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Int = 0
        var local3: Boolean = false
        var local4: String? = null
        // A format that answers true here gives every element in descriptor order. Each element is
        // then read once by a fixed index, with no lookup and no earlier value to pass.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x0000_0001
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x0000_0002
            local2 = composite.decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x0000_0004
            local3 = composite.decodeBooleanElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x0000_0008
            local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            bitMask0 = bitMask0 or 0x0000_0010
        } else {
            loop@ while (true) {
                // On the key-based path the decoder reports indices in input order until
                // DECODE_DONE. A repeated element overwrites its local, and its bit stays set. Any
                // index outside 0 to 4 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = composite.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    1 -> {
                        local1 = composite.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x0000_0002
                    }
                    2 -> {
                        local2 = composite.decodeIntElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x0000_0004
                    }
                    3 -> {
                        local3 = composite.decodeBooleanElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0x0000_0008
                    }
                    4 -> {
                        // The note read so far is passed as the previous value, so a format that
                        // merges repeated elements can build on it.
                        local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                        bitMask0 = bitMask0 or 0x0000_0010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the object is built, so the decoder can finish reading
        // this object's input.
        composite.endStructure(descriptor)
        return ScheduleSlotInput(bitMask0, local0, local1, local2, local3, local4)
    }

    override fun serialize(encoder: Encoder, value: ScheduleSlotInput) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.startAt)
        composite.encodeStringElement(descriptor, 1, value.endAt)
        // Unless defaults are requested, requiredWorkers is skipped only when it is 1. A value of
        // 3 is written, while 1 is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.requiredWorkers != 1) {
            composite.encodeIntElement(descriptor, 2, value.requiredWorkers)
        }
        // The inverted test writes required only when it is false or defaults are requested, so
        // true is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !(value.required)) {
            composite.encodeBooleanElement(descriptor, 3, value.required)
        }
        // When defaults are requested and note is null, the element is still written, as the
        // format's null.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.note != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.note)
        }
        composite.endStructure(descriptor)
    }
}

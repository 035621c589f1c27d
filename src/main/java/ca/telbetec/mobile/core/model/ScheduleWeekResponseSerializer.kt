/*
 * Converts ScheduleWeekResponse to and from kotlinx.serialization formats using four optional
 * elements: start_date, end_date, timezone and days. The serializer for the days list comes from
 * index 3 of ScheduleWeekResponse.childSerializers, and childSerializers, deserialize and
 * serialize all share it. Decoding fills locals and a bit mask of the indices present, then makes
 * one constructor call. Encoding skips each element that equals the value serialize compares it
 * against; for timezone that value is "UTC".
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.ScheduleWeekResponse

/** Serializer for [ScheduleWeekResponse]; elements holding their default value are written only when the format asks for defaults. */
@OptIn(InternalSerializationApi::class)
object ScheduleWeekResponseSerializer : GeneratedSerializer<ScheduleWeekResponse> {
    /**
     * This order fixes indices 0 to 3. days, at index 3, must stay aligned with position 3 of the
     * shared array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ScheduleWeekResponse", this, 4).also {
        it.addElement("start_date", true)
        it.addElement("end_date", true)
        it.addElement("timezone", true)
        it.addElement("days", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), ScheduleWeekResponse.childSerializers[3])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ScheduleWeekResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childArray = ScheduleWeekResponse.childSerializers
        // Bits 0x01 to 0x08 follow the element indices. A response that carries only timezone and
        // days gives 0x0C.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<String>? = null
        // Sequential formats supply all four elements in order, so each one is read once by its
        // index.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x0000_0001
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x0000_0002
            local2 = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x0000_0004
            local3 = composite.decodeSerializableElement(descriptor, 3, childArray[3] as KSerializer<List<String>>, null)
            bitMask0 = bitMask0 or 0x0000_0008
        } else {
            loop@ while (true) {
                // On the key-based path, an index outside 0 to 3 throws UnknownFieldException, and
                // a repeated key overwrites its local.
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
                        local2 = composite.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x0000_0004
                    }
                    3 -> {
                        // The days value read earlier is passed as the previous value, for formats
                        // that merge repeated elements.
                        local3 = composite.decodeSerializableElement(descriptor, 3, childArray[3] as KSerializer<List<String>>, local3)
                        bitMask0 = bitMask0 or 0x0000_0008
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is ended before the constructor call, so the decoder reads the rest of
        // this object first.
        composite.endStructure(descriptor)
        return ScheduleWeekResponse(bitMask0, local0, local1, local2, local3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ScheduleWeekResponse) {
        // List equality goes by content, so any empty days list matches this one and is left out
        // unless defaults are requested.
        val emptyList: List<Any?> = kotlin.collections.emptyList()
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childArray = ScheduleWeekResponse.childSerializers
        // Unless defaults are requested, start and end dates holding an empty string are left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.startDate != "") {
            composite.encodeStringElement(descriptor, 0, value.startDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.endDate != "") {
            composite.encodeStringElement(descriptor, 1, value.endDate)
        }
        // timezone is left out only when it equals "UTC" exactly. "utc" or any other zone id is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.timezone != "UTC") {
            composite.encodeStringElement(descriptor, 2, value.timezone)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.days != emptyList) {
            composite.encodeSerializableElement(descriptor, 3, childArray[3] as KSerializer<List<String>>, value.days)
        }
        composite.endStructure(descriptor)
    }
}

/*
 * Converts ScheduleWeekDay to and from kotlinx.serialization formats using seven elements, all
 * marked optional. The serializers for the three list elements at indices 4 to 6 come from
 * ScheduleWeekDay.childSerializers. childSerializers, deserialize and serialize all read that one
 * array, so the array decides how those lists are handled. Decoding tracks in a bit mask which
 * indices arrived and passes it to the constructor together with the values. Encoding skips every
 * element that still equals the value serialize compares it against.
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
import model.ScheduleWeekDay

/** Serializer for [ScheduleWeekDay]; elements holding their default value are written only when the format asks for defaults. */
@OptIn(InternalSerializationApi::class)
object ScheduleWeekDaySerializer : GeneratedSerializer<ScheduleWeekDay> {
    /**
     * This order fixes the indices, from 0 for date to 6 for availability_hours. Every later
     * lookup by number depends on it, including positions 4 to 6 of the shared array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ScheduleWeekDay", this, 7).also {
        it.addElement("date", true)
        it.addElement("day_of_week", true)
        it.addElement("booking_count", true)
        it.addElement("total_booked_minutes", true)
        it.addElement("bookings", true)
        it.addElement("availability", true)
        it.addElement("availability_hours", true)
    }

    /**
     * Entries 4 to 6 are read from the shared array instead of being built here, so they are the
     * same entries that the decode and encode paths cast.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), ScheduleWeekDay.childSerializers[4], ScheduleWeekDay.childSerializers[5], ScheduleWeekDay.childSerializers[6])

    /**
     * The unchecked casts below take entries 4 to 6 of the shared array as
     * KSerializer<List<String>>. The compiler cannot check that these entries match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ScheduleWeekDay {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childArray = ScheduleWeekDay.childSerializers
        // There are seven bits, from 0x01 for date to 0x40 for availability_hours. A day that
        // arrives with only date and bookings gives 0x11.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Int = 0
        var local3: Int = 0
        var local4: List<String>? = null
        var local5: List<String>? = null
        var local6: List<String>? = null
        // Sequential formats deliver all seven elements in order, so the lists are decoded with no
        // previous value.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x0000_0001
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x0000_0002
            local2 = composite.decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x0000_0004
            local3 = composite.decodeIntElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x0000_0008
            local4 = composite.decodeSerializableElement(descriptor, 4, childArray[4] as KSerializer<List<String>>, null)
            bitMask0 = bitMask0 or 0x0000_0010
            local5 = composite.decodeSerializableElement(descriptor, 5, childArray[5] as KSerializer<List<String>>, null)
            bitMask0 = bitMask0 or 0x0000_0020
            local6 = composite.decodeSerializableElement(descriptor, 6, childArray[6] as KSerializer<List<String>>, null)
            bitMask0 = bitMask0 or 0x0000_0040
        } else {
            loop@ while (true) {
                // Elements arrive in input order. Any index outside 0 to 6 throws
                // UnknownFieldException, and a repeated element replaces its local.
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
                        local3 = composite.decodeIntElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0x0000_0008
                    }
                    4 -> {
                        // The list decoded so far is passed as the previous value, so a format
                        // that merges repeated elements can extend it instead of replacing it.
                        local4 = composite.decodeSerializableElement(descriptor, 4, childArray[4] as KSerializer<List<String>>, local4)
                        bitMask0 = bitMask0 or 0x0000_0010
                    }
                    5 -> {
                        local5 = composite.decodeSerializableElement(descriptor, 5, childArray[5] as KSerializer<List<String>>, local5)
                        bitMask0 = bitMask0 or 0x0000_0020
                    }
                    6 -> {
                        local6 = composite.decodeSerializableElement(descriptor, 6, childArray[6] as KSerializer<List<String>>, local6)
                        bitMask0 = bitMask0 or 0x0000_0040
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first so the constructor can tell decoded elements apart from absent
        // ones, whose locals were never assigned.
        return ScheduleWeekDay(bitMask0, local0, local1, local2, local3, local4, local5, local6)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ScheduleWeekDay) {
        // This empty list is what the list elements are compared against. List equality goes by
        // content, so an empty ArrayList in bookings equals it and is skipped, while a list with
        // one entry is written.
        val emptyList: List<Any?> = kotlin.collections.emptyList()
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childArray = ScheduleWeekDay.childSerializers
        // Unless defaults are requested, date and day_of_week are skipped when they hold an empty
        // string.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.date != "") {
            composite.encodeStringElement(descriptor, 0, value.date)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.dayOfWeek != "") {
            composite.encodeStringElement(descriptor, 1, value.dayOfWeek)
        }
        // Counts of 0 are left out. A bookingCount of 0 writes nothing, and a bookingCount of 2
        // writes booking_count.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.bookingCount != 0) {
            composite.encodeIntElement(descriptor, 2, value.bookingCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.totalBookedMinutes != 0) {
            composite.encodeIntElement(descriptor, 3, value.totalBookedMinutes)
        }
        // Each list goes out through the same shared-array entry that deserialize used for its
        // index.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.bookings != emptyList) {
            composite.encodeSerializableElement(descriptor, 4, childArray[4] as KSerializer<List<String>>, value.bookings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.availability != emptyList) {
            composite.encodeSerializableElement(descriptor, 5, childArray[5] as KSerializer<List<String>>, value.availability)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.availabilityHours != emptyList) {
            composite.encodeSerializableElement(descriptor, 6, childArray[6] as KSerializer<List<String>>, value.availabilityHours)
        }
        composite.endStructure(descriptor)
    }
}

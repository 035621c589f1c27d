/*
 * Converts HelperScheduleDay to and from six elements. The first two are the date and day_of_week
 * strings; the next four are lists for availability blocks, availability hours, booked slots and
 * open windows. The list serializers come from HelperScheduleDay.childSerializers, read at indices
 * 2–5 in deserialize, serialize and childSerializers alike, so that array and this descriptor must
 * share one index order. Decoding tracks present elements in a bit mask, which is passed with the
 * values to the constructor. Encoding skips strings equal to "" and lists equal to x_2.l unless
 * the format requests defaults.
 */
package ca.telbetec.mobile.core.model

import P8.d_2
import Q8.x_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.HelperScheduleDay

@d_2
object HelperScheduleDaySerializer : GeneratedSerializer<HelperScheduleDay> {
    /**
     * Every element is optional, so a day may arrive with only some of these keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.HelperScheduleDay", this, 6).apply { ->
        addElement("date", true)
        addElement("day_of_week", true)
        addElement("availability_blocks", true)
        addElement("availability_hours", true)
        addElement("booked_slots", true)
        addElement("open_windows", true)
    }

    override fun deserialize(decoder: Decoder): HelperScheduleDay {
        val dec: CompositeDecoder  = decoder.beginStructure(descriptor)
        // The cast lets the list elements be decoded into List<Any> variables; only indices 2 to 5
        // of the array are read here.
        @Suppress("UNCHECKED_CAST")
        val elementsDefinedByProperties = HelperScheduleDay.childSerializers as Array<KSerializer<List<Any>>>
        var loopIndex = -1
        // Bit n is set once element n has been read
        var mask = 0
        var b0: String? = null
        var b1: String? = null
        var b2: List<Any>? = null
        var b3: List<Any>? = null
        var b4: List<Any>? = null
        var b5: List<Any>? = null
        // With sequential decoding all six elements arrive in order, lists are read with no
        // previous value, and mask is set to 63.
        if(dec.decodeSequentially()){ 
            b0 = dec.decodeStringElement(descriptor,0)
            b1 = dec.decodeStringElement(descriptor,1)
            b2 = dec.decodeSerializableElement(descriptor,2, elementsDefinedByProperties[2], null)
            b3 = dec.decodeSerializableElement(descriptor,3, elementsDefinedByProperties[3], null)
            b4 = dec.decodeSerializableElement(descriptor,4, elementsDefinedByProperties[4], null)
            b5 = dec.decodeSerializableElement(descriptor,5, elementsDefinedByProperties[5], null)
            mask = 63
        }
        else{ 
            var xch: Boolean = true
            while(xch){ 
                // For keyed input such as date plus booked_slots only, bits 1 and 16 are set,
                // giving mask 17, while the other variables stay null.
                loopIndex = dec.decodeElementIndex(descriptor)
                when (loopIndex) { 
                    0 -> {
                        b0 = dec.decodeStringElement(descriptor,0)
                        mask = mask or 1
                    }
                    1 -> {
                        b1 = dec.decodeStringElement(descriptor,1)
                        mask = mask or 2
                    }
                    2 -> {
                        // Passing the current list as the previous value gives the element
                        // serializer access to an earlier occurrence of the same key.
                        b2 = dec.decodeSerializableElement(descriptor,2, elementsDefinedByProperties[2], b2)
                        mask = mask or 4
                    }
                    3 -> {
                        b3 = dec.decodeSerializableElement(descriptor,3, elementsDefinedByProperties[3], b3)
                        mask = mask or 8
                    }
                    4 -> {
                        b4 = dec.decodeSerializableElement(descriptor,4, elementsDefinedByProperties[4], b4)
                        mask = mask or 16
                    }
                    5 -> {
                        b5 = dec.decodeSerializableElement(descriptor,5, elementsDefinedByProperties[5], b5)
                        mask = mask or 32
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        xch = false
                    }
                    else -> {
                        // An index above 5 that is not DECODE_DONE is rejected with an exception,
                        // not skipped.
                        throw UnknownFieldException(loopIndex)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        return HelperScheduleDay(mask, b0, b1, b2, b3, b4, b5)
    }

    override fun serialize(encoder: Encoder, value: HelperScheduleDay) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor) 
        val localDesc = descriptor
        // Date and day of week are written only when they differ from "" or when the format forces
        // defaults.
        if (output.shouldEncodeElementDefault(localDesc, 0) || value.date != "" )
            output.encodeStringElement(localDesc,0,value.date)
        if (output.shouldEncodeElementDefault(localDesc, 1) || value.dayOfWeek != "" )
            output.encodeStringElement(localDesc,1,value.dayOfWeek)
        // Default value shared by all list elements
        val emptyDefault = x_2.l
        // The serializer array is fetched again here because serialize and deserialize are
        // separate calls and this object keeps no state between them.
        @Suppress("UNCHECKED_CAST")
        val elementsDefinedByProperties = HelperScheduleDay.childSerializers as Array<KSerializer<List<Any>>>
        // The != check uses equals against x_2.l, so a list with equal contents is omitted too,
        // not only the same instance.
        if (output.shouldEncodeElementDefault(localDesc, 2) || value.availabilityBlocks != emptyDefault)
            output.encodeSerializableElement(localDesc,2,elementsDefinedByProperties[2], value.availabilityBlocks)
        if (output.shouldEncodeElementDefault(localDesc, 3) || value.availabilityHours != emptyDefault)
            output.encodeSerializableElement(localDesc,3,elementsDefinedByProperties[3], value.availabilityHours)
        if (output.shouldEncodeElementDefault(localDesc, 4) || value.bookedSlots != emptyDefault)
            output.encodeSerializableElement(localDesc,4,elementsDefinedByProperties[4], value.bookedSlots)
        if (output.shouldEncodeElementDefault(localDesc, 5) || value.openWindows != emptyDefault)
            output.encodeSerializableElement(localDesc,5,elementsDefinedByProperties[5], value.openWindows)
        output.endStructure(descriptor)
    }

    /**
     * Indices 0 and 1 use the plain String serializer while 2–5 reuse
     * HelperScheduleDay.childSerializers, so the returned array matches the element types that
     * decode and encode use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val elementsDefinedByProperties = HelperScheduleDay.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            elementsDefinedByProperties[2],
            elementsDefinedByProperties[3],
            elementsDefinedByProperties[4],
            elementsDefinedByProperties[5]
        )
    }
}

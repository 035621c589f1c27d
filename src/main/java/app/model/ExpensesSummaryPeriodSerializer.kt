/*
 * Converts ExpensesSummaryPeriod, a pair of nullable strings named start and end, to and from any
 * kotlinx.serialization format. The descriptor gives start index 0 and end index 1, the indices
 * that childSerializers, deserialize and serialize all use. Either bound may be missing or null on
 * input, and a null bound is left out on output unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.ExpensesSummaryPeriod

@Serializable2
object ExpensesSummaryPeriodSerializer : GeneratedSerializer<ExpensesSummaryPeriod> {
    /**
     * Both elements are optional, so input with neither key decodes to (null, null).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ExpensesSummaryPeriod", this, 2).apply {
        addElement("start", true)
        addElement("end", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both elements are nullable strings, matching the nullable decode and encode calls used
        // for index 0 and index 1.
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ExpensesSummaryPeriod {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var seenMask = 0
        var start: String? = null
        var end: String? = null
        // A sequential format delivers start and then end, so both bits are set at once, 3 = 0b11.
        if (compositeDecoder.decodeSequentially()) {
            start = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            end = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            seenMask = 3
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // In keyed input each index picks its field; a repeated key ends with the last
                // decoded string, and an unknown index throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        start = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, start)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        end = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, end)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before the result is built.
        compositeDecoder.endStructure(descriptor)
        // An element that was not read keeps its null default. With
        // only end present, the call is (null, end).
        return ExpensesSummaryPeriod(start, end)
    }

    override fun serialize(encoder: Encoder, value: ExpensesSummaryPeriod) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A bound is written when the encoder wants defaults or when it is not null. With start =
        // null and defaults skipped, only end is written, and that output reads back as (null,
        // end).
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.start != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.start)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.end != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.end)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

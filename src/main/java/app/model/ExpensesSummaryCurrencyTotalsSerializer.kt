/*
 * Reads and writes ExpensesSummaryCurrencyTotals as five numeric keys, total_expenses through
 * net_income. The descriptor sets indices 0–4, and childSerializers, deserialize and serialize
 * keep that same order. Decoding starts every field at zero, fills only the fields that appear,
 * and passes the constructor a bit mask of the keys that were present as its first argument.
 * Encoding skips any field equal to zero unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.ExpensesSummaryCurrencyTotals

@Serializable2
object ExpensesSummaryCurrencyTotalsSerializer : GeneratedSerializer<ExpensesSummaryCurrencyTotals> {
    /**
     * The five addElement calls match the count of 5; each true marks the element optional, so an
     * absent key decodes as its zero default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ExpensesSummaryCurrencyTotals", this, 5).apply {
        addElement("total_expenses", true)
        addElement("total_count", true)
        addElement("tax_deductible_total", true)
        addElement("total_earnings", true)
        addElement("net_income", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 is the only Int and the others are Double, matching the decode and encode call
        // used for each index below.
        return arrayOf(DoubleSerializer, IntSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer)
    }

    override fun deserialize(decoder: Decoder): ExpensesSummaryCurrencyTotals {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var seenMask = 0
        var totalExpenses = 0.0
        var totalCount = 0
        var taxDeductibleTotal = 0.0
        var totalEarnings = 0.0
        var netIncome = 0.0
        // A sequential format delivers all five elements in index order, so the mask is set
        // straight to 31, with every bit on.
        if (compositeDecoder.decodeSequentially()) {
            totalExpenses = compositeDecoder.decodeDoubleElement(descriptor, 0)
            totalCount = compositeDecoder.decodeIntElement(descriptor, 1)
            taxDeductibleTotal = compositeDecoder.decodeDoubleElement(descriptor, 2)
            totalEarnings = compositeDecoder.decodeDoubleElement(descriptor, 3)
            netIncome = compositeDecoder.decodeDoubleElement(descriptor, 4)
            seenMask = 31
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // In keyed input the indices may come in any order; DECODE_DONE stops the loop and
                // any index outside 0–4 raises UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        totalExpenses = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        totalCount = compositeDecoder.decodeIntElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        taxDeductibleTotal = compositeDecoder.decodeDoubleElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        totalEarnings = compositeDecoder.decodeDoubleElement(descriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        netIncome = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before the result is built, so the decoder is past this object when
        // the constructor runs.
        compositeDecoder.endStructure(descriptor)
        // seenMask goes to the constructor along with the values. If only total_count and
        // net_income were read, it is 2 or 16 = 18, and the other three fields are passed as 0.0.
        return ExpensesSummaryCurrencyTotals(seenMask, totalExpenses, totalCount, taxDeductibleTotal, totalEarnings, netIncome)
    }

    override fun serialize(encoder: Encoder, value: ExpensesSummaryCurrencyTotals) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A field is written when the encoder wants defaults or when its value is non-zero. With
        // totalCount = 0 and an encoder that skips defaults, total_count is omitted and reads back
        // as 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.totalExpenses.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 0, value.totalExpenses)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.totalCount != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.totalCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.taxDeductibleTotal.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.taxDeductibleTotal)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.totalEarnings.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 3, value.totalEarnings)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.netIncome.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 4, value.netIncome)
        }
        // Closes the structure after all five conditional writes.
        compositeEncoder.endStructure(descriptor)
    }
}

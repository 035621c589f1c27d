/*
 * Converts ExpensesSummaryCategory to and from any kotlinx.serialization format under five keys,
 * category through tax_deductible_amount. The descriptor fixes indices 0–4, and childSerializers,
 * deserialize and serialize all address elements by those indices, so the four have to change
 * together. Every element is optional: reading leaves an absent key at null or zero, and writing
 * drops a value equal to that default unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.ExpensesSummaryCategory

@Serializable2
object ExpensesSummaryCategorySerializer : GeneratedSerializer<ExpensesSummaryCategory> {
    /**
     * Indices follow the addElement order, and the count of 5 has to match the number of calls;
     * the true flag marks each element optional, so a missing key is not an error when reading.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ExpensesSummaryCategory", this, 5).apply {
        addElement("category", true)
        addElement("currency", true)
        addElement("total_amount", true)
        addElement("count", true)
        addElement("tax_deductible_amount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions line up with descriptor indices: the two strings may be null, while the
        // amounts and the count are non-null primitives.
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer, IntSerializer, DoubleSerializer)
    }

    override fun deserialize(decoder: Decoder): ExpensesSummaryCategory {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var seenMask = 0
        var category: String? = null
        var currency: String? = null
        var totalAmount = 0.0
        var count = 0
        var taxDeductibleAmount = 0.0
        // A format that answers true promises all five elements in index order, so they are read
        // straight through with no index lookup and every bit is set at once, 31 = 0b11111.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            currency = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            totalAmount = compositeDecoder.decodeDoubleElement(descriptor, 2)
            count = compositeDecoder.decodeIntElement(descriptor, 3)
            taxDeductibleAmount = compositeDecoder.decodeDoubleElement(descriptor, 4)
            seenMask = 31
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // Otherwise keys may arrive in any order or be missing. The returned index selects
                // which local is filled, DECODE_DONE ends the loop, and any index outside 0–4
                // throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        // The current value is passed as previousValue, so a key repeated in the
                        // input ends up holding the last decoded string.
                        category = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, category)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        currency = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, currency)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        totalAmount = compositeDecoder.decodeDoubleElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        count = compositeDecoder.decodeIntElement(descriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        taxDeductibleAmount = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened above, and must run before any enclosing decoding continues.
        compositeDecoder.endStructure(descriptor)
        // seenMask records which keys were present. If only category and count were read, it is
        // 1 or 8 = 9. Absent keys keep the defaults set up above.
        return ExpensesSummaryCategory(category, currency, totalAmount, count, taxDeductibleAmount)
    }

    override fun serialize(encoder: Encoder, value: ExpensesSummaryCategory) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when the encoder wants defaults or when the value differs from
        // the default used in deserialize; otherwise the key is left out. For example, category =
        // null under an encoder that skips defaults writes nothing, and reading that output back
        // gives null again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.category != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.category)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.currency != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.currency)
        }
        // compareTo places -0.0 below 0.0, so a total of -0.0 is still written; only +0.0 counts
        // as the default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.totalAmount.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.totalAmount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.count != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.count)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.taxDeductibleAmount.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 4, value.taxDeductibleAmount)
        }
        // Runs after all five checks so the encoder can close the structure.
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Maps ExpensesSummaryEnvelope to and from a three-element structure: an optional period, a
 * by_category list and a totals_by_currency map. The period goes through
 * ExpensesSummaryPeriodSerializer, while the list and the map use serializers taken from
 * ExpensesSummaryEnvelope.childSerializers at indices 1 and 2, the same indices the descriptor
 * assigns. On input, a missing period stays null and a missing list or map becomes an empty one.
 * On output, a null period or an empty list or map is dropped unless the encoder asks for
 * defaults, so such an envelope reads back equal.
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
import app.model.ExpensesSummaryCategory
import model.ExpensesSummaryCurrencyTotals
import app.model.ExpensesSummaryEnvelope
import app.model.ExpensesSummaryPeriod

@Serializable2
object ExpensesSummaryEnvelopeSerializer : GeneratedSerializer<ExpensesSummaryEnvelope> {
    /**
     * Indices 0, 1 and 2 follow this addElement order, and the companion array is indexed by them
     * below; all three elements are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ExpensesSummaryEnvelope", this, 3).apply {
        addElement("period", true)
        addElement("by_category", true)
        addElement("totals_by_currency", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ExpensesSummaryEnvelope.childSerializers
        // Element 0 is built here as the nullable period serializer, and elements 1 and 2 are
        // taken from the companion array at matching positions, so reordering the descriptor means
        // reordering that array too.
        return arrayOf(ExpensesSummaryPeriodSerializer.nullable, childSerializers[1], childSerializers[2])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ExpensesSummaryEnvelope {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once, so both decoding paths use the same list and map serializers.
        val childSerializers = ExpensesSummaryEnvelope.childSerializers
        // Bit i is set once element i has been read
        var seenMask = 0
        var period: ExpensesSummaryPeriod? = null
        var byCategory: List<ExpensesSummaryCategory>? = null
        var totalsByCurrency: Map<String, ExpensesSummaryCurrencyTotals>? = null
        if (compositeDecoder.decodeSequentially()) {
            period = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ExpensesSummaryPeriodSerializer, null)
            // The casts are unchecked and rely on the companion array holding a list serializer at
            // index 1 and a map serializer at index 2.
            byCategory = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<ExpensesSummaryCategory>>, null)
            totalsByCurrency = compositeDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Map<String, ExpensesSummaryCurrencyTotals>>, null)
            // All three elements are read in order, which sets bits 0–2, giving 7 = 0b111.
            seenMask = 7
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // Keys may arrive in any order, and each branch passes the current value as
                // previousValue; any index above 2 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        period = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ExpensesSummaryPeriodSerializer, period)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        byCategory = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<ExpensesSummaryCategory>>, byCategory)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        totalsByCurrency = compositeDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Map<String, ExpensesSummaryCurrencyTotals>>, totalsByCurrency)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // byCategory and totalsByCurrency stay null when their keys are absent, so they fall back
        // to an empty list and map; period stays null.
        return ExpensesSummaryEnvelope(period, byCategory ?: emptyList(), totalsByCurrency ?: emptyMap())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ExpensesSummaryEnvelope) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val companion = ExpensesSummaryEnvelope.Companion
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.period != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ExpensesSummaryPeriodSerializer, value.period)
        }
        // The check compares by equality, so any empty list counts as the default. With byCategory
        // = [] and an encoder that skips defaults the key is omitted, and deserialize rebuilds it
        // as emptyList().
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.byCategory != emptyList<ExpensesSummaryCategory>()) {
            val childSerializers = ExpensesSummaryEnvelope.childSerializers
            compositeEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<ExpensesSummaryCategory>>, value.byCategory)
        }
        // Follows the same rule as the list: an empty map is omitted unless defaults are wanted,
        // and it reads back as emptyMap().
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.totalsByCurrency != emptyMap<String, ExpensesSummaryCurrencyTotals>()) {
            val childSerializers2 = ExpensesSummaryEnvelope.childSerializers
            compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers2[2] as KSerializer<Map<String, ExpensesSummaryCurrencyTotals>>, value.totalsByCurrency)
        }
        // Closes the structure once all three elements have been considered.
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Converts GuaranteeBalanceResponse to and from a structure with five keys: balance, currency,
 * pool_balance, rate and rate_percent. It works with any kotlinx.serialization format. The
 * descriptor fixes each key's index. serialize, deserialize and childSerializers all address
 * fields by those indexes, so the three must change together. On encode, a field equal to its
 * default is left out unless the format asks for defaults. On decode, a missing key is filled from
 * the same fallbacks: 0.0 for each amount and CAD for currency.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.GuaranteeBalanceResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** kotlinx.serialization [KSerializer] for [GuaranteeBalanceResponse]. */
@OptIn(InternalSerializationApi::class)
object `GuaranteeBalanceResponse$$serializer` : GeneratedSerializer<GuaranteeBalanceResponse> {
    /**
     * Every element is optional, so input lacking any key still decodes. No element is nullable,
     * so an explicit null is not a valid value for any of them.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ca.telbetec.mobile.core.model.GuaranteeBalanceResponse") {
            element("balance", Double.serializer().descriptor, isOptional = true)
            element("currency", String.serializer().descriptor, isOptional = true)
            element("pool_balance", Double.serializer().descriptor, isOptional = true)
            element("rate", Double.serializer().descriptor, isOptional = true)
            element("rate_percent", Double.serializer().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: GuaranteeBalanceResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Defaults are skipped: 0.0 for the amounts and "CAD" for the currency.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.balance.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 0, value.balance)
        }
        // Currency is compared by value, so any string other than exactly CAD is written,
        // including an empty or lower-case one.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currency != "CAD") {
            composite.encodeStringElement(descriptor, 1, value.currency)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.poolBalance.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.poolBalance)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.rate.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.rate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.ratePercent.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 4, value.ratePercent)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GuaranteeBalanceResponse {
        val composite = decoder.beginStructure(descriptor)
        // Each local starts at the value a missing key must produce. Currency starts as null and
        // is resolved to CAD only at construction, so a present currency is never overwritten.
        var balance = 0.0
        var currency: String? = null
        var poolBalance = 0.0
        var rate = 0.0
        var ratePercent = 0.0

        // Formats grant sequential mode only when every element arrives once in descriptor order,
        // so each field is read directly by index.
        if (composite.decodeSequentially()) {
            balance = composite.decodeDoubleElement(descriptor, 0)
            currency = composite.decodeStringElement(descriptor, 1)
            poolBalance = composite.decodeDoubleElement(descriptor, 2)
            rate = composite.decodeDoubleElement(descriptor, 3)
            ratePercent = composite.decodeDoubleElement(descriptor, 4)
        } else {
            // In keyed mode, keys may be missing or in any order. decodeElementIndex maps each key
            // to its index until DECODE_DONE, and a repeated key overwrites the earlier value.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Any index other than 0 to 4 stops decoding with UnknownFieldException.
                when (index) {
                    0 -> { balance = composite.decodeDoubleElement(descriptor, 0) }
                    1 -> { currency = composite.decodeStringElement(descriptor, 1) }
                    2 -> { poolBalance = composite.decodeDoubleElement(descriptor, 2) }
                    3 -> { rate = composite.decodeDoubleElement(descriptor, 3) }
                    4 -> { ratePercent = composite.decodeDoubleElement(descriptor, 4) }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This closes the structure opened by beginStructure and must run after all element reads
        // and before the object is built.
        composite.endStructure(descriptor)
        return GuaranteeBalanceResponse(
            balance = balance,
            currency = currency ?: "CAD",
            poolBalance = poolBalance,
            rate = rate,
            ratePercent = ratePercent,
        )
    }

    /**
     * Returns one serializer per descriptor element, in index order, matching the types that
     * serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), String.serializer(), Double.serializer(), Double.serializer(), Double.serializer())
}

/*
 * Converts GuaranteePool to and from a structure with three optional, nullable keys: balance,
 * currency and updated_at. serialize drops any null field unless the format is set to encode
 * defaults. deserialize returns null for each key the input lacks, so an empty object decodes to a
 * pool with all three fields null. Element indexes 0 to 2 come from the descriptor and are shared
 * by both directions and by childSerializers.
 */
package ca.telbetec.mobile.core.model

import app.model.GuaranteePool
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** kotlinx.serialization [KSerializer] for [GuaranteePool]. */
@OptIn(InternalSerializationApi::class)
object `GuaranteePool$$serializer` : GeneratedSerializer<GuaranteePool> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ca.telbetec.mobile.core.model.GuaranteePool") {
            // balance is nullable here, unlike the amounts in GuaranteeBalanceResponse, so a
            // missing balance stays distinct from 0.0.
            element("balance", Double.serializer().nullable.descriptor, isOptional = true)
            element("currency", String.serializer().nullable.descriptor, isOptional = true)
            element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: GuaranteePool) {
        val composite = encoder.beginStructure(descriptor)
        // Only null counts as the default, so a balance of 0.0 is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.balance != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.balance)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currency != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.currency)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.updatedAt)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GuaranteePool {
        val composite = decoder.beginStructure(descriptor)
        // These nulls are the values returned for any key the input omits.
        var balance: Double? = null
        var currency: String? = null
        var updatedAt: String? = null

        // In sequential mode all three elements are read once, in order, with no previous value.
        if (composite.decodeSequentially()) {
            balance = composite.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), null)
            currency = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            updatedAt = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        } else {
            // In keyed mode fields may be absent or reordered. The loop exits on DECODE_DONE, a
            // repeated key overwrites the earlier value, and any index outside 0 to 2 throws
            // UnknownFieldException.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> { balance = composite.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), balance) }
                    1 -> { currency = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), currency) }
                    2 -> { updatedAt = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), updatedAt) }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This closes the structure opened above and must follow the last read.
        composite.endStructure(descriptor)
        return GuaranteePool(balance = balance, currency = currency, updatedAt = updatedAt)
    }

    /**
     * Returns one nullable serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
}

/*
 * Maps GuaranteeClaim to and from a structure with seven optional, nullable keys: _id, status,
 * amount_cents, credits_awarded, currency, created_at and updated_at. Every field follows one
 * rule. A null is omitted on encode unless the format asks for defaults, and a missing key decodes
 * as null, so this serializer never invents a value. The descriptor's element order is the index
 * shared by serialize, deserialize and childSerializers. The GuaranteeClaimEnvelope serializer
 * delegates its claim element here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.GuaranteeClaim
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

/** kotlinx.serialization [KSerializer] for [GuaranteeClaim]. */
@OptIn(InternalSerializationApi::class)
object `GuaranteeClaim$$serializer` : GeneratedSerializer<GuaranteeClaim> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ca.telbetec.mobile.core.model.GuaranteeClaim") {
            // The descriptor names are the keys on the wire. _id maps to the id property, and each
            // snake_case key maps to its camelCase property. Renaming an element here changes the
            // key without touching the model.
            element("_id", String.serializer().nullable.descriptor, isOptional = true)
            element("status", String.serializer().nullable.descriptor, isOptional = true)
            // amount_cents is decoded as Int, so a fractional or out-of-range number in the input
            // fails decoding instead of being rounded.
            element("amount_cents", Int.serializer().nullable.descriptor, isOptional = true)
            element("credits_awarded", Double.serializer().nullable.descriptor, isOptional = true)
            element("currency", String.serializer().nullable.descriptor, isOptional = true)
            element("created_at", String.serializer().nullable.descriptor, isOptional = true)
            element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: GuaranteeClaim) {
        val composite = encoder.beginStructure(descriptor)
        // Each element pairs the plain serializer with the nullable encode call. That call handles
        // null itself when defaults are being encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.status)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.amountCents != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.amountCents)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.creditsAwarded != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.creditsAwarded)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.currency != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.currency)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.createdAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.updatedAt)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GuaranteeClaim {
        val composite = decoder.beginStructure(descriptor)
        // Every local starts as null, which is also the result for any key the input omits.
        var id: String? = null
        var status: String? = null
        var amountCents: Int? = null
        var creditsAwarded: Double? = null
        var currency: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        // Sequential reads pass null as previousValue because each element arrives exactly once,
        // in index order.
        if (composite.decodeSequentially()) {
            id = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            status = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            amountCents = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            creditsAwarded = composite.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), null)
            currency = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            createdAt = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            updatedAt = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
        } else {
            // Keyed input may come in any order or skip keys. Each branch passes the value read so
            // far as previousValue, and a repeated key overwrites it for these scalar fields.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // An index the descriptor does not define, anything outside 0 to 6, raises
                // UnknownFieldException.
                when (index) {
                    0 -> { id = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id) }
                    1 -> { status = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), status) }
                    2 -> { amountCents = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), amountCents) }
                    3 -> { creditsAwarded = composite.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), creditsAwarded) }
                    4 -> { currency = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), currency) }
                    5 -> { createdAt = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt) }
                    6 -> { updatedAt = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), updatedAt) }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This closes the structure after the last element read and before the claim is built.
        composite.endStructure(descriptor)
        // Every argument is passed by name, so the call does not depend on the constructor's
        // parameter order.
        return GuaranteeClaim(
            id = id,
            status = status,
            amountCents = amountCents,
            creditsAwarded = creditsAwarded,
            currency = currency,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * Returns the nullable serializers in descriptor order. Each must match the type its element
     * is encoded and decoded with above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
}

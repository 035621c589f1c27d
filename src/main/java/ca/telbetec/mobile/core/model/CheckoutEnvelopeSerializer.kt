/*
 * Converts a CheckoutEnvelope to and from any kotlinx.serialization format, using the four wire
 * names checkout_url, session_id, credits_applied and paid_with_credits. The descriptor fixes
 * element indexes 0 to 3, and childSerializers, serialize and deserialize all refer to the
 * elements by those same indexes. Adding or reordering an element therefore means changing all
 * four places together. Encoding leaves out null values, and decoding starts every field at null,
 * so a missing key stays null and no key is ever required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CheckoutEnvelope

// Serializer for CheckoutEnvelope; every element is optional and nullable.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CheckoutEnvelopeSerializer : GeneratedSerializer<CheckoutEnvelope> {
    /**
     * The element count 4 must equal the number of addElement calls. The true flag marks each
     * element optional, so a format does not treat a missing key as an error. Passing this lets
     * the descriptor take its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CheckoutEnvelope", this, 4).apply {
            addElement("checkout_url", true)
            addElement("session_id", true)
            addElement("credits_applied", true)
            addElement("paid_with_credits", true)
        }

    /**
     * The order matches the descriptor indexes. Each entry is the nullable form because every
     * property may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Boolean.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: CheckoutEnvelope) {
        encoder.encodeStructure(descriptor) {
            // Null elements are skipped unless the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.checkoutUrl != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.checkoutUrl)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.sessionId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sessionId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.creditsApplied != null) {
                encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.creditsApplied)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.paidWithCredits != null) {
                encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.paidWithCredits)
            }
        }
    }

    /**
     * Builds the envelope from whatever subset of the four elements is present. For example, input
     * that holds only session_id gives an envelope whose other three properties are null.
     */
    override fun deserialize(decoder: Decoder): CheckoutEnvelope {
        var checkoutUrl: String? = null
        var sessionId: String? = null
        var creditsApplied: Double? = null
        var paidWithCredits: Boolean? = null
        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in descriptor order take this branch, which reads
            // each of the four once with no previous value.
            if (decodeSequentially()) {
                checkoutUrl = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                sessionId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                creditsApplied = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), null)
                paidWithCredits = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), null)
            } else {
                loop@ while (true) {
                    // Elements may arrive in any order. The current local is passed as the
                    // previous value and the result overwrites it, so a repeated key keeps the
                    // last value read. Any index outside 0 to 3, other than DECODE_DONE, throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> checkoutUrl = decodeNullableSerializableElement(descriptor, 0, String.serializer(), checkoutUrl)
                        1 -> sessionId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), sessionId)
                        2 -> creditsApplied = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), creditsApplied)
                        3 -> paidWithCredits = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), paidWithCredits)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return CheckoutEnvelope(
            checkoutUrl = checkoutUrl,
            sessionId = sessionId,
            creditsApplied = creditsApplied,
            paidWithCredits = paidWithCredits,
        )
    }
}

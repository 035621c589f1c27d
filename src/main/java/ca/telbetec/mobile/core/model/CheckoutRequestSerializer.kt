/*
 * Converts a CheckoutRequest to and from kotlinx.serialization formats under the names
 * success_url, cancel_url and credits_to_apply. Both URLs are always written and must be present
 * when reading. credits_to_apply is written only when it is non-null or when the format asks for
 * defaults. Element indexes 0 to 2 tie together the descriptor, childSerializers, serialize and
 * deserialize, so these must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
import app.model.CheckoutRequest

// Serializer for CheckoutRequest; both URLs are required, the credit amount is optional.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CheckoutRequestSerializer : GeneratedSerializer<CheckoutRequest> {
    /**
     * The false flags mark both URLs as required, which matches the MissingFieldException checks
     * at the end of deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CheckoutRequest", this, 3).apply {
            addElement("success_url", false)
            addElement("cancel_url", false)
            addElement("credits_to_apply", true)
        }

    /**
     * Only the third entry is nullable, matching the one property that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Double.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: CheckoutRequest) {
        encoder.encodeStructure(descriptor) {
            // Written unconditionally because these elements are required, so there is no skip
            // test like the one for credits_to_apply.
            encodeStringElement(descriptor, 0, value.successUrl)
            encodeStringElement(descriptor, 1, value.cancelUrl)
            if (shouldEncodeElementDefault(descriptor, 2) || value.creditsToApply != null) {
                encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.creditsToApply)
            }
        }
    }

    /**
     * The URL locals start at null only to mark that the element has not been seen yet. Those
     * nulls never reach CheckoutRequest, because the checks below throw first.
     */
    override fun deserialize(decoder: Decoder): CheckoutRequest {
        var successUrl: String? = null
        var cancelUrl: String? = null
        var creditsToApply: Double? = null
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                successUrl = decodeStringElement(descriptor, 0)
                cancelUrl = decodeStringElement(descriptor, 1)
                creditsToApply = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), null)
            } else {
                loop@ while (true) {
                    // Elements may arrive in any order, and a repeated key overwrites the earlier
                    // value. Any index other than 0, 1, 2 or DECODE_DONE throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> successUrl = decodeStringElement(descriptor, 0)
                        1 -> cancelUrl = decodeStringElement(descriptor, 1)
                        2 -> creditsToApply = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), creditsToApply)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with success_url and credits_to_apply but no cancel_url throws a
        // MissingFieldException naming cancel_url and the descriptor's serial name. If
        // credits_to_apply is missing, it is simply left null.
        return CheckoutRequest(
            successUrl = successUrl ?: throw MissingFieldException("success_url", descriptor.serialName),
            cancelUrl = cancelUrl ?: throw MissingFieldException("cancel_url", descriptor.serialName),
            creditsToApply = creditsToApply,
        )
    }
}

/*
 * Converts a RetryChargeResponse to and from a five-element structure: a string outcome, nullable
 * decline code and payment intent id strings, a nullable fee breakdown handled by the
 * FeeBreakdownPayload serializer, and a boolean already_captured flag. Every element is marked
 * optional. deserialize records which elements arrived in a bit mask and passes that mask to the
 * constructor along with the values. serialize mirrors this by skipping each element that still
 * holds the value it is compared against, unless the format asks for defaults. Each key's index
 * must stay the same across the descriptor, childSerializers and both methods.
 */
package ca.telbetec.mobile.core.model

import annotations.SerializerMarker
import app.model.FeeBreakdownPayload
import app.model.RetryChargeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@SerializerMarker
@OptIn(InternalSerializationApi::class)
object `RetryChargeResponse$$serializer` : GeneratedSerializer<RetryChargeResponse> {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().`nullable`,
            String.serializer().`nullable`,
            `FeeBreakdownPayload$$serializer`.`nullable`,
            Boolean.serializer()
        )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.RetryChargeResponse",
        `RetryChargeResponse$$serializer`,
        5
    ).apply {
        // Index positions follow the order of these calls, from outcome at 0 through
        // already_captured at 4, matching the bit values 1, 2, 4, 8 and 16 used below.
        addElement("outcome", true)
        addElement("decline_code", true)
        addElement("payment_intent_id", true)
        addElement("fee_breakdown", true)
        addElement("already_captured", true)
    }

    override fun deserialize(decoder: Decoder): RetryChargeResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: FeeBreakdownPayload? = null
        // already_captured stays false when its key is absent, and its mask bit remains clear.
        var local4 = false
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
            bitMask0 = bitMask0 or 2
            local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
            bitMask0 = bitMask0 or 4
            // A nested fee_breakdown object is decoded by the FeeBreakdownPayload serializer, and
            // a null in the input yields null here.
            local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, `FeeBreakdownPayload$$serializer`, local3)
            bitMask0 = bitMask0 or 8
            local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
            bitMask0 = bitMask0 or 16
        } else {
            var done0 = false
            while (!done0) {
                // Example: input carrying only outcome and already_captured sets bits 1 and 16,
                // giving a mask of 17, while the other locals keep their null initial values.
                // Unknown indices throw UnknownFieldException, and a repeated key overwrites its
                // earlier value.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, `FeeBreakdownPayload$$serializer`, local3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the structure once the loop has ended, which lets the format check
        // or consume whatever terminates the object.
        compositeDecoder.endStructure(descriptor)
        return RetryChargeResponse(bitMask0, local0, local1, local2, local3, local4)
    }

    override fun serialize(encoder: Encoder, value: RetryChargeResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.outcome != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.outcome)
        }
        // A null decline code or payment intent id is left out unless defaults are requested, in
        // which case the key is written with a null value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.declineCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.declineCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.paymentIntentId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.paymentIntentId)
        }
        // A non-null fee breakdown is written as a nested structure by its own serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.feeBreakdown != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, `FeeBreakdownPayload$$serializer`, value.feeBreakdown)
        }
        // already_captured is written only when it is true or when defaults are requested, so
        // false is left out under a default format.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.alreadyCaptured) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.alreadyCaptured)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

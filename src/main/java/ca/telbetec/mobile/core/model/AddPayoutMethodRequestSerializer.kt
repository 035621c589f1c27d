/*
 * Converts AddPayoutMethodRequest to and from kotlinx.serialization formats as a six-element
 * structure: a required type string at index 0 and five optional nullable strings for bank and
 * PayPal details. The addElement order in init assigns indices 0 to 5, and childSerializers,
 * deserialize and serialize all rely on those same indices. Reading records each element it sees
 * in a bitmask, which is handed to the model's constructor together with the values. Writing
 * always emits type and emits every other field only when it is non-null or the format encodes
 * defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.AddPayoutMethodRequest

@Serializable2
@OptIn(InternalSerializationApi::class)
object `AddPayoutMethodRequest$$serializer` :
    GeneratedSerializer<AddPayoutMethodRequest> {
    /**
     * Six elements, matching the six addElement calls and the six child serializers.
     */
    public override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AddPayoutMethodRequest",
            this, 6)

    init {
        descriptor.addElement("type", isOptional = false)
        descriptor.addElement("bank_name", isOptional = true)
        descriptor.addElement("account_number", isOptional = true)
        descriptor.addElement("account_holder_name", isOptional = true)
        descriptor.addElement("email", isOptional = true)
        descriptor.addElement("paypal_email", isOptional = true)
    }

    /**
     * One String serializer for the required type and five nullable ones, in element index order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable)

    public override fun deserialize(decoder: Decoder): AddPayoutMethodRequest {
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var bankName: String? = null
        var accountNumber: String? = null
        var accountHolderName: String? = null
        var email: String? = null
        var paypalEmail: String? = null
        var seenMask: Int = 0
        // In sequential mode the format guarantees all six elements in order, so each one is read
        // directly by its index.
        if (compositeDecoder.decodeSequentially()) {
            // 63 is binary 111111, marking elements 0 to 5 as read.
            seenMask = 63
            type = compositeDecoder.decodeStringElement(descriptor, 0)
            // null is the previous value because this is the first read of the element.
            bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                    String.serializer(), null)
            accountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), null)
            accountHolderName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                    String.serializer(), null)
            email = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), null)
            paypalEmail = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), null)
        } else {
            var reading: Boolean = true
            while (reading) {
                // -1 signals the end of the structure; indices 0 to 5 set bits 1, 2, 4, 8, 16 and
                // 32, and any other index throws UnknownFieldException.
                var index: Int = compositeDecoder.decodeElementIndex(descriptor)
                when(index) {
                    -1 -> reading = false
                    0 -> {
                        // For example, a payload with only type and paypal_email gives mask 1 or
                        // 32 = 33, and the other four fields are left null.
                        seenMask = seenMask or 1
                        type = compositeDecoder.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        seenMask = seenMask or 2
                        // The field's current value goes in as the previous value, so if a key
                        // repeats, the format still receives what was read before.
                        bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                String.serializer(), bankName)
                    }
                    2 -> {
                        seenMask = seenMask or 4
                        accountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                                String.serializer(), accountNumber)
                    }
                    3 -> {
                        seenMask = seenMask or 8
                        accountHolderName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                                String.serializer(), accountHolderName)
                    }
                    4 -> {
                        seenMask = seenMask or 16
                        email = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                                String.serializer(), email)
                    }
                    5 -> {
                        seenMask = seenMask or 32
                        paypalEmail = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                                String.serializer(), paypalEmail)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure once the loop or the sequential read has finished.
        compositeDecoder.endStructure(descriptor)
        // If type never appeared, bit 0 of seenMask is clear and type is passed as null; the
        // constructor receives the mask alongside the possibly null values.
        return AddPayoutMethodRequest(seen1 = seenMask,
                type = type, bankName = bankName, accountNumber = accountNumber,
                accountHolderName = accountHolderName, email = email, paypalEmail = paypalEmail)
    }

    public override fun serialize(encoder: Encoder,
            value: AddPayoutMethodRequest) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Required element, always written.
        compositeEncoder.encodeStringElement(descriptor, 0, value.type)
        // With default settings a null bankName is omitted; if the format encodes defaults, the
        // null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.bankName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                    String.serializer(), value.bankName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.accountNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), value.accountNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.accountHolderName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3,
                    String.serializer(), value.accountHolderName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), value.email)
        }
        // The same rule applies to paypal_email, the last index, 5.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.paypalEmail != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), value.paypalEmail)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

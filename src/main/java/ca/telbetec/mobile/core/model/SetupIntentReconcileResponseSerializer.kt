// The plugin-published serializers and descriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.SetupIntentReconcileResponse

@Serializable2
object `SetupIntentReconcileResponse$$serializer` : GeneratedSerializer<SetupIntentReconcileResponse> {
    /**
     * All five elements are optional, and their order sets the indices 0 to 4. reconciled is index
     * 1, between agreement_id and the three status strings.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SetupIntentReconcileResponse", this, 5).also {
        it.addElement("agreement_id", true)
        it.addElement("reconciled", true)
        it.addElement("provider_status", true)
        it.addElement("agreement_status", true)
        it.addElement("payment_status", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // reconciled uses the boolean serializer and the other four use the string serializer.
        // This order must match the descriptor's element order.
        return arrayOf(stringSerializer, BooleanSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): SetupIntentReconcileResponse {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        var agreementId: String? = null
        var providerStatus: String? = null
        var agreementStatus: String? = null
        var paymentStatus: String? = null
        // reconciled starts as false, so it still has a value when its element is absent. The
        // string locals stay null in that case and are passed to the constructor as they are,
        // together with the mask.
        var reconciled = false
        var seen: Int
        // In the in-order path, all five elements are read by index and the mask is set to 31.
        if (c.decodeSequentially()) {
            agreementId = c.decodeStringElement(descriptor, 0)
            reconciled = c.decodeBooleanElement(descriptor, 1)
            providerStatus = c.decodeStringElement(descriptor, 2)
            agreementStatus = c.decodeStringElement(descriptor, 3)
            paymentStatus = c.decodeStringElement(descriptor, 4)
            seen = 31
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // In the out-of-order path, each index sets its bit: agreement id 1, reconciled 2,
                // provider status 4, agreement status 8 and payment status 16. An index of -1
                // stops the loop, and any other index throws UnknownFieldException.
                when (val index = c.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        agreementId = c.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        reconciled = c.decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        providerStatus = c.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        agreementStatus = c.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        paymentStatus = c.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the constructor runs, so the decoder finishes the object
        // first.
        c.endStructure(descriptor)
        // The constructor takes the mask, then the four strings, with reconciled last. This
        // differs from the descriptor, where reconciled is index 1, so any new argument must
        // follow the constructor's order. For example, input with only agreement_id and reconciled
        // gives a mask of 1 or 2 = 3.
        return SetupIntentReconcileResponse(seen, agreementId, providerStatus, agreementStatus, paymentStatus, reconciled)
    }

    override fun serialize(encoder: Encoder, value: SetupIntentReconcileResponse) {
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        val encodeAgreementId = c.shouldEncodeElementDefault(descriptor, 0)
        val agreementId = value.agreementId
        // Each string is written when the format asks for defaults or when it differs from the
        // literal it is compared to here. Otherwise its key is left out.
        if (encodeAgreementId || agreementId != "") {
            c.encodeStringElement(descriptor, 0, agreementId)
        }
        val encodeReconciled = c.shouldEncodeElementDefault(descriptor, 1)
        val reconciled = value.reconciled
        // reconciled is written only when it is true or when the format asks for defaults. With
        // defaults off, false is omitted, and decoding that output with this serializer leaves the
        // local at its starting false.
        if (encodeReconciled || reconciled) {
            c.encodeBooleanElement(descriptor, 1, reconciled)
        }
        val encodeProviderStatus = c.shouldEncodeElementDefault(descriptor, 2)
        val providerStatus = value.providerStatus
        if (encodeProviderStatus || providerStatus != "") {
            c.encodeStringElement(descriptor, 2, providerStatus)
        }
        val encodeAgreementStatus = c.shouldEncodeElementDefault(descriptor, 3)
        val agreementStatus = value.agreementStatus
        if (encodeAgreementStatus || agreementStatus != "") {
            c.encodeStringElement(descriptor, 3, agreementStatus)
        }
        val encodePaymentStatus = c.shouldEncodeElementDefault(descriptor, 4)
        val paymentStatus = value.paymentStatus
        if (encodePaymentStatus || paymentStatus != "") {
            c.encodeStringElement(descriptor, 4, paymentStatus)
        }
        c.endStructure(descriptor)
    }
}

/*
 * Converts a CheckoutResponse to and from kotlinx.serialization formats across seven optional
 * elements, handing the nested charge and agreement objects to HourlyChargeOutcomeSerializer and
 * AgreementBillingViewSerializer. Encoding leaves out each element that holds its resting value
 * unless the format asks for defaults: "" for the two strings, false for final and null for the
 * rest. Decoding starts each local at that same resting value, so an omitted element comes back
 * unchanged and no element is required. Indexes 0 to 6 link the descriptor, childSerializers,
 * serialize and deserialize, and they must stay aligned.
 */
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
import app.model.AgreementBillingView
import model.CheckoutResponse
import app.model.HourlyChargeOutcome

// Serializer for CheckoutResponse; every element is optional.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CheckoutResponseSerializer : GeneratedSerializer<CheckoutResponse> {
    /**
     * All seven elements are flagged optional with true, so none is checked for presence after
     * decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CheckoutResponse", this, 7).apply {
            addElement("checkout_id", true)
            addElement("session_id", true)
            addElement("duration_minutes", true)
            addElement("checked_out_at", true)
            addElement("final", true)
            addElement("charge", true)
            addElement("agreement", true)
        }

    /**
     * Entries 0, 3 and 4 are non-nullable because those properties are written with
     * encodeStringElement and encodeBooleanElement. Entries 5 and 6 wrap the nested serializers in
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer(),
        Boolean.serializer(),
        HourlyChargeOutcomeSerializer.nullable,
        AgreementBillingViewSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: CheckoutResponse) {
        encoder.encodeStructure(descriptor) {
            // Elements equal to their defaults are skipped unless the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.checkoutId != "") {
                // An empty checkoutId counts as the resting value. For example, checkoutId = ""
                // with defaults off writes no checkout_id key.
                encodeStringElement(descriptor, 0, value.checkoutId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.sessionId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sessionId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.durationMinutes != null) {
                encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.durationMinutes)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.checkedOutAt != "") {
                // The same empty-string test as checkout_id applies, so a blank checkedOutAt is
                // left out and decodes back to "".
                encodeStringElement(descriptor, 3, value.checkedOutAt)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.isFinal) {
                // Only true is written by default. For example, isFinal = false leaves out final,
                // and decoding then keeps the local at false.
                encodeBooleanElement(descriptor, 4, value.isFinal)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.charge != null) {
                // The nested object is written by its own serializer. A null charge is written
                // only when defaults are requested.
                encodeNullableSerializableElement(descriptor, 5, HourlyChargeOutcomeSerializer, value.charge)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.agreement != null) {
                encodeNullableSerializableElement(descriptor, 6, AgreementBillingViewSerializer, value.agreement)
            }
        }
    }

    /**
     * These locals hold the same resting values that serialize skips. Changing one set without the
     * other would make an omitted element decode to a different value than was encoded.
     */
    override fun deserialize(decoder: Decoder): CheckoutResponse {
        var checkoutId: String = ""
        var sessionId: String? = null
        var durationMinutes: Long? = null
        var checkedOutAt: String = ""
        var isFinal: Boolean = false
        var charge: HourlyChargeOutcome? = null
        var agreement: AgreementBillingView? = null
        decoder.decodeStructure(descriptor) {
            // Sequential formats read all seven elements in index order, and the nested elements
            // get no previous value.
            if (decodeSequentially()) {
                checkoutId = decodeStringElement(descriptor, 0)
                sessionId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                durationMinutes = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
                checkedOutAt = decodeStringElement(descriptor, 3)
                isFinal = decodeBooleanElement(descriptor, 4)
                charge = decodeNullableSerializableElement(descriptor, 5, HourlyChargeOutcomeSerializer, null)
                agreement = decodeNullableSerializableElement(descriptor, 6, AgreementBillingViewSerializer, null)
            } else {
                loop@ while (true) {
                    // Element order is free here, and a repeated key overwrites the local. For
                    // charge and agreement, the current object is handed to the nested serializer
                    // as the previous value. Unknown indexes throw UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> checkoutId = decodeStringElement(descriptor, 0)
                        1 -> sessionId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), sessionId)
                        2 -> durationMinutes = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), durationMinutes)
                        3 -> checkedOutAt = decodeStringElement(descriptor, 3)
                        4 -> isFinal = decodeBooleanElement(descriptor, 4)
                        5 -> charge = decodeNullableSerializableElement(descriptor, 5, HourlyChargeOutcomeSerializer, charge)
                        6 -> agreement = decodeNullableSerializableElement(descriptor, 6, AgreementBillingViewSerializer, agreement)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Every property is filled from a local. Empty input therefore gives empty checkoutId and
        // checkedOutAt, isFinal false, and null for the other four.
        return CheckoutResponse(
            checkoutId = checkoutId,
            sessionId = sessionId,
            durationMinutes = durationMinutes,
            checkedOutAt = checkedOutAt,
            isFinal = isFinal,
            charge = charge,
            agreement = agreement,
        )
    }
}

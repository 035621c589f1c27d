/*
 * Converts AgreementPayment to and from a structured format as four optional nullable string
 * elements: status, paid_at, charge_status and recovery_action, at indices 0 to 3. The descriptor
 * fixes the serial names and the index order. childSerializers lists one nullable string
 * serializer per index in that same order, and serialize and deserialize both address elements by
 * those indices, so all three must change together. serialize skips an element whose value is null
 * unless the format asks for defaults, and deserialize leaves any element it does not read as
 * null.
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
import app.model.AgreementPayment

/**
 * Serializer for [AgreementPayment]. Null fields are written only when the format asks for defaults.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementPayment$$serializer` : GeneratedSerializer<AgreementPayment> {
    /**
     * Passing true to addElement marks each element optional, so a decoder accepts input that
     * lacks the key and the matching constructor argument stays null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementPayment", this, 4).apply {
            addElement("status", true)
            addElement("paid_at", true)
            addElement("charge_status", true)
            addElement("recovery_action", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: AgreementPayment) {
        encoder.encodeStructure(descriptor) {
            // An element is written when it is non-null or the format asks for defaults; with
            // status null, paidAt set and defaults off, only paid_at is emitted.
            if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.paidAt != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.paidAt)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.chargeStatus != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.chargeStatus)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.recoveryAction != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.recoveryAction)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AgreementPayment = decoder.decodeStructure(descriptor) {
        var status: String? = null
        var paidAt: String? = null
        var chargeStatus: String? = null
        var recoveryAction: String? = null
        // A format that reports sequential decoding promises every element in index order, so each
        // is read once with no previous value.
        if (decodeSequentially()) {
            status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            paidAt = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            chargeStatus = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            recoveryAction = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
        } else {
            while (true) {
                // decodeElementIndex yields the index of the next element present in the input, so
                // keys may arrive in any order or be absent; a repeated key reassigns the variable
                // with the later decoded value.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    1 -> paidAt = decodeNullableSerializableElement(descriptor, 1, String.serializer(), paidAt)
                    2 -> chargeStatus = decodeNullableSerializableElement(descriptor, 2, String.serializer(), chargeStatus)
                    3 -> recoveryAction = decodeNullableSerializableElement(descriptor, 3, String.serializer(), recoveryAction)
                    // DECODE_DONE ends the structure, and any other index outside 0 to 3 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Elements not found in the input keep their initial null here.
        AgreementPayment(
            status = status,
            paidAt = paidAt,
            chargeStatus = chargeStatus,
            recoveryAction = recoveryAction,
        )
    }
}

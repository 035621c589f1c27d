/*
 * Converts AgreementScheduleClaim to and from a structured format with a single optional nullable
 * string element, helper_id, at index 0. serialize writes it only when it is non-null or the
 * format asks for defaults, and deserialize leaves it null when the key is missing.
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
import app.model.AgreementScheduleClaim

/**
 * Serializer for [AgreementScheduleClaim].
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementScheduleClaim$$serializer` : GeneratedSerializer<AgreementScheduleClaim> {
    /**
     * Passing true marks helper_id optional, so input without it is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementScheduleClaim", this, 1).apply {
            addElement("helper_id", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: AgreementScheduleClaim) {
        encoder.encodeStructure(descriptor) {
            // With helperId null and defaults off, the structure is written with no elements at
            // all.
            if (shouldEncodeElementDefault(descriptor, 0) || value.helperId != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.helperId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AgreementScheduleClaim = decoder.decodeStructure(descriptor) {
        var helperId: String? = null
        // A sequential format delivers the one element directly; otherwise the loop below reads it
        // whenever it appears.
        if (decodeSequentially()) {
            helperId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> helperId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), helperId)
                    // DECODE_DONE ends the loop, and any index other than 0 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // A missing helper_id leaves helperId null here.
        AgreementScheduleClaim(helperId = helperId)
    }
}

/*
 * Converts CreateVouchRequest values to and from kotlinx.serialization formats with two elements:
 * a required user_id at index 0 and an optional, nullable note at index 1. Decoding records which
 * of the two it read in a two-bit mask that goes to the constructor. Encoding always writes
 * user_id but writes note only when it is non-null or the format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.CreateVouchRequest

@Serializable2
object CreateVouchRequestSerializer : GeneratedSerializer<CreateVouchRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateVouchRequest", this, 2).apply {
        addElement("user_id", false)
        addElement("note", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): CreateVouchRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var userId: String
        var mask: Int
        var note: String? = null
        if (composite.decodeSequentially()) {
            userId = composite.decodeStringElement(descriptor, 0)
            note = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // 3 is bits 0 and 1 together, because this mode reads both elements.
            mask = 3
        } else {
            var decoding: Boolean = true
            var mask2: Int = 0
            // A placeholder, so userId is assigned even when user_id is absent; bit 0 stays clear
            // in that case. Input with only user_id gives mask2 = 1, with only note 2, and with
            // both 3.
            userId = ""
            while (decoding) {
                val idx: Int = composite.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> {
                        decoding = false
                    }
                    0 -> {
                        userId = composite.decodeStringElement(descriptor, 0)
                        mask2 = mask2 or 1
                    }
                    1 -> {
                        note = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, note)
                        mask2 = mask2 or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            mask = mask2
        }
        composite.endStructure(descriptor)
        // Unlike the other constructor calls in these files, the mask goes second here, between
        // userId and note, so the argument order must follow that constructor's parameters.
        return CreateVouchRequest(userId, mask, note)
    }

    override fun serialize(encoder: Encoder, value: CreateVouchRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.userId)
        // A null note is left out of the output unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.note != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.note)
        }
        output.endStructure(descriptor)
    }
}

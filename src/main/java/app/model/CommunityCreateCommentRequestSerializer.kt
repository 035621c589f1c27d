/*
 * Converts a CommunityCreateCommentRequest, made of a markdown body and an optional parent comment
 * id, to and from a two-element structure. body_md is required and always written.
 * parent_comment_id is written only when it is set or when the encoder asks for defaults.
 * deserialize records in a two-bit mask which elements arrived, then calls the constructor with
 * bodyMd first, the mask second and parentCommentId last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.CommunityCreateCommentRequest

@Serializable2
object `CommunityCreateCommentRequest$$serializer` : GeneratedSerializer<CommunityCreateCommentRequest> {
    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    /**
     * The false flag marks body_md as required and the true flag marks parent_comment_id as
     * optional; the indices 0 and 1 used below follow this order.
     */
    private val generatedDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityCreateCommentRequest", this, 2).apply {
        addElement("body_md", false)
        addElement("parent_comment_id", true)
    }

    override fun deserialize(decoder: Decoder): CommunityCreateCommentRequest {
        val descriptor = descriptor
        // Bit n of seen marks element n as present.
        var seen = 0
        var bodyMd: String? = null
        var parentCommentId: String? = null
        val composite = decoder.beginStructure(descriptor)
        // Sequential mode decodes body_md and then parent_comment_id in order, so both bits are
        // set and the mask is 3.
        if (composite.decodeSequentially()) {
            seen = 3
            bodyMd = composite.decodeStringElement(descriptor, 0)
            parentCommentId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
        } else {
            var keepReading = true
            while (keepReading) {
                when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    // For example, input with only body_md leaves parentCommentId null and seen at
                    // 1; with both keys present, seen becomes 3.
                    0 -> { bodyMd = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { parentCommentId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, parentCommentId); seen = seen or 2 }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // This constructor takes bodyMd before the mask, unlike the CommunityComment and
        // CommunityCommentsList calls that put the mask first, so the argument order must follow
        // its parameters.
        return CommunityCreateCommentRequest(bodyMd, seen, parentCommentId)
    }

    override fun serialize(encoder: Encoder, value: CommunityCreateCommentRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.bodyMd)
        // With a null parent id and defaults not encoded, the output holds only body_md.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.parentCommentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.parentCommentId)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = StringSerializer
        // Order follows the descriptor: a plain string for body_md at index 0 and a nullable
        // string for parent_comment_id at index 1.
        return arrayOf(stringSerial, stringSerial.nullable)
    }
}

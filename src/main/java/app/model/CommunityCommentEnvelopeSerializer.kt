/*
 * Converts a CommunityCommentEnvelope to and from a structure with one required element, comment,
 * whose value is handled by the CommunityComment$$serializer object. serialize always writes that
 * element. deserialize reads it either in one sequential pass or through an index loop. It records
 * in a one-bit mask whether the element arrived, then passes the mask and the possibly null
 * comment to the CommunityCommentEnvelope constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CommunityComment
import app.model.CommunityCommentEnvelope

@Serializable2
object `CommunityCommentEnvelope$$serializer` : GeneratedSerializer<CommunityCommentEnvelope> {
    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    /**
     * The descriptor holds exactly one element, so index 0 is the only index that the encode and
     * decode paths use; the false flag marks comment as not optional.
     */
    private val generatedDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityCommentEnvelope", this, 1).apply {
        addElement("comment", false)
    }

    override fun serialize(encoder: Encoder, value: CommunityCommentEnvelope) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, `CommunityComment$$serializer`, value.comment)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element descriptors are taken from this array by position, so its single entry must stay
        // the serializer used for index 0 in serialize and deserialize.
        return arrayOf(`CommunityComment$$serializer`)
    }

    override fun deserialize(decoder: Decoder): CommunityCommentEnvelope {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 of seen marks the comment as present.
        var seen = 0
        var comment: CommunityComment? = null
        // When the decoder reports sequential mode, the element is read once at index 0 and the
        // mask is set to 1 without asking the decoder for any index.
        if (composite.decodeSequentially()) {
            seen = 1
            comment = composite.decodeSerializableElement(descriptor, 0, `CommunityComment$$serializer`, null)
        } else {
            var keepReading = true
            while (keepReading) {
                when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    0 -> { comment = composite.decodeSerializableElement(descriptor, 0, `CommunityComment$$serializer`, comment); seen = seen or 1 }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        return CommunityCommentEnvelope(seen, comment)
    }
}

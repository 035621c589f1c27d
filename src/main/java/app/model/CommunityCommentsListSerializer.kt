/*
 * Converts a CommunityCommentsList, a list of comments plus a nullable next_cursor, to and from a
 * two-element structure. Both elements are optional. serialize skips comments when it equals
 * EmptyList and skips next_cursor when it is null, unless the encoder asks for defaults.
 * deserialize fills two locals, tracks which arrived in a two-bit mask, and passes the mask and
 * both values to the constructor. All three methods take the list serializer from
 * CommunityCommentsList.childSerializers at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import app.ui.compose3.EmptyList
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
import app.model.CommunityComment
import app.model.CommunityCommentsList

@Serializable2
object `CommunityCommentsList$$serializer` : GeneratedSerializer<CommunityCommentsList> {
    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    private val generatedDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityCommentsList", this, 2).apply {
        addElement("comments", true)
        addElement("next_cursor", true)
    }

    override fun serialize(encoder: Encoder, value: CommunityCommentsList) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.comments != EmptyList) {
            composite.encodeSerializableElement(descriptor, 0, CommunityCommentsList.childSerializers[0], value.comments)
        }
        // A null cursor writes no next_cursor key when the format does not encode defaults, so the
        // key appears only when a cursor is set or defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.nextCursor != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.nextCursor)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 is the list serializer and index 1 a nullable string, matching comments and
        // next_cursor in the descriptor; element descriptors are read from this array by position.
        return arrayOf(CommunityCommentsList.childSerializers[0], StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): CommunityCommentsList {
        val descriptor = descriptor
        // The array is read before beginStructure, and only entry 0 is used below.
        val local = CommunityCommentsList.childSerializers
        val composite = decoder.beginStructure(descriptor)
        // Bit n of seen marks element n as present.
        var seen = 0
        var comments: List<CommunityComment>? = null
        var nextCursor: String? = null
        if (composite.decodeSequentially()) {
            // 3 sets bits 0 and 1, since sequential mode decodes both elements in order.
            seen = 3
            comments = composite.decodeSerializableElement(descriptor, 0, local[0], null)
            nextCursor = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
        } else {
            var keepReading = true
            while (keepReading) {
                when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    // For example, input with only next_cursor leaves comments null and seen at 2,
                    // while input with both keys gives 3.
                    0 -> { comments = composite.decodeSerializableElement(descriptor, 0, local[0], comments); seen = seen or 1 }
                    1 -> { nextCursor = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, nextCursor); seen = seen or 2 }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The arguments follow constructor order, comments before nextCursor, as in the descriptor.
        return CommunityCommentsList(seen, comments, nextCursor)
    }
}

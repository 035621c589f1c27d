/*
 * Maps CommunityComment to a thirteen-element structure keyed by names such as _id, post_id and
 * reaction_counts, and builds it back. Only _id is marked required, and serialize always writes
 * it. Every other element is written only when the encoder asks for defaults or the value differs
 * from the default tested here: null, EmptyMap for reactions, or "active" for status. deserialize
 * gathers the elements into locals and tracks which arrived in a thirteen-bit mask. It then hands
 * the mask and all locals to the CommunityComment constructor. The element order in the
 * descriptor, in childSerializers and in both decode paths must agree index for index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import app.ui.compose3.EmptyMap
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
import app.model.CommunityAuthor
import app.model.CommunityComment

@Serializable2
object `CommunityComment$$serializer` : GeneratedSerializer<CommunityComment> {
    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    /**
     * The second argument of each addElement is the optional flag; every element except _id at
     * index 0 is optional.
     */
    private val generatedDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityComment", this, 13).apply {
        addElement("_id", false)
        addElement("post_id", true)
        addElement("parent_comment_id", true)
        addElement("author_id", true)
        addElement("author", true)
        addElement("body_md", true)
        addElement("body_html", true)
        addElement("body_text", true)
        addElement("created_at", true)
        addElement("edited_at", true)
        addElement("reaction_counts", true)
        addElement("my_reaction", true)
        addElement("status", true)
    }

    override fun serialize(encoder: Encoder, value: CommunityComment) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Index 0 is written with no condition, so an id is present in every encoded comment.
        composite.encodeStringElement(descriptor, 0, value.id)
        // shouldEncodeElementDefault lets the format force out values equal to the default;
        // otherwise a null postId writes no post_id key at all, and the same test guards every
        // index from 1 to 12.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.postId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.postId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.parentCommentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.parentCommentId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.authorId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.authorId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.author != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, `CommunityAuthor$$serializer`, value.author)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.bodyMd != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.bodyMd)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.bodyHtml != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.bodyHtml)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.bodyText != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.bodyText)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.createdAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.editedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.editedAt)
        }
        // Reactions are compared with EmptyMap rather than null, so a map equal to EmptyMap is
        // left out when the format does not encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.reactionCounts != EmptyMap) {
            // The map serializer comes from CommunityComment.childSerializers at index 10, the
            // same entry that deserialize and childSerializers use for this element.
            composite.encodeSerializableElement(descriptor, 10, CommunityComment.childSerializers[10], value.reactionCounts)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.myReaction != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.myReaction)
        }
        // Status is skipped only when it equals "active" and the format does not encode defaults;
        // for example, status "hidden" is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.status != "active") {
            composite.encodeStringElement(descriptor, 12, value.status)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The array must list serializers in descriptor order, because element descriptors are read
     * from it by position; entries 0 and 12 are non-nullable strings, matching _id and the
     * non-null status.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = StringSerializer
        val nullableStringSerial = stringSerial.nullable
        return arrayOf(
            stringSerial,
            nullableStringSerial,
            nullableStringSerial,
            nullableStringSerial,
            `CommunityAuthor$$serializer`.nullable,
            nullableStringSerial,
            nullableStringSerial,
            nullableStringSerial,
            nullableStringSerial,
            nullableStringSerial,
            CommunityComment.childSerializers[10],
            nullableStringSerial,
            stringSerial,
        )
    }

    override fun deserialize(decoder: Decoder): CommunityComment {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The class-level serializer array is read once here, and only its entry 10, for
        // reactions, is used below.
        val local = CommunityComment.childSerializers
        // Bit n of seen marks element n as present.
        var seen = 0
        var id: String? = null
        var postId: String? = null
        var parentId: String? = null
        var authorId: String? = null
        var author: CommunityAuthor? = null
        var bodyMd: String? = null
        var bodyHtml: String? = null
        var bodyText: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var reactions: Map<String, Int>? = null
        var myReaction: String? = null
        var status: String? = null
        if (composite.decodeSequentially()) {
            // 8191 is 2^13 - 1, with all thirteen bits set, so sequential mode marks every element
            // as present because it decodes each of them in index order.
            seen = 8191
            id = composite.decodeStringElement(descriptor, 0)
            postId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            parentId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            authorId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            author = composite.decodeNullableSerializableElement(descriptor, 4, `CommunityAuthor$$serializer`, null)
            bodyMd = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            bodyHtml = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            bodyText = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            createdAt = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            editedAt = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            reactions = composite.decodeSerializableElement(descriptor, 10, local[10], null)
            myReaction = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
            // Indices 0 and 12 are read with decodeStringElement, so in sequential mode both id
            // and status come back as non-null strings.
            status = composite.decodeStringElement(descriptor, 12)
        } else {
            var keepReading = true
            while (keepReading) {
                // decodeElementIndex returns -1 when the structure ends, and indices may arrive in
                // any order; keys absent from the input never appear, and any other index outside
                // 0 to 12 throws UnknownFieldException.
                when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    // Each branch ORs in bit 2^n for index n; for example, input holding only _id,
                    // body_md and status gives 1 + 32 + 4096 = 4129.
                    0 -> { id = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    // The current postId is passed as the previous value, and the variable takes
                    // whatever the latest read returns if the key repeats.
                    1 -> { postId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, postId); seen = seen or 2 }
                    2 -> { parentId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, parentId); seen = seen or 4 }
                    3 -> { authorId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, authorId); seen = seen or 8 }
                    4 -> { author = composite.decodeNullableSerializableElement(descriptor, 4, `CommunityAuthor$$serializer`, author); seen = seen or 16 }
                    5 -> { bodyMd = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, bodyMd); seen = seen or 32 }
                    6 -> { bodyHtml = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, bodyHtml); seen = seen or 64 }
                    7 -> { bodyText = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, bodyText); seen = seen or 128 }
                    8 -> { createdAt = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, createdAt); seen = seen or 256 }
                    9 -> { editedAt = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, editedAt); seen = seen or 512 }
                    10 -> { reactions = composite.decodeSerializableElement(descriptor, 10, local[10], reactions); seen = seen or 1024 }
                    11 -> { myReaction = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, myReaction); seen = seen or 2048 }
                    12 -> { status = composite.decodeStringElement(descriptor, 12); seen = seen or 4096 }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure runs after the loop has seen -1, closing the structure that beginStructure
        // opened.
        composite.endStructure(descriptor)
        // Locals for absent elements are still null here; the mask is passed first, alongside
        // them, and records which values were actually read.
        return CommunityComment(seen, id, postId, parentId, authorId, author, bodyMd, bodyHtml, bodyText, createdAt, editedAt, reactions, myReaction, status)
    }
}

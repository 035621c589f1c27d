/*
 * Maps CommunityPostDetail to a two-element structure: a nested post handled by
 * CommunityPostSerializer, and an optional comments list handled by
 * CommunityCommentsListSerializer. deserialize collects both elements into nullable locals,
 * through sequential reads or an index loop. It then closes the structure and checks that a post
 * was seen. serialize always writes post, but writes comments only when it is non-null or the
 * encoder asks for defaults. The indices post 0 and comments 1 must match across the descriptor,
 * both methods and the order in childSerializers.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CommunityCommentsList
import model.CommunityPost
import model.CommunityPostDetail

/**
 * Serializer for [CommunityPostDetail]: `post` is required and
 * `comments` is optional (default null).
 */
object CommunityPostDetailSerializer : GeneratedSerializer<CommunityPostDetail> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityPostDetail", this, 2).apply {
        // The false flag makes post required, while the true flag on comments lets the input omit
        // that key.
        addElement("post", false)
        addElement("comments", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommunityPostDetail {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Both locals start null, and a key that never arrives keeps its null.
        var post: CommunityPost? = null
        var comments: CommunityCommentsList? = null
        if (composite.decodeSequentially()) {
            // Post uses the non-nullable decode, while comments uses the nullable variant, so only
            // comments accepts an explicit null in the input.
            post = composite.decodeSerializableElement(desc, 0, CommunityPostSerializer, null)
            comments = composite.decodeNullableSerializableElement(
                desc,
                1,
                CommunityCommentsListSerializer,
                null,
            )
        } else {
            var cont = true
            while (cont) {
                // Keys are handled in whatever order the input lists them, and an index outside 0
                // and 1 raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // The post read so far is passed as the previous value, so a repeated
                        // "post" key is handed to the decoder together with the earlier result.
                        post = composite.decodeSerializableElement(desc, 0, CommunityPostSerializer, post)
                    }
                    1 -> {
                        comments = composite.decodeNullableSerializableElement(
                            desc,
                            1,
                            CommunityCommentsListSerializer,
                            comments,
                        )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // Only post is checked here. A missing "post" key fails with SerializationException, while a
        // missing or null "comments" yields null.
        return CommunityPostDetail(
            post ?: throw SerializationException("Field 'post' is required for type with serial name '${desc.serialName}', but it was missing"),
            comments,
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CommunityPostDetail) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, CommunityPostSerializer, value.post)
        // With defaults off and comments null, the key is left out entirely, so a detail with no
        // comments encodes only "post", and decoding turns that back into null.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.`comments` != null) {
            composite.encodeNullableSerializableElement(
                desc,
                1,
                CommunityCommentsListSerializer,
                value.`comments`,
            )
        }
        composite.endStructure(desc)
    }

    /**
     * The comments serializer is wrapped with nullable to match the element's nullable encode and
     * decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommunityPostSerializer,
            CommunityCommentsListSerializer.nullable,
        )
    }
}

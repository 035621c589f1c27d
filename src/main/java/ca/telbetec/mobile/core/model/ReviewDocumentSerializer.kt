/*
 * Converts ReviewDocument to and from a fourteen-field structure whose keys are snake_case, such
 * as `_id`, `reviewer_id` and `media_urls`. The descriptor, childSerializers, serialize and
 * deserialize all identify fields by the indexes 0 to 13 set by addElement order, so adding,
 * removing or reordering a field means editing all four in step. Nested `reviewer` and
 * `attributes` values go through the ReviewAuthor and ReviewAttributes serializers. Fields equal
 * to their defaults (null, 0 or an empty list) are skipped on output unless the format asks for
 * defaults, and on input any field that is absent takes those same defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
import app.model.ReviewAttributes
import app.model.ReviewAuthor
import app.model.ReviewDocument

/**
 * Serializer for [ReviewDocument]. All fourteen fields are optional; strings
 * and nested objects default to null, `rating` and `helpful_count` to 0 and
 * `media_urls` to an empty list.
 */
@OptIn(InternalSerializationApi::class)
object `ReviewDocument$$serializer` : GeneratedSerializer<ReviewDocument> {
    /**
     * The count 14 must equal the number of addElement calls, and the call order gives each key
     * its index, for example `rating` is 3 and `helpful_count` is 13.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ReviewDocument",
        this,
        14,
    ).apply {
        addElement("_id", isOptional = true)
        addElement("reviewer_id", isOptional = true)
        addElement("reviewee_id", isOptional = true)
        addElement("rating", isOptional = true)
        addElement("comment", isOptional = true)
        addElement("created_at", isOptional = true)
        addElement("other_user_name", isOptional = true)
        addElement("other_user_photo", isOptional = true)
        addElement("reviewer", isOptional = true)
        addElement("attributes", isOptional = true)
        addElement("response", isOptional = true)
        addElement("response_at", isOptional = true)
        addElement("media_urls", isOptional = true)
        addElement("helpful_count", isOptional = true)
    }

    /**
     * Each field's default test here must match the start value that deserialize gives its local.
     * That keeps an omitted field reading back unchanged.
     */
    override fun serialize(encoder: Encoder, value: ReviewDocument) {
        // A field holding its default is written only when the format asks for defaults.
        // `media_urls` counts as default when it equals an empty list.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.reviewerId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.reviewerId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.revieweeId != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.revieweeId)
            }
            // The two Int fields are non-null, so 0 acts as their default. A review with rating 0
            // is written only when the format asks for defaults, and it still reads back as 0
            // because rating starts at 0.
            if (shouldEncodeElementDefault(descriptor, 3) || value.rating != 0) {
                encodeIntElement(descriptor, 3, value.rating)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.comment != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.comment)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.createdAt)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.otherUserName != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.otherUserName)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.otherUserPhoto != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.otherUserPhoto)
            }
            // The nested author is written through its own serializer, so its null fields are
            // omitted by that serializer's own rules.
            if (shouldEncodeElementDefault(descriptor, 8) || value.reviewer != null) {
                encodeNullableSerializableElement(descriptor, 8, `ReviewAuthor$$serializer`, value.reviewer)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.attributes != null) {
                encodeNullableSerializableElement(descriptor, 9, `ReviewAttributes$$serializer`, value.attributes)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.response != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.response)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.responseAt != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.responseAt)
            }
            // The identity test `!==` first catches the shared empty-list instance cheaply. The
            // equality test `!=` then catches any other empty list, so an empty list built
            // elsewhere is also skipped. Because `&&` binds tighter than `||`, the list is written
            // when defaults are requested or when it has at least one element.
            if (shouldEncodeElementDefault(descriptor, 12) || value.mediaUrls !== emptyList<String>() && value.mediaUrls != emptyList<String>()) {
                encodeSerializableElement(descriptor, 12, ListSerializer(String.serializer()), value.mediaUrls)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.helpfulCount != 0) {
                encodeIntElement(descriptor, 13, value.helpfulCount)
            }
        }
    }

    /**
     * Entry i must be the serializer for element i. Indexes 3, 12 and 13 are non-nullable because
     * their properties are Int and List<String>.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,        // 0: _id
        String.serializer().nullable,        // 1: reviewer_id
        String.serializer().nullable,        // 2: reviewee_id
        Int.serializer(),                    // 3: rating
        String.serializer().nullable,        // 4: comment
        String.serializer().nullable,        // 5: created_at
        String.serializer().nullable,        // 6: other_user_name
        String.serializer().nullable,        // 7: other_user_photo
        `ReviewAuthor$$serializer`.nullable, // 8: reviewer
        `ReviewAttributes$$serializer`.nullable, // 9: attributes
        String.serializer().nullable,        // 10: response
        String.serializer().nullable,        // 11: response_at
        ListSerializer(String.serializer()), // 12: media_urls (List<String>)
        Int.serializer(),                    // 13: helpful_count
    )

    /**
     * Each local starts at the default that serialize treats as omittable. For example, input
     * holding only {"rating":5} gives rating 5, helpfulCount 0, an empty mediaUrls and null
     * everywhere else.
     */
    override fun deserialize(decoder: Decoder): ReviewDocument {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var reviewerId: String? = null
            var revieweeId: String? = null
            var rating: Int = 0
            var comment: String? = null
            var createdAt: String? = null
            var otherUserName: String? = null
            var otherUserPhoto: String? = null
            var reviewer: ReviewAuthor? = null
            var attributes: ReviewAttributes? = null
            var response: String? = null
            var responseAt: String? = null
            var mediaUrls: List<String> = emptyList()
            var helpfulCount: Int = 0
            // Formats that report true promise all fourteen elements in declared order, so each
            // one is read by position. JSON reports false and uses the loop below.
            if (decodeSequentially()) {
                id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                reviewerId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                revieweeId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                // Int elements are read directly with no previous value, unlike the object-typed
                // fields.
                rating = decodeIntElement(descriptor, 3)
                comment = decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
                createdAt = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                otherUserName = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
                otherUserPhoto = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
                reviewer = decodeNullableSerializableElement(descriptor, 8, `ReviewAuthor$$serializer`, null)
                attributes = decodeNullableSerializableElement(descriptor, 9, `ReviewAttributes$$serializer`, null)
                response = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
                responseAt = decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
                // A null previous value is passed here because this branch reads the list only
                // once.
                mediaUrls = decodeSerializableElement(descriptor, 12, ListSerializer(String.serializer()), null)
                helpfulCount = decodeIntElement(descriptor, 13)
            } else {
                // Reads elements until DECODE_DONE, in any order. An index outside 0–13 throws
                // UnknownFieldException. Each object-typed field passes its current value as the
                // previous value, and a repeated key replaces what was read before.
                loop@ while (true) {
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        1 -> reviewerId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), reviewerId)
                        2 -> revieweeId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), revieweeId)
                        // A rating that is absent keeps 0, which cannot be told apart from an
                        // explicit 0.
                        3 -> rating = decodeIntElement(descriptor, 3)
                        4 -> comment = decodeNullableSerializableElement(descriptor, 4, String.serializer(), comment)
                        5 -> createdAt = decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
                        6 -> otherUserName = decodeNullableSerializableElement(descriptor, 6, String.serializer(), otherUserName)
                        7 -> otherUserPhoto = decodeNullableSerializableElement(descriptor, 7, String.serializer(), otherUserPhoto)
                        8 -> reviewer = decodeNullableSerializableElement(descriptor, 8, `ReviewAuthor$$serializer`, reviewer)
                        9 -> attributes = decodeNullableSerializableElement(descriptor, 9, `ReviewAttributes$$serializer`, attributes)
                        10 -> response = decodeNullableSerializableElement(descriptor, 10, String.serializer(), response)
                        11 -> responseAt = decodeNullableSerializableElement(descriptor, 11, String.serializer(), responseAt)
                        // The current list, initially empty, is passed as the previous value for
                        // the list serializer.
                        12 -> mediaUrls = decodeSerializableElement(descriptor, 12, ListSerializer(String.serializer()), mediaUrls)
                        13 -> helpfulCount = decodeIntElement(descriptor, 13)
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }
            // Every property is passed by name, so changing the constructor's parameter order does
            // not silently swap fields.
            ReviewDocument(
                id = id,
                reviewerId = reviewerId,
                revieweeId = revieweeId,
                rating = rating,
                comment = comment,
                createdAt = createdAt,
                otherUserName = otherUserName,
                otherUserPhoto = otherUserPhoto,
                reviewer = reviewer,
                attributes = attributes,
                response = response,
                responseAt = responseAt,
                mediaUrls = mediaUrls,
                helpfulCount = helpfulCount,
            )
        }
    }
}

/*
 * Converts ReviewEditRequest to and from a three-field structure keyed `comment`, `rating` and
 * `attributes`. The descriptor fixes those names at indexes 0 to 2, childSerializers lists their
 * nullable serializers in the same order, and serialize and deserialize use the same indexes.
 * Every field defaults to null, so with defaults off only the fields that are set are written. On
 * input, a field that is absent and one sent as explicit null both give null.
 */
package ca.telbetec.mobile.core.model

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
import app.model.ReviewAttributes
import model.ReviewEditRequest

/**
 * Serializer for [ReviewEditRequest]: three optional, nullable fields
 * (comment, rating, attributes).
 */
@OptIn(InternalSerializationApi::class)
object `ReviewEditRequest$$serializer` : GeneratedSerializer<ReviewEditRequest> {
    /**
     * The count 3 must equal the number of addElement calls. The call order sets the indexes that
     * the rest of this serializer relies on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ReviewEditRequest",
        this,
        3,
    ).apply {
        addElement("comment", isOptional = true)
        addElement("rating", isOptional = true)
        addElement("attributes", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ReviewEditRequest) {
        // A field holding its default (null) is written only when the format asks for defaults.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.comment != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.comment)
            }
            // Unlike ReviewDocument, rating here is Int?, so null rather than 0 marks it as unset
            // and it goes through the nullable Int serializer.
            if (shouldEncodeElementDefault(descriptor, 1) || value.rating != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.rating)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.attributes != null) {
                encodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, value.attributes)
            }
        }
    }

    /**
     * The order must match the descriptor: String for comment, Int for rating, ReviewAttributes
     * for attributes, each nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        `ReviewAttributes$$serializer`.nullable,
    )

    /**
     * All three locals start as null, so a request carrying only {"rating":4} gives comment and
     * attributes as null and rating as 4.
     */
    override fun deserialize(decoder: Decoder): ReviewEditRequest {
        return decoder.decodeStructure(descriptor) {
            var comment: String? = null
            var rating: Int? = null
            var attributes: ReviewAttributes? = null
            // Sequential formats supply all three elements in order and are read by position. The
            // other branch handles formats that name fields in any order.
            if (decodeSequentially()) {
                comment = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                rating = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
                attributes = decodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, null)
            } else {
                // Loops until DECODE_DONE. An index other than 0, 1 or 2 throws
                // UnknownFieldException, and a field that appears twice keeps the last value read.
                loop@ while (true) {
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> comment = decodeNullableSerializableElement(descriptor, 0, String.serializer(), comment)
                        1 -> rating = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), rating)
                        2 -> attributes = decodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, attributes)
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }
            // Fields are passed by name, so each decoded local reaches its matching property
            // whatever the constructor's parameter order.
            ReviewEditRequest(comment = comment, rating = rating, attributes = attributes)
        }
    }
}

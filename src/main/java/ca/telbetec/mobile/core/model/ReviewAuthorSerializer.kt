/*
 * Converts ReviewAuthor to and from a two-field structure keyed `display_name` and `photo_url`,
 * for any kotlinx.serialization format. The descriptor fixes the element names and their indexes 0
 * and 1. childSerializers supplies the nullable String serializers in that same order, and
 * serialize and deserialize address each field by the same indexes, so all four must change
 * together. Null fields are left out of the output unless the format asks for defaults, and a
 * field that is absent or null reads back as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.model.ReviewAuthor

/**
 * Serializer for [ReviewAuthor]. Both fields (`display_name`, `photo_url`)
 * are optional and nullable.
 */
@OptIn(InternalSerializationApi::class)
object `ReviewAuthor$$serializer` : GeneratedSerializer<ReviewAuthor> {
    /**
     * The count 2 sizes the descriptor's element storage and must equal the number of addElement
     * calls below. Each element's index is its position in that call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ReviewAuthor",
        this,
        2,
    ).apply {
        addElement("display_name", isOptional = true)
        addElement("photo_url", isOptional = true)
    }

    /**
     * Each check reads as "write the field if the format wants defaults, or if the value is not
     * null", so with defaults off an author with only a photo becomes {"photo_url":…} in JSON.
     */
    override fun serialize(encoder: Encoder, value: ReviewAuthor) {
        // A field holding its default (null) is written only when the format asks for defaults.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.displayName != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.displayName)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.photoUrl != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.photoUrl)
            }
        }
    }

    /**
     * Position i must hold the serializer for element i of the descriptor. Both are nullable
     * because serialize and deserialize treat each field as String?.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Both fields start as null, so a missing field and an explicit null give the same result.
     */
    override fun deserialize(decoder: Decoder): ReviewAuthor {
        return decoder.decodeStructure(descriptor) {
            var displayName: String? = null
            var photoUrl: String? = null
            // A format that reports true here promises every element in declared order, so both
            // fields are read by position with no index lookup. JSON reports false and goes
            // through the loop instead.
            if (decodeSequentially()) {
                displayName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                photoUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            } else {
                // Reads until DECODE_DONE, taking fields in whatever order the input gives. An
                // index other than 0 or 1 throws UnknownFieldException. A field reported twice
                // overwrites its earlier value.
                loop@ while (true) {
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> displayName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), displayName)
                        1 -> photoUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer(), photoUrl)
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }
            ReviewAuthor(displayName = displayName, photoUrl = photoUrl)
        }
    }
}

/*
 * Converts AgreementReview to and from a structured format with four optional elements: _id,
 * rating and comment as nullable values, and media_urls as a list of strings. The list serializer
 * comes from index 3 of AgreementReview.childSerializers, which is read both by childSerializers
 * and through the mediaUrlsSerializer property that serialize and deserialize use, so that table
 * entry must serialize a List of String. The nullable elements are skipped when null and the list
 * when empty, unless the format asks for defaults, and deserialize restores those same defaults.
 */
package ca.telbetec.mobile.core.model

import P8.d_2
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
import model.AgreementReview

/**
 * Serializer for [AgreementReview].
 * `media_urls` is written only when it differs from the empty default or the format asks for defaults.
 */
@d_2
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementReview$$serializer` : GeneratedSerializer<AgreementReview> {
    // The list serializer is taken from the model's shared element serializer table.
    @Suppress("UNCHECKED_CAST")
    private val mediaUrlsSerializer: KSerializer<List<String>>
        get() = AgreementReview.childSerializers[3] as KSerializer<List<String>>

    /**
     * The element indices 0 to 3 set here are the ones that serialize, deserialize and
     * childSerializers address; true marks each element optional, so a missing key is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementReview", this, 4).apply {
            addElement("_id", true)
            addElement("rating", true)
            addElement("comment", true)
            addElement("media_urls", true)
        }

    /**
     * The order must match the descriptor indices; rating uses a nullable Int serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        AgreementReview.childSerializers[3],
    )

    override fun serialize(encoder: Encoder, value: AgreementReview) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.rating != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.rating)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.comment != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.comment)
            }
            // The list is compared by content with an empty list, so listOf("a") is written while
            // any empty list is left out when defaults are off, matching the emptyList fallback in
            // deserialize.
            if (shouldEncodeElementDefault(descriptor, 3) || value.mediaUrls != emptyList<String>()) {
                encodeSerializableElement(descriptor, 3, mediaUrlsSerializer, value.mediaUrls)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AgreementReview = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var rating: Int? = null
        var comment: String? = null
        var mediaUrls: List<String>? = null
        if (decodeSequentially()) {
            id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            rating = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            comment = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            // media_urls is read with the non-nullable element call, unlike the three elements
            // before it.
            mediaUrls = decodeSerializableElement(descriptor, 3, mediaUrlsSerializer, null)
        } else {
            while (true) {
                // Keys may arrive in any order or be missing; each present key reassigns its
                // variable, DECODE_DONE ends the loop and any other index raises
                // UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    1 -> rating = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), rating)
                    2 -> comment = decodeNullableSerializableElement(descriptor, 2, String.serializer(), comment)
                    3 -> mediaUrls = decodeSerializableElement(descriptor, 3, mediaUrlsSerializer, mediaUrls)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        AgreementReview(
            id = id,
            rating = rating,
            comment = comment,
            mediaUrls = mediaUrls ?: emptyList(),
        )
    }
}

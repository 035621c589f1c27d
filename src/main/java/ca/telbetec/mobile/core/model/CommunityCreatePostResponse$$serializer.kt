/*
 * Converts a post-creation response, holding the created post and an optional streak, to and from
 * kotlinx.serialization formats. The descriptor names two elements: post is required and streak is
 * optional. serialize always writes post, and writes streak only when it is non-null or the format
 * forces defaults. deserialize reads in order or by index and records each read in a two-bit mask,
 * which it hands to the constructor. Both elements delegate to the CommunityPost and
 * CommunityStreak serializers in this package.
 */
package ca.telbetec.mobile.core.model

import annotations.GeneratedSerializerMarker
import app.model.CommunityCreatePostResponse
import app.model.CommunityPost
import app.model.CommunityStreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@GeneratedSerializerMarker
object `CommunityCreatePostResponse$$serializer` : GeneratedSerializer<CommunityCreatePostResponse> {
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * Index 0 is post and index 1 is streak, and both methods and childSerializers use the same
     * numbering.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityCreatePostResponse", this, 2).apply {
        addElement("post", false)
        addElement("streak", true)
    }

    override fun serialize(encoder: Encoder, value: CommunityCreatePostResponse) {
        val descriptor = pluginDescriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // post has no default check, so it is written on every call.
        compositeEncoder.encodeSerializableElement(descriptor, 0, `CommunityPost$$serializer`, value.post)
        val shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        // A null streak is left out unless the format forces defaults.
        if (shouldEncodeElementDefault2 || value.streak != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, `CommunityStreak$$serializer`, value.streak)

        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommunityCreatePostResponse {
        val descriptor = pluginDescriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var mask: Int
        var streak: CommunityStreak?
        var post: CommunityPost?
        if (compositeDecoder.decodeSequentially()) {
            post = compositeDecoder.decodeSerializableElement(descriptor, 0, `CommunityPost$$serializer`, null)
            streak = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, `CommunityStreak$$serializer`, null)
            // 3 sets both bits, because both elements were read.
            mask = 3
        } else {
            var decoding = true
            mask = 0
            // The null placeholders stand for elements not yet seen; the mask records which ones
            // arrive.
            streak = null
            post = null
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // Any post already read is passed as the previous value if the key
                        // repeats.
                        post = compositeDecoder.decodeSerializableElement(descriptor, 0, `CommunityPost$$serializer`, post)
                        mask = mask or 1
                    }
                    1 -> {
                        streak = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, `CommunityStreak$$serializer`, streak)
                        mask = mask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask tells the constructor which of the two elements were present in the input.
        return CommunityCreatePostResponse(mask, post, streak)
    }

    /**
     * The order matches descriptor indexes 0 and 1, and only streak is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(`CommunityPost$$serializer`, `CommunityStreak$$serializer`.nullable)
}

/*
 * Converts a response that carries a list of draft posts to and from kotlinx.serialization
 * formats, using a single optional element named drafts. serialize writes the list only when it
 * differs from Defaults.EmptyList or the format forces defaults. deserialize reads it directly or
 * through the index loop and sets one mask bit when it is present. The list serializer comes from
 * slot 0 of the class's serializers array and is cast to a list of CommunityPost in every place it
 * is used.
 */
package ca.telbetec.mobile.core.model

import annotations.GeneratedSerializerMarker
import app.model.CommunityDraftsResponse
import app.model.CommunityPost
import app.ui.compose3.Defaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@GeneratedSerializerMarker
object `CommunityDraftsResponse$$serializer` : GeneratedSerializer<CommunityDraftsResponse> {
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * One element, marked optional, so input without drafts still decodes, with the mask bit left
     * clear.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityDraftsResponse", this, 1).apply {
        addElement("drafts", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityDraftsResponse) {
        val descriptor = pluginDescriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Slot 0 holds the serializer for the drafts list.
        val defaultSerializer = CommunityDraftsResponse.serializers
        val shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // When drafts equals Defaults.EmptyList it is omitted, unless the format forces defaults.
        if (shouldEncodeElementDefault || value.drafts != Defaults.EmptyList) compositeEncoder.encodeSerializableElement(descriptor, 0, defaultSerializer[0] as KSerializer<List<CommunityPost>>, value.drafts)

        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CommunityDraftsResponse {
        val descriptor = pluginDescriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var mask: Int
        val defaultSerializer = CommunityDraftsResponse.serializers
        var drafts: List<CommunityPost>?
        if (compositeDecoder.decodeSequentially()) {
            drafts = compositeDecoder.decodeSerializableElement(descriptor, 0, defaultSerializer[0] as KSerializer<List<CommunityPost>>, null)
            mask = 1
        } else {
            var decoding = true
            mask = 0
            // If the loop ends without finding index 0, drafts stays null and the mask stays 0.
            drafts = null
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // A repeated drafts key passes the earlier list as the previous value.
                        drafts = compositeDecoder.decodeSerializableElement(descriptor, 0, defaultSerializer[0] as KSerializer<List<CommunityPost>>, drafts)
                        mask = mask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask, either 0 or 1, tells the constructor whether drafts was present.
        return CommunityDraftsResponse(mask, drafts)
    }

    /**
     * This slot 0 serializer must be the same one serialize and deserialize cast for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommunityDraftsResponse.serializers[0])
}

/*
 * Reads and writes CommunityReactionRequest as a structure with one required string element,
 * "emoji". Decoding reads that element with decodeStringElement, either directly in sequential
 * mode or through an index loop that ends at DECODE_DONE. It then closes the structure and builds
 * the request. Encoding writes the one string between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CommunityReactionRequest

object CommunityReactionRequestSerializer : GeneratedSerializer<CommunityReactionRequest> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityReactionRequest", this, 1).apply {
        // The false flag marks emoji as required, so there is no default for it.
        addElement("emoji", false)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommunityReactionRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // The local stays null until the key is read, and that null is what the final check
        // detects.
        var `emojiLocal`: String? = null
        if (composite.decodeSequentially()) {
            // Sequential mode gives elements in descriptor order, so index 0 is read without
            // asking for an index.
            `emojiLocal` = composite.decodeStringElement(desc, 0)
        } else {
            var cont = true
            while (cont) {
                // A repeated "emoji" key simply overwrites the local, so the last value wins; any
                // other index raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        `emojiLocal` = composite.decodeStringElement(desc, 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // A missing "emoji" key leaves the local null, and this throws MissingFieldException.
        return CommunityReactionRequest(`emojiLocal` ?: throw MissingFieldException("emoji", desc.serialName))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CommunityReactionRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The emoji is always written, with no default check.
        composite.encodeStringElement(desc, 0, value.`emoji`)
        composite.endStructure(desc)
    }

    /**
     * The single entry matches element index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }
}

/*
 * Converts CommunityPollVoteRequest to and from a structure with one required element,
 * "option_ids", which holds a list of strings. To decode, deserialize opens the structure and
 * reads that element, either in a single sequential read or through an index loop that ends at
 * DECODE_DONE. It then closes the structure and builds the request. To encode, serialize writes
 * the same element between beginStructure and endStructure. The descriptor, the shared list
 * serializer and childSerializers must all agree that the list sits at element index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CommunityPollVoteRequest

object CommunityPollVoteRequestSerializer : GeneratedSerializer<CommunityPollVoteRequest> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityPollVoteRequest", this, 1).apply {
        // Required: if the key never arrives, the local stays null and deserialize throws
        // MissingFieldException.
        addElement("option_ids", false)
    }

    /**
     * One list serializer instance is reused by deserialize, serialize and childSerializers, so
     * all three agree on the element type.
     */
    private val `optionIdsSerializer` = ListSerializer(String.serializer())

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommunityPollVoteRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var `optionIdsLocal`: List<String>? = null
        // In sequential mode the decoder delivers elements in descriptor order, so index 0 is read
        // directly and no index loop is needed.
        if (composite.decodeSequentially()) {
            `optionIdsLocal` = composite.decodeSerializableElement(desc, 0, optionIdsSerializer, null)
        } else {
            var cont = true
            while (cont) {
                // The loop takes keys in input order; any index other than 0 raises
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        `optionIdsLocal` = composite.decodeSerializableElement(desc, 0, optionIdsSerializer, `optionIdsLocal`)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the null check, so it ends cleanly even when the missing
        // list then raises MissingFieldException.
        composite.endStructure(desc)
        return CommunityPollVoteRequest(`optionIdsLocal` ?: throw MissingFieldException("option_ids", desc.serialName))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CommunityPollVoteRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The list is required, so it is written every time with no default check.
        composite.encodeSerializableElement(desc, 0, optionIdsSerializer, value.`optionIds`)
        composite.endStructure(desc)
    }

    /**
     * Entries follow descriptor index order, one for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            optionIdsSerializer,
        )
    }
}

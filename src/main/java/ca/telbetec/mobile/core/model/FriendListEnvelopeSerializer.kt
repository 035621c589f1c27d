/*
 * Converts FriendListEnvelope to and from a structure with two optional elements, friends and
 * count, where an absent element falls back to an empty list or 0. The list serializer is not
 * built here but taken from FriendListEnvelope.childSerializers[0], which childSerializers,
 * deserialize and serialize all use and cast to KSerializer<List<String>>. Serialize leaves out an
 * element equal to its default unless the encoder asks for defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.FriendListEnvelope

@Serializable2
@OptIn(InternalSerializationApi::class)
object FriendListEnvelopeSerializer : GeneratedSerializer<FriendListEnvelope> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.FriendListEnvelope", this, 2).apply {
            addElement("friends", true)
            addElement("count", true)
        }
    /**
     * The order must match the descriptor: index 0 is the friends list and index 1 is the count.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FriendListEnvelope.childSerializers[0],
        Int.serializer())
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FriendListEnvelope {
        val composite = decoder.beginStructure(descriptor)
        // the serializer of the friends list is kept by the model class
        val friendsSerializer = FriendListEnvelope.childSerializers[0] as KSerializer<List<String>>
        val seq = composite.decodeSequentially()
        var f0: List<String>? = null
        var f1: Int? = null
        if (seq) {
            f0 = composite.decodeSerializableElement(descriptor, 0, friendsSerializer, null)
            f1 = composite.decodeIntElement(descriptor, 1)
        } else {
            var idx = -1
            var local0: List<String>? = null
            var local1: Int = 0
            var local1Isset = false
            while (true) {
                idx = composite.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing local0 as the previous value hands the serializer the list
                        // already read if the friends key appears again.
                        local0 = composite.decodeSerializableElement(descriptor, 0, friendsSerializer, local0)
                    }
                    1 -> {
                        local1 = composite.decodeIntElement(descriptor, 1)
                        local1Isset = true
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
            f0 = local0
            // An unread count stays null here and becomes 0 below; friends needs no flag because
            // its absence already leaves null.
            f1 = if (local1Isset) local1 else null
        }
        composite.endStructure(descriptor)
        // Example: input {"count": 3} gives friends = [] and count = 3.
        return FriendListEnvelope(friends = f0 ?: emptyList(), count = f1 ?: 0)
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FriendListEnvelope) {
        val output = encoder.beginStructure(descriptor)
        // With defaults not requested, an envelope with no friends and count 0 is written as an
        // empty structure, such as {} in JSON, and deserialize turns that back into the same
        // values.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.friends != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 0, FriendListEnvelope.childSerializers[0] as KSerializer<List<String>>, value.friends)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.count != 0) {
            output.encodeIntElement(descriptor, 1, value.count)
        }
        output.endStructure(descriptor)
    }
}

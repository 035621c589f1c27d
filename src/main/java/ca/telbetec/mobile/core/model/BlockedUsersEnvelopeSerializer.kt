// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.BlockedUsersEnvelope
import util.Defaults
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
public object `BlockedUsersEnvelope$$serializer` : GeneratedSerializer<BlockedUsersEnvelope> {
    /**
     * Built once in init and shared by every call; element index 0, the "blocked" list, is the
     * only element.
     */
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BlockedUsersEnvelope", `BlockedUsersEnvelope$$serializer`, 1)
        // The true flag marks the element optional, so input with no "blocked" key decodes without
        // error and leaves seenFields at 0.
        serialDesc.addElement("blocked", true)
        descriptor = serialDesc
    }

    public override fun deserialize(decoder: Decoder): BlockedUsersEnvelope {
        val dec = decoder.beginStructure(descriptor)
        var seenFields = 0
        var blocked: List<*>? = null
        // A sequential decoder guarantees each element arrives once in descriptor order, so index
        // 0 is read directly with no earlier value to merge into.
        if (dec.decodeSequentially()) {
            blocked = dec.decodeSerializableElement(descriptor, 0, BlockedUsersEnvelope.childSerializers[0], null) as List<*>?
            seenFields = 1
        }
        else {
            var index: Int
            do {
                index = dec.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The list read so far is passed as the previous value, so a repeated
                        // "blocked" key reaches the format with the earlier list in hand.
                        blocked = dec.decodeSerializableElement(descriptor, 0, BlockedUsersEnvelope.childSerializers[0], blocked) as List<*>?
                        seenFields = seenFields or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            while (true)
        }
        dec.endStructure(descriptor)
        // Bit 0 of seenFields is 1 only when "blocked" was read; the mask reaches the constructor
        // together with a list that is null when the key was absent.
        return BlockedUsersEnvelope(seenFields, blocked)
    }

    public override fun serialize(encoder: Encoder, value: BlockedUsersEnvelope) {
        val output = encoder.beginStructure(descriptor)
        // The default list is only written when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.blocked != Defaults.emptyList) {
            // The child serializer is typed with a star, so it is cast to KSerializer<Any?> to
            // accept value.blocked.
            output.encodeSerializableElement(descriptor, 0, BlockedUsersEnvelope.childSerializers[0] as KSerializer<Any?>, value.blocked)
        }
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BlockedUsersEnvelope.childSerializers[0])
}

/*
 * Converts FriendFlagsUpdate to and from any kotlinx.serialization format as a structure with a
 * single required boolean element, is_family, at index 0. Both methods address that element by its
 * descriptor index, so the descriptor and the two methods must change together.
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
import model.FriendFlagsUpdate

@Serializable2
@OptIn(InternalSerializationApi::class)
object FriendFlagsUpdateSerializer : GeneratedSerializer<FriendFlagsUpdate> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.FriendFlagsUpdate", this, 1).apply {
            addElement("is_family", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
    override fun deserialize(decoder: Decoder): FriendFlagsUpdate {
        val composite = decoder.beginStructure(descriptor)
        // Sequential decoding means the format supplies each element in declaration order, so
        // index 0 is read directly and no presence check is done.
        val seq = composite.decodeSequentially()
        var f0: Boolean
        if (seq) {
            f0 = composite.decodeBooleanElement(descriptor, 0)
        } else {
            var idx = -1
            var local0 = false
            var local0Isset = false
            while (true) {
                idx = composite.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        local0 = composite.decodeBooleanElement(descriptor, 0)
                        local0Isset = true
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
            // For input like {} the loop ends at once with DECODE_DONE, so this throws rather than
            // defaulting to false.
            if (!local0Isset) throw kotlinx.serialization.MissingFieldException("is_family", descriptor.serialName)
            f0 = local0
        }
        // endStructure comes after the last element read and before the model is built, letting
        // the decoder close the structure first.
        composite.endStructure(descriptor)
        return FriendFlagsUpdate(isFamily = f0)
    }
    override fun serialize(encoder: Encoder, value: FriendFlagsUpdate) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isFamily)
        output.endStructure(descriptor)
    }
}

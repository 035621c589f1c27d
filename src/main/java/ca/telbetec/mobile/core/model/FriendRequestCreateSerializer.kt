/*
 * Converts FriendRequestCreate to and from a structure with a required string target_user_id at
 * index 0 and an optional, nullable string message at index 1. Deserialize reads both elements in
 * order when the format allows it. Otherwise it loops over element indices, throwing on an unknown
 * index or a missing target_user_id and leaving an absent message as null. Serialize always writes
 * target_user_id and writes message only when it is set or defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.FriendRequestCreate

@OptIn(InternalSerializationApi::class)
object FriendRequestCreateSerializer : GeneratedSerializer<FriendRequestCreate> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.FriendRequestCreate", this, 2).apply {
            addElement("target_user_id", false)
            addElement("message", true)
        }
    /**
     * The nullable wrapper at index 1 matches the element's declared type, so a format may carry
     * an explicit null for message.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable)
    override fun deserialize(decoder: Decoder): FriendRequestCreate {
        val composite = decoder.beginStructure(descriptor)
        val seq = composite.decodeSequentially()
        var f0: String
        var f1: String? = null
        if (seq) {
            f0 = composite.decodeStringElement(descriptor, 0)
            // decodeNullableSerializableElement accepts an explicit null as well as a string, so
            // message can come back null even in sequential mode.
            f1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
        } else {
            var idx = -1
            var local0: String? = null
            var local0Isset = false
            var local1: String? = null
            var local1Isset = false
            while (true) {
                idx = composite.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        local0 = composite.decodeStringElement(descriptor, 0)
                        local0Isset = true
                    }
                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                        local1Isset = true
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
            // Only target_user_id is checked: input {"message": "hi"} throws here, while
            // {"target_user_id": "u1"} yields message = null.
            if (!local0Isset) throw kotlinx.serialization.MissingFieldException("target_user_id", descriptor.serialName)
            f0 = local0!!
            f1 = if (local1Isset) local1 else null
        }
        composite.endStructure(descriptor)
        return FriendRequestCreate(targetUserId = f0, message = f1)
    }
    override fun serialize(encoder: Encoder, value: FriendRequestCreate) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.targetUserId)
        // With defaults not requested, a null message is left out entirely; with them requested,
        // it is written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        output.endStructure(descriptor)
    }
}

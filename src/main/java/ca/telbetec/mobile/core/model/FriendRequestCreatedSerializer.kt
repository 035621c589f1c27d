/*
 * Converts FriendRequestCreated to and from a structure with two required string elements,
 * request_id at index 0 and status at index 1. Deserialize reads them directly when the format
 * decodes sequentially; otherwise it collects them by index in any order and fails on an unknown
 * index or when either one is absent. Serialize always writes both, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.FriendRequestCreated

@OptIn(InternalSerializationApi::class)
object FriendRequestCreatedSerializer : GeneratedSerializer<FriendRequestCreated> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.FriendRequestCreated", this, 2).apply {
            addElement("request_id", false)
            addElement("status", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): FriendRequestCreated {
        val composite = decoder.beginStructure(descriptor)
        // Both start null so the sequential and loop paths can share one construction step; the !!
        // below holds because each path either assigns a string or throws first.
        var f0: String? = null
        var f1: String? = null
        val seq = composite.decodeSequentially()
        if (seq) {
            f0 = composite.decodeStringElement(descriptor, 0)
            f1 = composite.decodeStringElement(descriptor, 1)
        } else {
            var local0: String? = null
            var local0Isset = false
            var local1: String? = null
            var local1Isset = false
            while (true) {
                // Keys may arrive in any order, and each one seen overwrites its local and sets
                // its flag.
                val idx = composite.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        local0 = composite.decodeStringElement(descriptor, 0)
                        local0Isset = true
                    }
                    1 -> {
                        local1 = composite.decodeStringElement(descriptor, 1)
                        local1Isset = true
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
            // request_id is checked before status, so input missing both reports request_id.
            if (!local0Isset) throw kotlinx.serialization.MissingFieldException("request_id", descriptor.serialName)
            f0 = local0
            if (!local1Isset) throw kotlinx.serialization.MissingFieldException("status", descriptor.serialName)
            f1 = local1
        }
        composite.endStructure(descriptor)
        return FriendRequestCreated(f0!!, f1!!)
    }
    override fun serialize(encoder: Encoder, value: FriendRequestCreated) {
        val output = encoder.beginStructure(descriptor)
        // Writing in index order lets a sequential decoder read the values back without the index
        // loop.
        output.encodeStringElement(descriptor, 0, value.requestId)
        output.encodeStringElement(descriptor, 1, value.status)
        output.endStructure(descriptor)
    }
}

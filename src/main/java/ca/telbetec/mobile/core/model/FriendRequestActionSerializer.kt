/*
 * Converts FriendRequestAction to and from a structure holding one required string element,
 * action, at index 0. Deserialize either reads it straight in declaration order or loops over
 * element indices, rejecting unknown indices and a missing action, while serialize always writes
 * the element.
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
import app.model.FriendRequestAction

@OptIn(InternalSerializationApi::class)
object FriendRequestActionSerializer : GeneratedSerializer<FriendRequestAction> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.FriendRequestAction", this, 1).apply {
            addElement("action", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: Decoder): FriendRequestAction {
        val composite = decoder.beginStructure(descriptor)
        val seq = composite.decodeSequentially()
        var f0: String
        if (seq) {
            f0 = composite.decodeStringElement(descriptor, 0)
        } else {
            var idx = -1
            // local0 starts null and local0Isset records whether the key was seen, so the !! below
            // runs only after the missing-field check.
            var local0: String? = null
            var local0Isset = false
            while (true) {
                idx = composite.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE or 0, such as one a format returns for an
                // unrecognised key, ends decoding with UnknownFieldException.
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        local0 = composite.decodeStringElement(descriptor, 0)
                        local0Isset = true
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
            if (!local0Isset) throw kotlinx.serialization.MissingFieldException("action", descriptor.serialName)
            f0 = local0!!
        }
        // endStructure runs after the value is read and before the model is built.
        composite.endStructure(descriptor)
        return FriendRequestAction(action = f0)
    }
    override fun serialize(encoder: Encoder, value: FriendRequestAction) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.action)
        output.endStructure(descriptor)
    }
}

// The plugin-published descriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import Q8.x_2
import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.SessionsEnvelope

@Serializable2
object `SessionsEnvelope$$serializer` : GeneratedSerializer<SessionsEnvelope> {
    /**
     * The envelope has a single optional element, "sessions", at index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SessionsEnvelope", this, 1).also {
        it.addElement("sessions", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This serializer is taken from the model's childSerializers array, so the two must stay
        // aligned at index 0.
        return arrayOf(SessionsEnvelope.childSerializers[0])
    }

    override fun deserialize(decoder: Decoder): SessionsEnvelope {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = SessionsEnvelope.childSerializers
        val sequential = c.decodeSequentially()
        // seen starts at 1, so the in-order path, which reads the one element, reports it as
        // present without a further assignment. The out-of-order path resets seen to 0 before
        // looping.
        var seen = 1
        var sessions: List<*>? = null
        if (sequential) {
            sessions = c.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, null) as List<*>?
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // An index of -1 ends the loop, and any index other than 0 throws
                // UnknownFieldException. If the "sessions" key repeats, the earlier list is passed
                // in as the previous value.
                val index = c.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else {
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    sessions = c.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, sessions) as List<*>?
                    seen = seen or 1
                }
            }
        }
        c.endStructure(descriptor)
        // seen is 0 when the input had no "sessions" key and 1 otherwise.
        return SessionsEnvelope(seen, sessions)
    }

    override fun serialize(encoder: Encoder, value: SessionsEnvelope) {
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        val encodeSessions = c.shouldEncodeElementDefault(descriptor, 0)
        val sessions = value.sessions
        // sessions is omitted when it equals x_2.l and the format does not ask for defaults.
        if (encodeSessions || sessions != x_2.l) {
            c.encodeSerializableElement(descriptor, 0, SessionsEnvelope.childSerializers[0] as KSerializer<Any?>, sessions)
        }
        c.endStructure(descriptor)
    }
}

// The plugin-published serializers and descriptor are internal to kotlinx.serialization.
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
import kotlinx.serialization.internal.StringSerializer
import model.SendMessageRequest

@Serializable2
object `SendMessageRequest$$serializer` : GeneratedSerializer<SendMessageRequest> {
    /**
     * Element names and their order fix the indices 0, 1 and 2 that every encode and decode call
     * below uses. "text" is marked required, while "type" and "attachments" are optional, so a
     * format may leave those two out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SendMessageRequest", this, 3).also {
        it.addElement("text", false)
        it.addElement("type", true)
        it.addElement("attachments", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The attachments serializer comes from index 2 of the model's own childSerializers array,
        // so that array and this descriptor must keep the same element order.
        val attachmentsSerializer = SendMessageRequest.childSerializers[2]
        return arrayOf(StringSerializer, StringSerializer, attachmentsSerializer)
    }

    override fun deserialize(decoder: Decoder): SendMessageRequest {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = SendMessageRequest.childSerializers
        var text: String? = null
        var type: String? = null
        var attachments: List<*>? = null
        var seen: Int
        // When the decoder promises to supply every element in order, each element is read once by
        // its index. The mask is then set to 7, which is bits 1, 2 and 4 together, marking all
        // three elements as read.
        if (c.decodeSequentially()) {
            text = c.decodeStringElement(descriptor, 0)
            type = c.decodeStringElement(descriptor, 1)
            attachments = c.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, null) as List<*>?
            seen = 7
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // An index of -1 means no elements remain, and any index other than 0, 1 or 2
                // throws UnknownFieldException. If a key repeats, text and type are simply
                // overwritten, but attachments is decoded with its earlier value passed in.
                val index = c.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    text = c.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                } else if (index == 1) {
                    type = c.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                } else {
                    if (index != 2) {
                        throw UnknownFieldException(index)
                    }
                    attachments = c.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, attachments) as List<*>?
                    seen = seen or 4
                }
            }
        }
        c.endStructure(descriptor)
        // seen holds one bit per element that was read, and it is passed as the first constructor
        // argument. For example, input with only text and attachments gives 1 or 4 = 5.
        return SendMessageRequest(seen, text, type, attachments)
    }

    override fun serialize(encoder: Encoder, value: SendMessageRequest) {
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.text)
        val encodeType = c.shouldEncodeElementDefault(descriptor, 1)
        val type = value.type
        // type is written when the format asks for defaults or when it differs from "text". With
        // defaults off, a type of "text" is omitted and a type of "image" is written.
        if (encodeType || type != "text") {
            c.encodeStringElement(descriptor, 1, type)
        }
        val encodeAttachments = c.shouldEncodeElementDefault(descriptor, 2)
        val attachments = value.attachments
        // attachments is compared to x_2.l by equality. When the two are equal it is skipped,
        // unless the format asks for defaults.
        if (encodeAttachments || attachments != x_2.l) {
            c.encodeSerializableElement(descriptor, 2, SendMessageRequest.childSerializers[2] as KSerializer<Any?>, attachments)
        }
        c.endStructure(descriptor)
    }
}

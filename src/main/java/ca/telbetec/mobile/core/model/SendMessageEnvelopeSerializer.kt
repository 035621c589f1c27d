/*
 * Converts SendMessageEnvelope to and from kotlinx.serialization formats using two optional,
 * nullable elements: message_id as a string, and message through MessageDocumentSerializer.
 * Decoding records in a bit mask which of the two arrived, then passes the mask and the values to
 * the constructor in a single call.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.MessageDocument
import model.SendMessageEnvelope

/** Serializer for [SendMessageEnvelope]; null elements are written only when the format asks for defaults. */
@OptIn(InternalSerializationApi::class)
object SendMessageEnvelopeSerializer : GeneratedSerializer<SendMessageEnvelope> {
    /**
     * message_id is index 0 and message is index 1. childSerializers, deserialize and serialize
     * all use these numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SendMessageEnvelope", this, 2).also {
        it.addElement("message_id", true)
        it.addElement("message", true)
    }

    /**
     * Both entries are nullable, which matches the decodeNullableSerializableElement calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, MessageDocumentSerializer.nullable)

    override fun deserialize(decoder: Decoder): SendMessageEnvelope {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // 0x01 marks message_id and 0x02 marks message. A payload holding only message gives 0x02,
        // and an explicit null still sets its element's bit.
        var bitMask0 = 0
        var local0: String? = null
        var local1: MessageDocument? = null
        if (composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            bitMask0 = bitMask0 or 0x0000_0001
            local1 = composite.decodeNullableSerializableElement(descriptor, 1, MessageDocumentSerializer, null)
            bitMask0 = bitMask0 or 0x0000_0002
        } else {
            loop@ while (true) {
                // Any index other than 0 or 1 throws UnknownFieldException. A repeated element
                // replaces the earlier value, which is first passed in as the previous value for
                // formats that merge.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(descriptor, 1, MessageDocumentSerializer, local1)
                        bitMask0 = bitMask0 or 0x0000_0002
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the envelope is built, so the decoder finishes this
        // object's input first.
        composite.endStructure(descriptor)
        return SendMessageEnvelope(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: SendMessageEnvelope) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // With messageId "m1" and message null, only message_id is written unless defaults are
        // requested. If they are requested, message also goes out, as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.messageId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.messageId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, MessageDocumentSerializer, value.message)
        }
        composite.endStructure(descriptor)
    }
}

/*
 * Converts MessagesEnvelope values, which hold a conversation, the current user's id and a list of
 * messages, to and from kotlinx.serialization formats. The conversation is handed to
 * ConversationDocumentSerializer, and the messages list to the serializer the model exposes at
 * childSerializers index 2. Neither nested value is parsed in this object. As in the message
 * serializers, descriptor indices tie childSerializers, deserialize and serialize together.
 * Decoding fills local variables and builds the envelope after endStructure, and encoding omits
 * elements still at their defaults unless the format wants them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.nullable

@annotations.Serializable2
object MessagesEnvelopeSerializer : kotlinx.serialization.internal.GeneratedSerializer<model.MessagesEnvelope> {
    /**
     * All three keys may be absent. An empty input yields a null conversation, a null
     * currentUserId and an empty messages list.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.MessagesEnvelope", this, 3).apply {
            addElement("conversation", isOptional = true)
            addElement("current_user_id", isOptional = true)
            addElement("messages", isOptional = true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val t = model.MessagesEnvelope.childSerializers
        // The conversation serializer is made nullable to match the optional property. Messages
        // reuses the model's own list serializer at position 2.
        return arrayOf(ca.telbetec.mobile.core.model.ConversationDocumentSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,t[2])
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): model.MessagesEnvelope {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            // Only position 2 of the model's serializers is read here, cast to the message-list
            // type it decodes.
            val typeParametersSerializers = model.MessagesEnvelope.childSerializers
            var conversation: app.model.ConversationDocument? = null
            var currentUserId: String? = null
            var messages: kotlin.collections.List<model.MessageDocument> = emptyList()
            // Sequential formats supply conversation, user id and messages in index order, so each
            // is read exactly once.
            if (composite.decodeSequentially()) {
                conversation = composite.decodeNullableSerializableElement(descriptor, 0, ca.telbetec.mobile.core.model.ConversationDocumentSerializer, null)
                currentUserId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
                messages = composite.decodeSerializableElement(descriptor, 2, typeParametersSerializers[2] as kotlinx.serialization.KSerializer<kotlin.collections.List<model.MessageDocument>>, null)
            }
            else {
                var done = false
                while (!done) {
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> done = true
                        // The current value is passed as the previous one, which the element
                        // serializer may build on if the key repeats.
                        0 -> conversation = composite.decodeNullableSerializableElement(descriptor, 0, ca.telbetec.mobile.core.model.ConversationDocumentSerializer, conversation)
                        1 -> currentUserId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, currentUserId)
                        2 -> messages = composite.decodeSerializableElement(descriptor, 2, typeParametersSerializers[2] as kotlinx.serialization.KSerializer<kotlin.collections.List<model.MessageDocument>>, messages)
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            // The envelope is built only after the structure is closed, using the defaults for any
            // key the input lacked.
            composite.endStructure(descriptor)
            return model.MessagesEnvelope(conversation = conversation, currentUserId = currentUserId, messages = messages)
        }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: model.MessagesEnvelope) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // A null conversation is omitted unless the format asks for defaults. When written, it
            // goes through the same ConversationDocumentSerializer used for reading.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.conversation != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, ca.telbetec.mobile.core.model.ConversationDocumentSerializer, value.conversation)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currentUserId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.currentUserId)
            }
            // The comparison uses list equality, so an envelope with zero messages omits
            // "messages" when defaults are off. Any non-empty list is written in full.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.messages != emptyList<model.MessageDocument>()) {
                composite.encodeSerializableElement(descriptor, 2, model.MessagesEnvelope.childSerializers[2] as kotlinx.serialization.KSerializer<kotlin.collections.List<model.MessageDocument>>, value.messages)
            }
            composite.endStructure(descriptor)
        }
}

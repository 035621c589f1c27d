/*
 * Converts MessageDocument values to and from any kotlinx.serialization format, mapping eight
 * snake_case keys such as "_id" and "from_user_id" onto the model's camelCase properties. The
 * descriptor fixes each element's index, and childSerializers, deserialize and serialize all
 * address elements by those same indices, so the four must change together. Decoding reads the
 * elements either in fixed order or by the index the format reports for each one, then builds the
 * model once the structure is closed. Encoding skips any element still at its default unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.nullable

@annotations.Serializable2
object MessageDocumentSerializer : kotlinx.serialization.internal.GeneratedSerializer<model.MessageDocument> {
    /**
     * Index order here is the contract: 0 is "_id" through 7 "is_removed". isOptional lets input
     * omit a key, and deserialize then keeps that variable's starting value. The descriptor
     * receives this object so it can take its element descriptors from childSerializers.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.MessageDocument", this, 8).apply {
            addElement("_id", isOptional = true)
            addElement("conversation_id", isOptional = true)
            addElement("from_user_id", isOptional = true)
            addElement("text", isOptional = true)
            addElement("type", isOptional = true)
            addElement("attachments", isOptional = true)
            addElement("created_at", isOptional = true)
            addElement("is_removed", isOptional = true)
        }

    /**
     * Entry i serves element i. String properties accept null, so their serializers are wrapped as
     * nullable. Attachments takes the model's own serializer at position 5. is_removed uses a
     * plain BooleanSerializer because it cannot be null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val t = model.MessageDocument.childSerializers
        return arrayOf(kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,t[5],kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.BooleanSerializer)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): model.MessageDocument {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            val typeParametersSerializers = model.MessageDocument.childSerializers
            var id: String? = null
            var conversationId: String? = null
            var fromUserId: String? = null
            var text: String? = null
            var type: String? = null
            // These starting values are also the defaults for absent keys: null for strings, an
            // empty list for attachments, and false for removed.
            var attachments: kotlin.collections.List<String> = emptyList()
            var createdAt: String? = null
            var removed: Boolean = false
            // A format that returns true promises every element in index order, so each element is
            // read once without asking for indices.
            if (composite.decodeSequentially()) {
                id = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, null)
                conversationId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
                fromUserId = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
                text = composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
                type = composite.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, null)
                attachments = composite.decodeSerializableElement(descriptor, 5, typeParametersSerializers[5] as kotlinx.serialization.KSerializer<kotlin.collections.List<String>>, null)
                createdAt = composite.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, null)
                removed = composite.decodeBooleanElement(descriptor, 7)
            }
            else {
                var done = false
                while (!done) {
                    // Otherwise the format names each next element. -1 means the structure is
                    // exhausted, and an index with no branch below raises UnknownFieldException.
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> done = true
                        // Passing the current value as the previous one lets the element
                        // serializer build on it when a key appears again.
                        0 -> id = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, id)
                        1 -> conversationId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, conversationId)
                        2 -> fromUserId = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, fromUserId)
                        3 -> text = composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, text)
                        4 -> type = composite.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, type)
                        5 -> attachments = composite.decodeSerializableElement(descriptor, 5, typeParametersSerializers[5] as kotlinx.serialization.KSerializer<kotlin.collections.List<String>>, attachments)
                        6 -> createdAt = composite.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, createdAt)
                        7 -> removed = composite.decodeBooleanElement(descriptor, 7)
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the model is built, which finishes reading this
            // object in the decoder.
            composite.endStructure(descriptor)
            // For input {"text":"hi"} read by index, every other property keeps its starting
            // value: id is null, attachments is empty and removed is false.
            return model.MessageDocument(id = id, conversationId = conversationId, fromUserId = fromUserId, text = text, type = type, attachments = attachments, createdAt = createdAt, removed = removed)
        }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: model.MessageDocument) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // An element is written when the format wants defaults or its value differs from the
            // default. With defaults off, a document holding only text "hi" produces just the
            // "text" key.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.id)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.conversationId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.conversationId)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.fromUserId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.fromUserId)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.text != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.text)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.type != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.type)
            }
            // The default is an empty list, so any non-empty attachments list is always written,
            // while an empty one follows the format's choice.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.attachments != emptyList<String>()) {
                composite.encodeSerializableElement(descriptor, 5, model.MessageDocument.childSerializers[5] as kotlinx.serialization.KSerializer<kotlin.collections.List<String>>, value.attachments)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, value.createdAt)
            }
            // A removed value of true is always written. A value of false is written only when the
            // format encodes defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.removed) {
                composite.encodeBooleanElement(descriptor, 7, value.removed)
            }
            composite.endStructure(descriptor)
        }
}

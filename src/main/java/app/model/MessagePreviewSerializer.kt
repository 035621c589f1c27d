/*
 * Converts MessagePreview values to and from kotlinx.serialization formats using three optional,
 * nullable string keys: "text", "from_user_id" and "created_at". The descriptor's element indices
 * 0 to 2 are shared by childSerializers, deserialize and serialize, so a new field needs a
 * matching entry in all of them. Decoding starts every property at null, fills in whatever the
 * input holds, and builds the preview after closing the structure. Encoding writes a property only
 * when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.nullable

@annotations.Serializable2
object MessagePreviewSerializer : kotlinx.serialization.internal.GeneratedSerializer<model.MessagePreview> {
    /**
     * Because each element is optional, input such as {} decodes to a preview whose three
     * properties are all null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.MessagePreview", this, 3).apply {
            addElement("text", isOptional = true)
            addElement("from_user_id", isOptional = true)
            addElement("created_at", isOptional = true)
        }

    /**
     * All three entries are nullable string serializers, in the same order as the descriptor's
     * elements.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable,kotlinx.serialization.internal.StringSerializer.nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): model.MessagePreview {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            var text: String? = null
            var fromUserId: String? = null
            var createdAt: String? = null
            // Sequential formats deliver all three elements in order, so no index lookup is
            // needed.
            if (composite.decodeSequentially()) {
                text = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, null)
                fromUserId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
                createdAt = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
            }
            else {
                var done = false
                while (!done) {
                    // -1 ends the loop. An index above 2 has no branch and raises
                    // UnknownFieldException.
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> done = true
                        0 -> text = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, text)
                        1 -> fromUserId = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, fromUserId)
                        2 -> createdAt = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, createdAt)
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the preview is built, which finishes reading this
            // object in the decoder.
            composite.endStructure(descriptor)
            return model.MessagePreview(text = text, fromUserId = fromUserId, createdAt = createdAt)
        }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: model.MessagePreview) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // With defaults off, a null text is left out of the output entirely rather than
            // written as null.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.text != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.text)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.fromUserId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.fromUserId)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.createdAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.createdAt)
            }
            composite.endStructure(descriptor)
        }
}

/*
 * Converts ConversationBootstrapEnvelope, which holds an optional conversation_id string and an
 * optional nested conversation object, to and from a kotlinx.serialization format. Both elements
 * are optional and nullable. serialize skips each one when it is null, unless the format encodes
 * defaults. deserialize fills two locals and a bitmask (1 for conversation_id, 2 for conversation)
 * before building the envelope. The nested object is written and read through
 * ConversationDocument$$serializer, so its structure is opened and closed inside this one.
 */
package ca.telbetec.mobile.core.model

import markers.Serializable2
import app.model.ConversationBootstrapEnvelope
import app.model.ConversationDocument
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `ConversationBootstrapEnvelope$$serializer` : GeneratedSerializer<ConversationBootstrapEnvelope> {
    override val descriptor: SerialDescriptor =
        run {
            // Two elements, both optional, at indices 0 and 1. The count 2 must equal the number
            // of addElement calls.
            val elementsDescriptor =
                PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ConversationBootstrapEnvelope", this, 2)
            elementsDescriptor.addElement("conversation_id", true)
            elementsDescriptor.addElement("conversation", true)
            elementsDescriptor
        }

    override fun serialize(
        encoder: Encoder,
        `value`: ConversationBootstrapEnvelope,
    ) {
        val compositeEncoder_1 = encoder.beginStructure(descriptor)
        val tmp0_serialDesc = descriptor
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 0) ||
            `value`.conversationId != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                0,
                StringSerializer,
                `value`.conversationId,
            )
        }
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 1) ||
            `value`.conversation != null
        ) {
            // The nested document goes through the nullable element call, so when defaults are
            // encoded, a null conversation is written as a null value.
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                1,
                `ConversationDocument$$serializer`,
                `value`.conversation,
            )
        }
        compositeEncoder_1.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConversationBootstrapEnvelope {
        val compositeDecoder_1 = decoder.beginStructure(descriptor)
        // Bit 1 marks conversation_id and bit 2 marks conversation. Input containing only
        // conversation ends with mask 2 and a null id.
        var tmp0_input = 0
        var local4_conversationId = null as String?
        var local5_conversation = null as ConversationDocument?
        val tmp1_flag = compositeDecoder_1.decodeSequentially()
        // On the sequential path, both elements are read in index order without an index loop, and
        // the mask ends at 3.
        if (tmp1_flag) {
            local4_conversationId =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    null,
                )
            tmp0_input = tmp0_input or 1
            local5_conversation =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    `ConversationDocument$$serializer`,
                    null,
                )
            tmp0_input = tmp0_input or 2
        } else {
            var tmp2_flag = true
            while (tmp2_flag) {
                val tmp3_index = compositeDecoder_1.decodeElementIndex(descriptor)
                when (tmp3_index) {
                    -1 -> {
                        tmp2_flag = false
                    }
                    0 -> {
                        local4_conversationId =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                StringSerializer,
                                local4_conversationId,
                            )
                        tmp0_input = tmp0_input or 1
                    }
                    1 -> {
                        // The conversation already read is passed as the previous value, so a
                        // repeated conversation key is decoded again and the later result replaces
                        // the earlier one.
                        local5_conversation =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                `ConversationDocument$$serializer`,
                                local5_conversation,
                            )
                        tmp0_input = tmp0_input or 2
                    }
                    else -> {
                        throw UnknownFieldException(tmp3_index)
                    }
                }
            }
        }
        compositeDecoder_1.endStructure(descriptor)
        // The mask comes first, followed by the two values in descriptor order.
        return ConversationBootstrapEnvelope(
            tmp0_input,
            local4_conversationId,
            local5_conversation,
        )
    }

    /**
     * Lists the element serializers in index order. Both are nullable, matching the String? and
     * ConversationDocument? values that serialize and deserialize handle.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            `ConversationDocument$$serializer`.nullable,
        )
}

/*
 * Converts ConversationBootstrapRequest, which has a required other_user_id string and an optional
 * task_id, to and from a kotlinx.serialization format. other_user_id is always written as a plain
 * string. task_id is skipped when null, unless the format encodes defaults. deserialize collects
 * both values into locals with a bitmask and passes them to the constructor, which takes the user
 * id before the mask.
 */
package ca.telbetec.mobile.core.model

import markers.Serializable2
import app.model.ConversationBootstrapRequest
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
object `ConversationBootstrapRequest$$serializer` : GeneratedSerializer<ConversationBootstrapRequest> {
    override val descriptor: SerialDescriptor =
        run {
            val elementsDescriptor =
                PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ConversationBootstrapRequest", this, 2)
            // other_user_id is the only element marked not optional (false); task_id is optional.
            elementsDescriptor.addElement("other_user_id", false)
            elementsDescriptor.addElement("task_id", true)
            elementsDescriptor
        }

    override fun serialize(
        encoder: Encoder,
        `value`: ConversationBootstrapRequest,
    ) {
        val compositeEncoder_1 = encoder.beginStructure(descriptor)
        val tmp0_serialDesc = descriptor
        // Written with no default check, so every encoded request carries other_user_id as a
        // non-null string at index 0.
        compositeEncoder_1.encodeStringElement(
            tmp0_serialDesc,
            0,
            `value`.otherUserId,
        )
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 1) ||
            `value`.taskId != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                1,
                StringSerializer,
                `value`.taskId,
            )
        }
        compositeEncoder_1.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConversationBootstrapRequest {
        val compositeDecoder_1 = decoder.beginStructure(descriptor)
        var tmp0_input = 0
        // This starts as null even though element 0 is decoded as a non-null string. An input
        // without other_user_id therefore reaches the constructor with null here and bit 1 clear;
        // for input holding only task_id, the mask ends at 2.
        var local4_other_user_id = null as String?
        var local5_taskId = null as String?
        val tmp1_flag = compositeDecoder_1.decodeSequentially()
        if (tmp1_flag) {
            // decodeStringElement takes no previous value, so on the loop path a repeated
            // other_user_id simply overwrites the earlier one.
            local4_other_user_id = compositeDecoder_1.decodeStringElement(descriptor, 0)
            tmp0_input = tmp0_input or 1
            // task_id is read through the nullable call with StringSerializer, so an explicit null
            // value in the input is accepted.
            local5_taskId =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer,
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
                        local4_other_user_id = compositeDecoder_1.decodeStringElement(descriptor, 0)
                        tmp0_input = tmp0_input or 1
                    }
                    1 -> {
                        local5_taskId =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                StringSerializer,
                                local5_taskId,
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
        // The arguments go user id, then mask, then task id. This differs from the other envelope
        // serializers, which pass the mask first.
        return ConversationBootstrapRequest(
            local4_other_user_id,
            tmp0_input,
            local5_taskId,
        )
    }

    /**
     * Element 0 uses the plain StringSerializer and element 1 its nullable form, matching the
     * required other_user_id and the optional task_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
        )
}

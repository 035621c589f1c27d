/*
 * Converts a TaskIdResponse to and from a structure with one required string element, task_id.
 * Decoding reads it either in a single fixed-order pass or by index lookup, and encoding always
 * writes it back. The descriptor fixes task_id at index 0, and deserialize, serialize and
 * childSerializers all rely on that index, so they must change together. Decoding passes a
 * presence mask, along with the value, to the TaskIdResponse constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.TaskIdResponse

@Serializable2
object TaskIdResponseSerializer : GeneratedSerializer<TaskIdResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskIdResponse", this, 1).apply {
        addElement("task_id", false)
    }

    override fun deserialize(decoder: Decoder): TaskIdResponse {
        val descriptor = this.descriptor
        val _decoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var seen = 1
        var taskId: String? = null
        if (_decoder.decodeSequentially()) {
            taskId = _decoder.decodeStringElement(descriptor, 0)
        }
        else {
            var loop = true
            // In the keyed path the mask restarts at 0, so input without task_id reaches the
            // constructor as mask 0 with a null id. The sequential path instead assumes the
            // element is present and keeps 1.
            seen = 0

            while (loop) {
                when (val idx = _decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        taskId = _decoder.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        _decoder.endStructure(descriptor)
        return TaskIdResponse(seen, taskId)
    }

    override fun serialize(encoder: Encoder, value: TaskIdResponse) {
        val descriptor = this.descriptor
        val _encoder = encoder.beginStructure(descriptor)
        // task_id has no presence check, so it is written for every value.
        _encoder.encodeStringElement(descriptor, 0, value.taskId)
        _encoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }
}

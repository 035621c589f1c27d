/*
 * Converts TaskEnvelope objects, a wrapper around one TaskDocument under the required key "task",
 * and hands the inner object to the TaskDocument serializer in both directions. Reading records
 * whether "task" was seen in a one-bit mask that goes to the TaskEnvelope constructor.
 */
package ca.telbetec.mobile.core.model

import app.model.TaskDocument
import app.model.TaskEnvelope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object `TaskEnvelope$$serializer` : GeneratedSerializer<TaskEnvelope> {
    /**
     * The single element is marked non-optional, unlike every TaskDocument field.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskEnvelope", this, 1).also {
            it.addElement("task", isOptional = false)
        }

    override fun serialize(encoder: Encoder, `value`: TaskEnvelope) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The task is always written, with no default check, because the element is required.
        compositeOutput.encodeSerializableElement(descriptor, 0, `TaskDocument$$serializer`, value.task)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TaskEnvelope {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var task: TaskDocument?
        // One bit per field that was read from the input
        var seenMask: Int
        // For in-order decoders the one element is read directly and its bit is set to 1.
        if (compositeDecoder.decodeSequentially()) {
            task = compositeDecoder.decodeSerializableElement(descriptor, 0,
                    `TaskDocument$$serializer`, null)
            seenMask = 1
        } else {
            var reading = true
            var index = 0
            var bitMask = 0
            // If "task" never appears, task stays null and the mask stays 0 when the constructor
            // is called.
            task = null
            loop@ while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    DECODE_DONE -> reading = false
                    0 -> {
                        task = compositeDecoder.decodeSerializableElement(descriptor, 0,
                                `TaskDocument$$serializer`, task)
                        bitMask = bitMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = bitMask
        }
        compositeDecoder.endStructure(descriptor)
        // The mask, 0 or 1, is passed ahead of the task value.
        return TaskEnvelope(seenMask, task)
    }

    /**
     * The single entry matches element index 0 and is non-nullable, in line with the encode and
     * decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(`TaskDocument$$serializer`)
}

// The plugin's descriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.BookSlotComp
import model.BookSlotRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
public object `BookSlotRequest$$serializer` : GeneratedSerializer<BookSlotRequest> {
    public override val descriptor: SerialDescriptor

    init {
        // Six elements; only start_at and end_at are required, while the other four are optional
        // and may be absent or null in input.
        val serialDesc = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BookSlotRequest", `BookSlotRequest$$serializer`, 6)
        serialDesc.addElement("task_id", true)
        serialDesc.addElement("start_at", false)
        serialDesc.addElement("end_at", false)
        serialDesc.addElement("message", true)
        // Serial names are the wire keys and differ from the property names: task_id is taskId,
        // comp is compensation, tz is timezone.
        serialDesc.addElement("comp", true)
        serialDesc.addElement("tz", true)
        descriptor = serialDesc
    }

    public override fun deserialize(decoder: Decoder): BookSlotRequest {
        val dec = decoder.beginStructure(descriptor)
        var seenFields = 0
        // Every local starts null, including startAt and endAt, which are plain strings on the
        // wire but stay null here if their keys never appear.
        var taskId: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var message: String? = null
        var comp: BookSlotComp? = null
        var tz: String? = null
        if (dec.decodeSequentially()) {
            // Optional strings go through the nullable serializable path, so an explicit null in
            // input decodes to null instead of failing.
            taskId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            seenFields = seenFields or 1
            startAt = dec.decodeStringElement(descriptor, 1)
            seenFields = seenFields or 2
            endAt = dec.decodeStringElement(descriptor, 2)
            seenFields = seenFields or 4
            message = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            seenFields = seenFields or 8
            // comp is a nested object, decoded by the BookSlotComp serializer, which opens and
            // closes its own structure.
            comp = dec.decodeNullableSerializableElement(descriptor, 4, `BookSlotComp$$serializer`, null)
            seenFields = seenFields or 16
            tz = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            // After a sequential read seenFields is 63, with every bit from 1 to 32 set.
            seenFields = seenFields or 32
        }
        else {
            var index: Int
            do {
                index = dec.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        taskId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, taskId)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        startAt = dec.decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        endAt = dec.decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        message = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, message)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        // Passing the current comp lets a repeated comp key reach the nested
                        // serializer with the earlier object as its previous value.
                        comp = dec.decodeNullableSerializableElement(descriptor, 4, `BookSlotComp$$serializer`, comp)
                        seenFields = seenFields or 16
                    }
                    5 -> {
                        tz = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, tz)
                        seenFields = seenFields or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            while (true)
        }
        dec.endStructure(descriptor)
        // The mask comes first; for input holding only start_at and end_at it is 2 or 4, which is
        // 6, and the four optional values are null.
        return BookSlotRequest(seenFields, taskId, startAt, endAt, message, comp, tz)
    }

    public override fun serialize(encoder: Encoder, value: BookSlotRequest) {
        val output = encoder.beginStructure(descriptor)
        // Optional elements are skipped when null unless shouldEncodeElementDefault says the
        // format wants defaults written, so a null taskId can leave no task_id key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.taskId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.taskId)
        }
        // start_at and end_at are required, so they are written without any check.
        output.encodeStringElement(descriptor, 1, value.startAt)
        output.encodeStringElement(descriptor, 2, value.endAt)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.message)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.compensation != null) {
            output.encodeNullableSerializableElement(descriptor, 4, `BookSlotComp$$serializer`, value.compensation)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.timezone != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.timezone)
        }
        output.endStructure(descriptor)
    }

    /**
     * Nullability here matches the decoding calls: indices 0, 3, 4 and 5 are nullable, and 1 and 2
     * are plain strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable, `BookSlotComp$$serializer`.nullable, StringSerializer.nullable)
}

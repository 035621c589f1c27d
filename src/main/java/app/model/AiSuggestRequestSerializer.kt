/*
 * Converts AiSuggestRequest to and from a structured format through kotlinx.serialization's
 * encoder and decoder interfaces, using the five-element descriptor below as the shared index map.
 * serialize always writes helper_id and preferred_date, and writes the other three only when they
 * differ from their defaults or the format asks for defaults. deserialize reads elements in stream
 * order into locals and records each one seen in a bit mask. It then passes the mask and the
 * locals to the AiSuggestRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.AiSuggestRequest

@Serializable2
object `AiSuggestRequest$$serializer` : GeneratedSerializer<AiSuggestRequest> {
    /**
     * Element indices 0 to 4 here are the indices used by serialize, deserialize and
     * childSerializers. The false flag marks helper_id and preferred_date as required; the other
     * three are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AiSuggestRequest", this, 5).apply {
        addElement("helper_id", false)
        addElement("task_id", true)
        addElement("preferred_date", false)
        addElement("duration_minutes", true)
        addElement("tz", true)
    }

    override fun serialize(encoder: Encoder, value: AiSuggestRequest) {
        with(encoder.beginStructure(descriptor)) {
            encodeStringElement(descriptor, 0, value.helperId)
            // An optional element is skipped when it holds its default, unless the format asks for
            // defaults. For example, helperId "h", taskId null, preferredDate "d", durationMinutes
            // 90 and tz "UTC" write only helper_id, preferred_date and duration_minutes.
            if (shouldEncodeElementDefault(descriptor, 1) || value.taskId != null) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.taskId)
            }
            encodeStringElement(descriptor, 2, value.preferredDate)
            if (shouldEncodeElementDefault(descriptor, 3) || value.durationMinutes != 60) {
                encodeIntElement(descriptor, 3, value.durationMinutes)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.tz != "UTC") {
                encodeStringElement(descriptor, 4, value.tz)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AiSuggestRequest {
        var helperId: String? = null
        var taskId: String? = null
        var preferredDate: String? = null
        // Starts at 0 rather than 60, so a missing duration_minutes is told apart only by bit 0x08
        // of readFields staying clear.
        var durationMinutes = 0
        var tz: String? = null
        var readFields = 0

        with(decoder.beginStructure(descriptor)) {
            // The in-order branch is taken only when the decoder reports that every element comes
            // in descriptor order, so no per-field index lookup is needed.
            if (decodeSequentially()) {
                helperId = decodeStringElement(descriptor, 0)
                taskId = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                preferredDate = decodeStringElement(descriptor, 2)
                durationMinutes = decodeIntElement(descriptor, 3)
                tz = decodeStringElement(descriptor, 4)
                // All five bits are set because every element was read, including the optional
                // ones.
                readFields = 0b00011111
            } else {
                while (true) {
                    // Any index outside 0 to 4 throws UnknownFieldException. A repeated index
                    // overwrites the earlier value.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            helperId = decodeStringElement(descriptor, 0)
                            readFields = readFields or 0x01
                        }
                        1 -> {
                            // The taskId read so far is handed back as the previous value; what
                            // the decoder does with it is up to the decoder.
                            taskId = decodeNullableSerializableElement(descriptor, 1, StringSerializer, taskId)
                            readFields = readFields or 0x02
                        }
                        2 -> {
                            preferredDate = decodeStringElement(descriptor, 2)
                            readFields = readFields or 0x04
                        }
                        3 -> {
                            durationMinutes = decodeIntElement(descriptor, 3)
                            readFields = readFields or 0x08
                        }
                        4 -> {
                            tz = decodeStringElement(descriptor, 4)
                            // Example: input holding only helper_id, preferred_date and tz ends
                            // with readFields 0x01 or 0x04 or 0x10, which is 0x15 (21).
                            readFields = readFields or 0x10
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }

        // The seen-fields mask lets the constructor apply defaults and report missing required fields.
        return AiSuggestRequest(readFields, helperId, taskId, preferredDate, durationMinutes, tz)
    }

    /**
     * Position i must match element i of the descriptor. Element 1 is the nullable string
     * serializer because task_id may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        IntSerializer,
        StringSerializer,
    )
}

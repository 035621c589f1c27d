/*
 * Converts CreateTaskRequest values to and from any kotlinx.serialization format, using the
 * snake_case keys listed in the descriptor. The descriptor fixes sixteen elements at indices 0 to
 * 15. childSerializers, deserialize and serialize all address fields by those same indices, so the
 * descriptor order, the index literals and the mask bits must be changed together. Decoding
 * collects values into locals plus a bitmask of the indices it read, then builds the request
 * through a constructor that takes that mask first. Encoding always writes title and writes every
 * other field only when it differs from null or an empty list, or when the format asks for
 * defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.AutoAcceptInput
import app.model.CreateTaskRequest
import app.model.RecurringInput
import app.model.TaskComp

/**
 * A stateless singleton whose only stored value is the descriptor, built once when the object is
 * first initialised.
 */
@Serializable2
object CreateTaskRequestSerializer : GeneratedSerializer<CreateTaskRequest> {
    /**
     * The element count 16 must equal the number of addElement calls below. Only element 0, title,
     * is added with optional false; the other fifteen are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateTaskRequest", this, 16).apply {
        addElement("title", false)
        addElement("description", true)
        addElement("category", true)
        addElement("city", true)
        addElement("region", true)
        addElement("neighborhood_id", true)
        addElement("is_urgent", true)
        addElement("comp", true)
        addElement("approx_area", true)
        addElement("time_window", true)
        addElement("estimated_minutes", true)
        addElement("team_enabled", true)
        addElement("schedule_slots", true)
        addElement("recurring", true)
        addElement("auto_accept", true)
        addElement("photos", true)
    }

    /**
     * Returns one serializer per element, in descriptor order. Entries 12 and 15 come from
     * CreateTaskRequest.`$childSerializers`. Every entry except 0 and 15 is wrapped with
     * .nullable; photos at 15 stays non-nullable, matching the non-null encode and decode calls
     * used for it below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val `$childSerializers` = CreateTaskRequest.`$childSerializers`
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
            TaskCompSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            IntSerializer.nullable, BooleanSerializer.nullable, `$childSerializers`[12].nullable,
            RecurringInputSerializer.nullable, AutoAcceptInputSerializer.nullable, `$childSerializers`[15])
    }

    /**
     * Reads a request in one of two modes chosen by the decoder. It returns the request together
     * with a bitmask in which bit n (1 shl n) is set when element n was read.
     */
    override fun deserialize(decoder: Decoder): CreateTaskRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val `$childSerializers` = CreateTaskRequest.`$childSerializers`
        // title and mask get no initial value here; Kotlin accepts this only because both branches
        // below assign them before the constructor call.
        var title: String
        var mask: Int
        // Each optional field starts as null and keeps that value when the input leaves its key
        // out. photos also starts null, even though it is only ever decoded with the non-nullable
        // call.
        var description: String? = null
        var category: String? = null
        var city: String? = null
        var region: String? = null
        var neighborhoodId: String? = null
        var isUrgent: Boolean? = null
        var comp: TaskComp? = null
        var approxArea: String? = null
        var timeWindow: String? = null
        var estimatedMinutes: Int? = null
        var teamEnabled: Boolean? = null
        var scheduleSlots: List<*>? = null
        var recurring: RecurringInput? = null
        var autoAccept: AutoAcceptInput? = null
        var photos: List<String>? = null
        // A true result means the decoder supplies every element in index order without reporting
        // indices. All sixteen are then read straight through and the index loop is skipped.
        if (composite.decodeSequentially()) {
            title = composite.decodeStringElement(descriptor, 0)
            description = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            city = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            region = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            neighborhoodId = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            isUrgent = composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, null)
            comp = composite.decodeNullableSerializableElement(descriptor, 7, TaskCompSerializer, null)
            approxArea = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            timeWindow = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            estimatedMinutes = composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer, null)
            teamEnabled = composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, null)
            scheduleSlots = composite.decodeNullableSerializableElement(descriptor, 12, `$childSerializers`[12], null)
            recurring = composite.decodeNullableSerializableElement(descriptor, 13, RecurringInputSerializer, null)
            autoAccept = composite.decodeNullableSerializableElement(descriptor, 14, AutoAcceptInputSerializer, null)
            // Unlike the fields above, photos is read with decodeSerializableElement rather than
            // the nullable variant.
            photos = composite.decodeSerializableElement(descriptor, 15, `$childSerializers`[15], null)
            // 0xFFFF sets all sixteen bits, 0 through 15, because this mode reads every element.
            mask = 0xFFFF
        } else {
            var decoding: Boolean = true
            var mask4: Int = 0
            // A placeholder, so title is assigned even when the input never names it; bit 0 then
            // stays clear in the mask.
            title = ""
            while (decoding) {
                // Returns the index of the next key present in the input, in whatever order the
                // keys appear, or -1 (CompositeDecoder.DECODE_DONE) when the structure ends.
                val idx: Int = composite.decodeElementIndex(descriptor)
                // Indices 0 to 15 each store one field; any other index ends decoding with
                // UnknownFieldException.
                when (idx) {
                    -1 -> {
                        decoding = false
                    }
                    0 -> {
                        title = composite.decodeStringElement(descriptor, 0)
                        // Each branch ORs in 1 shl its own index. For input holding only title and
                        // photos, mask4 ends as 1 or 0x8000 = 0x8001 (32769).
                        mask4 = mask4 or 1
                    }
                    1 -> {
                        // The value held so far is passed as the previous value. A key that
                        // appears twice is decoded again and ORs in the same bit, so the mask does
                        // not change.
                        description = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
                        mask4 = mask4 or 2
                    }
                    2 -> {
                        category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                        mask4 = mask4 or 4
                    }
                    3 -> {
                        city = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, city)
                        mask4 = mask4 or 8
                    }
                    4 -> {
                        region = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, region)
                        mask4 = mask4 or 16
                    }
                    5 -> {
                        neighborhoodId = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, neighborhoodId)
                        mask4 = mask4 or 32
                    }
                    6 -> {
                        isUrgent = composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isUrgent)
                        mask4 = mask4 or 64
                    }
                    7 -> {
                        comp = composite.decodeNullableSerializableElement(descriptor, 7, TaskCompSerializer, comp)
                        mask4 = mask4 or 128
                    }
                    8 -> {
                        approxArea = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, approxArea)
                        mask4 = mask4 or 256
                    }
                    9 -> {
                        timeWindow = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, timeWindow)
                        mask4 = mask4 or 512
                    }
                    10 -> {
                        estimatedMinutes = composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer, estimatedMinutes)
                        mask4 = mask4 or 1024
                    }
                    11 -> {
                        teamEnabled = composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, teamEnabled)
                        mask4 = mask4 or 2048
                    }
                    12 -> {
                        scheduleSlots = composite.decodeNullableSerializableElement(descriptor, 12, `$childSerializers`[12], scheduleSlots)
                        mask4 = mask4 or 4096
                    }
                    13 -> {
                        recurring = composite.decodeNullableSerializableElement(descriptor, 13, RecurringInputSerializer, recurring)
                        mask4 = mask4 or 8192
                    }
                    14 -> {
                        autoAccept = composite.decodeNullableSerializableElement(descriptor, 14, AutoAcceptInputSerializer, autoAccept)
                        mask4 = mask4 or 16384
                    }
                    15 -> {
                        photos = composite.decodeSerializableElement(descriptor, 15, `$childSerializers`[15], photos)
                        mask4 = mask4 or 0x8000
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            mask = mask4
        }
        // endStructure comes after every element read, so the decoder finishes consuming the
        // object before the request is built.
        composite.endStructure(descriptor)
        // The mask goes first, then the sixteen values in descriptor order. Fields whose bits are
        // clear are passed with their initial null, or the empty-string title.
        return CreateTaskRequest(
            mask,
            title,
            description,
            category,
            city,
            region,
            neighborhoodId,
            isUrgent,
            comp,
            approxArea,
            timeWindow,
            estimatedMinutes,
            teamEnabled,
            scheduleSlots,
            recurring,
            autoAccept,
            photos,
        )
    }

    /**
     * Writes title unconditionally at index 0, then each optional field in index order. A field is
     * skipped when it still holds the value it is compared against and shouldEncodeElementDefault
     * reports that the format does not want such values written.
     */
    override fun serialize(encoder: Encoder, value: CreateTaskRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        // For example, with description null and a format that does not encode defaults, both
        // sides of the OR are false. The description key is then left out of the output entirely
        // rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.description)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.category != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.city != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.city)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.region != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.region)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.neighborhoodId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.neighborhoodId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.isUrgent != null) {
            output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.isUrgent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.comp != null) {
            output.encodeNullableSerializableElement(descriptor, 7, TaskCompSerializer, value.comp)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.approxArea != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.approxArea)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.timeWindow != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.timeWindow)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.estimatedMinutes != null) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.estimatedMinutes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.teamEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.teamEnabled)
        }
        // Fetched here because only elements 12 and 15 need serializers from CreateTaskRequest;
        // the earlier fields use shared serializers.
        val `$childSerializers` = CreateTaskRequest.`$childSerializers`
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.scheduleSlots != null) {
            output.encodeNullableSerializableElement(descriptor, 12, `$childSerializers`[12], value.scheduleSlots)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.recurring != null) {
            output.encodeNullableSerializableElement(descriptor, 13, RecurringInputSerializer, value.recurring)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.autoAccept != null) {
            output.encodeNullableSerializableElement(descriptor, 14, AutoAcceptInputSerializer, value.autoAccept)
        }
        // photos is compared with an empty list rather than null. An empty list is therefore
        // omitted under the same rule, and any non-empty list is written with the non-nullable
        // call.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.photos != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 15, `$childSerializers`[15], value.photos)
        }
        output.endStructure(descriptor)
    }
}

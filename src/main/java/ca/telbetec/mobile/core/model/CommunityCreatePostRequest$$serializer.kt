/*
 * Converts a post-creation request to and from any kotlinx.serialization format by mapping sixteen
 * snake_case wire names to the request's properties at fixed indexes 0 to 15. The descriptor fixes
 * the names, their order and which elements are optional. serialize writes category every time and
 * writes each other element only when it differs from its default or the format asks for defaults.
 * deserialize reads elements either in strict order or by index in any order, and records each
 * element it reads in a bitmask. The descriptor, both methods and childSerializers all rely on the
 * same index numbering, so adding or moving a field means changing all four together.
 */
package ca.telbetec.mobile.core.model

import annotations.GeneratedSerializerMarker
import app.model.CommunityCreatePostRequest
import app.model.CommunityPollIn
import app.ui.compose3.Defaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@GeneratedSerializerMarker
object `CommunityCreatePostRequest$$serializer` : GeneratedSerializer<CommunityCreatePostRequest> {
    /**
     * Returns the private descriptor, so callers and formats see the same element layout that
     * serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * Declares sixteen elements, where the second addElement argument marks an element optional.
     * Only category, at index 2, is marked required. Passing this object as owner lets the
     * descriptor take its element types from childSerializers.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityCreatePostRequest", this, 16).apply {
        addElement("body_md", true)
        addElement("title", true)
        addElement("category", false)
        addElement("images", true)
        addElement("neighborhood_id", true)
        addElement("poll", true)
        addElement("event_start_at", true)
        addElement("event_end_at", true)
        addElement("event_location_name", true)
        addElement("event_lat", true)
        addElement("event_lng", true)
        addElement("event_address", true)
        addElement("event_attendees_visible_to_attendees", true)
        addElement("save_as_draft", true)
        addElement("visibility", true)
        addElement("circle_id", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityCreatePostRequest) {
        val descriptor = pluginDescriptor
        // Every element is written between beginStructure and the matching endStructure at the
        // end, and each is addressed by its descriptor index.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Only slot 3 of this array is used here, cast to a serializer of List<String> for images.
        val defaultSerializer = CommunityCreatePostRequest.serializers
        // When the format does not force defaults, an element equal to its default is skipped. For
        // example, a request with a null title then leaves element 1 out of the output.
        val shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        // bodyMd is skipped when it is empty, unless defaults are forced.
        if (shouldEncodeElementDefault || value.bodyMd != "") compositeEncoder.encodeStringElement(descriptor, 0, value.bodyMd)
        val shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        // A null title is written out only when the format forces defaults.
        if (shouldEncodeElementDefault2 || value.title != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.title)
        // category has no default check, so it is written for every request.
        compositeEncoder.encodeStringElement(descriptor, 2, value.category)
        val shouldEncodeElementDefault4 = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        // images is skipped when it equals Defaults.EmptyList, and it is written through the
        // array's slot-3 serializer.
        if (shouldEncodeElementDefault4 || value.images != Defaults.EmptyList) compositeEncoder.encodeSerializableElement(descriptor, 3, defaultSerializer[3] as KSerializer<List<String>>, value.images)
        val shouldEncodeElementDefault5 = compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
        if (shouldEncodeElementDefault5 || value.neighborhoodId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.neighborhoodId)
        val shouldEncodeElementDefault6 = compositeEncoder.shouldEncodeElementDefault(descriptor, 5)
        // poll is nested as a structure through the CommunityPollIn serializer.
        if (shouldEncodeElementDefault6 || value.poll != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, `CommunityPollIn$$serializer`, value.poll)
        val shouldEncodeElementDefault7 = compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
        if (shouldEncodeElementDefault7 || value.eventStartAt != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.eventStartAt)
        val shouldEncodeElementDefault8 = compositeEncoder.shouldEncodeElementDefault(descriptor, 7)
        if (shouldEncodeElementDefault8 || value.eventEndAt != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.eventEndAt)
        val shouldEncodeElementDefault9 = compositeEncoder.shouldEncodeElementDefault(descriptor, 8)
        if (shouldEncodeElementDefault9 || value.eventLocationName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.eventLocationName)
        val shouldEncodeElementDefault10 = compositeEncoder.shouldEncodeElementDefault(descriptor, 9)
        // Latitude and longitude are checked independently, so one coordinate can be written
        // without the other.
        if (shouldEncodeElementDefault10 || value.eventLat != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, value.eventLat)
        val shouldEncodeElementDefault11 = compositeEncoder.shouldEncodeElementDefault(descriptor, 10)
        if (shouldEncodeElementDefault11 || value.eventLng != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.eventLng)
        val shouldEncodeElementDefault12 = compositeEncoder.shouldEncodeElementDefault(descriptor, 11)
        if (shouldEncodeElementDefault12 || value.eventAddress != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.eventAddress)
        val shouldEncodeElementDefault13 = compositeEncoder.shouldEncodeElementDefault(descriptor, 12)
        // The booleans use the primitive element call. They are written only when true or when
        // defaults are forced, so false is treated as their default.
        if (shouldEncodeElementDefault13 || value.eventAttendeesVisibleToAttendees) compositeEncoder.encodeBooleanElement(descriptor, 12, value.eventAttendeesVisibleToAttendees)
        val shouldEncodeElementDefault14 = compositeEncoder.shouldEncodeElementDefault(descriptor, 13)
        if (shouldEncodeElementDefault14 || value.saveAsDraft) compositeEncoder.encodeBooleanElement(descriptor, 13, value.saveAsDraft)
        val shouldEncodeElementDefault15 = compositeEncoder.shouldEncodeElementDefault(descriptor, 14)
        if (shouldEncodeElementDefault15 || value.visibility != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.visibility)
        val shouldEncodeElementDefault16 = compositeEncoder.shouldEncodeElementDefault(descriptor, 15)
        if (shouldEncodeElementDefault16 || value.circleId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.circleId)

        // Closes the structure opened above, after all sixteen checks.
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CommunityCreatePostRequest {
        // The same descriptor indexes as serialize are used for reading, so the wire order and the
        // index numbering must stay in step.
        val descriptor = pluginDescriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. For example, input holding only body_md and
        // category gives 1 or 4 = 5.
        var mask: Int
        val defaultSerializer = CommunityCreatePostRequest.serializers
        // The locals are nullable even for non-null properties, because the out-of-order path
        // starts them unset and only the mask tells whether a value was read.
        var circleId: String?
        var saveAsDraft: Boolean
        var eventAttendeesVisibleToAttendees: Boolean
        var visibility: String?
        var poll: CommunityPollIn?
        var eventLng: Double?
        var eventAddress: String?
        var title: String?
        var eventLat: Double?
        var eventLocationName: String?
        var eventEndAt: String?
        var eventStartAt: String?
        var images: List<String>?
        var category: String?
        var neighborhoodId: String?
        var bodyMd: String?
        if (compositeDecoder.decodeSequentially()) {
            bodyMd = compositeDecoder.decodeStringElement(descriptor, 0)
            title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            category = compositeDecoder.decodeStringElement(descriptor, 2)
            // images is always read here, even though it is optional in the descriptor, because
            // this path reads every element.
            images = compositeDecoder.decodeSerializableElement(descriptor, 3, defaultSerializer[3] as KSerializer<List<String>>, null)
            neighborhoodId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            poll = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, `CommunityPollIn$$serializer`, null)
            eventStartAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            eventEndAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            eventLocationName = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            eventLat = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, null)
            eventLng = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, null)
            eventAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
            // Both booleans are decoded as primitives, with no null case.
            eventAttendeesVisibleToAttendees = compositeDecoder.decodeBooleanElement(descriptor, 12)
            saveAsDraft = compositeDecoder.decodeBooleanElement(descriptor, 13)
            visibility = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            // 65535 is 2^16 - 1, which sets all sixteen bits. Setting it before the last read
            // changes nothing, because a failure in that read leaves the method before the
            // constructor runs.
            mask = 65535
            circleId = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
        } else {
            // On this path the mask starts empty and gains one bit per element found in the input.
            mask = 0
            var decoding = true
            // These null and false values are placeholders for elements the input may omit; the
            // mask tells them apart from values that were actually read.
            circleId = null
            saveAsDraft = false
            eventAttendeesVisibleToAttendees = false
            neighborhoodId = null
            images = null
            eventLocationName = null
            eventLat = null
            title = null
            category = null
            eventStartAt = null
            eventEndAt = null
            eventAddress = null
            eventLng = null
            poll = null
            visibility = null
            bodyMd = null
            // The loop keeps going until the decoder signals the end of the structure.
            while (decoding) {
                // decodeElementIndex returns the index of the next element found in the input, or
                // -1 when the structure has no more elements.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        bodyMd = compositeDecoder.decodeStringElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        // The current value is passed as the previous value, so a repeated key
                        // reaches the serializer together with what was read before.
                        title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
                        mask = mask or 2
                    }
                    2 -> {
                        category = compositeDecoder.decodeStringElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        // images is handled the same way, passing any list already read as the
                        // previous value.
                        images = compositeDecoder.decodeSerializableElement(descriptor, 3, defaultSerializer[3] as KSerializer<List<String>>, images)
                        mask = mask or 8
                    }
                    4 -> {
                        neighborhoodId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, neighborhoodId)
                        mask = mask or 16
                    }
                    5 -> {
                        poll = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, `CommunityPollIn$$serializer`, poll)
                        mask = mask or 32
                    }
                    6 -> {
                        eventStartAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, eventStartAt)
                        mask = mask or 64
                    }
                    7 -> {
                        eventEndAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, eventEndAt)
                        mask = mask or 128
                    }
                    8 -> {
                        eventLocationName = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, eventLocationName)
                        mask = mask or 256
                    }
                    9 -> {
                        eventLat = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, eventLat)
                        mask = mask or 512
                    }
                    10 -> {
                        eventLng = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, eventLng)
                        mask = mask or 1024
                    }
                    11 -> {
                        eventAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, eventAddress)
                        mask = mask or 2048
                    }
                    12 -> {
                        // A repeated boolean key simply overwrites the earlier value, and its bit
                        // stays set.
                        eventAttendeesVisibleToAttendees = compositeDecoder.decodeBooleanElement(descriptor, 12)
                        mask = mask or 4096
                    }
                    13 -> {
                        saveAsDraft = compositeDecoder.decodeBooleanElement(descriptor, 13)
                        mask = mask or 8192
                    }
                    14 -> {
                        visibility = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, visibility)
                        mask = mask or 16384
                    }
                    15 -> {
                        // Index 15 sets bit 32768, the highest of the sixteen bits.
                        circleId = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, circleId)
                        mask = mask or 32768
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is ended only after every element has been consumed, in either branch.
        compositeDecoder.endStructure(descriptor)
        // The mask is passed first, so the constructor receives which elements were present along
        // with the sixteen values in descriptor order.
        return CommunityCreatePostRequest(mask, bodyMd, title, category, images, neighborhoodId, poll, eventStartAt, eventEndAt, eventLocationName, eventLat, eventLng, eventAddress, eventAttendeesVisibleToAttendees, saveAsDraft, visibility, circleId)
    }

    /**
     * The order and nullability of these serializers must match the descriptor indexes. Nullable
     * wrappers cover the nullable fields, while plain serializers cover bodyMd, category and the
     * two booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 3 comes from the class's own serializers array rather than from a built-in
        // serializer.
        val defaultSerializer = CommunityCreatePostRequest.serializers
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer, defaultSerializer[3], StringSerializer.nullable, `CommunityPollIn$$serializer`.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable)
    }
}

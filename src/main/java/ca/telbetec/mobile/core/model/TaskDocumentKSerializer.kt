/*
 * Converts TaskDocument objects to and from any kotlinx.serialization format, with twenty optional
 * fields that each keep a fixed index, wire name and element serializer. The descriptor fixes the
 * indices, and serialize, deserialize and childSerializers must all use that same order. On
 * writing, a field is skipped when it still holds its default (null, an empty string for title, an
 * empty list for photos), unless the format asks for defaults. On reading, fields may arrive in
 * any order. Each one read sets a bit in a mask, and that mask is passed to the TaskDocument
 * constructor along with the values.
 */
package ca.telbetec.mobile.core.model

import app.model.TaskComp
import app.model.TaskDocument
import app.model.TaskLocation
import app.model.TaskPersonSummary
import app.model.TaskSchedulePool
import app.model.TaskTeam
import app.model.TaskTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor come from
 * kotlinx.serialization.internal, which is marked as internal API; the object keeps no per-call
 * state, so one instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
object `TaskDocument$$serializer` : GeneratedSerializer<TaskDocument> {
    /**
     * The count 20 must equal the number of addElement calls, and each element's index is its
     * position in this list, so adding or reordering a field means changing serialize,
     * deserialize, childSerializers and the bit values together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskDocument", this, 20).also {
            // Wire names differ from property names where they are snake_case or prefixed, for
            // example "_id" for id and "schedule_pool" for schedulePool, so renaming a property
            // does not change the format but editing these strings does.
            it.addElement("_id", isOptional = true)
            it.addElement("title", isOptional = true)
            it.addElement("description", isOptional = true)
            it.addElement("category", isOptional = true)
            it.addElement("status", isOptional = true)
            it.addElement("photos", isOptional = true)
            it.addElement("location", isOptional = true)
            it.addElement("time", isOptional = true)
            it.addElement("comp", isOptional = true)
            it.addElement("team", isOptional = true)
            it.addElement("schedule_pool", isOptional = true)
            it.addElement("city", isOptional = true)
            it.addElement("region", isOptional = true)
            it.addElement("helper_id", isOptional = true)
            it.addElement("helper", isOptional = true)
            it.addElement("posted_by", isOptional = true)
            it.addElement("urgent", isOptional = true)
            it.addElement("created_at", isOptional = true)
            it.addElement("completed_at", isOptional = true)
            it.addElement("expires_at", isOptional = true)
        }

    /**
     * Writes fields in index order, and each one is written only if the format wants defaults or
     * the value differs from the default hard-coded in its condition.
     */
    override fun serialize(encoder: Encoder, `value`: TaskDocument) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        // With defaults off and id == null, this condition is false and "_id" is left out of the
        // output entirely rather than written as null.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || value.id !=
                null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0,
                    String.serializer(), value.id)
        }
        // Title is compared with an empty string rather than null and written with
        // encodeStringElement, so it is treated as a non-null String; a title of "" is omitted
        // unless defaults are encoded.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || value.title !=
                "") {
            compositeOutput.encodeStringElement(descriptor, 1, value.title)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 2) || value.description
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), value.description)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 3) || value.category
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3,
                    String.serializer(), value.category)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 4) || value.status
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), value.status)
        }
        // The comparison uses list equality, so any empty list counts as the default and is
        // omitted; a list holding one photo string is written in full through the String list
        // serializer.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 5) ||
                value.photos != emptyList<String>()) {
            compositeOutput.encodeSerializableElement(descriptor, 5,
                    ListSerializer(String.serializer()), value.photos)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 6) || value.location
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6,
                    `TaskLocation$$serializer`, value.location)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 7) || value.time
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 7,
                    `TaskTime$$serializer`, value.time)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 8) || value.comp
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 8,
                    `TaskComp$$serializer`, value.comp)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 9) || value.team
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 9,
                    `TaskTeam$$serializer`, value.team)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 10) || value.schedulePool !=
                null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 10,
                    `TaskSchedulePool$$serializer`, value.schedulePool)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 11) || value.city
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 11,
                    String.serializer(), value.city)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 12) || value.region
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 12,
                    String.serializer(), value.region)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 13) || value.helperId
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 13,
                    String.serializer(), value.helperId)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 14) || value.helper
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 14,
                    `TaskPersonSummary$$serializer`, value.helper)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 15) || value.postedBy
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 15,
                    String.serializer(), value.postedBy)
        }
        // Urgent is a nullable Boolean, so false is written like any other value and only null is
        // skipped.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 16) || value.urgent
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 16,
                    Boolean.serializer(), value.urgent)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 17) || value.createdAt
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 17,
                    String.serializer(), value.createdAt)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 18) || value.completedAt
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 18,
                    String.serializer(), value.completedAt)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 19) || value.expiresAt
                != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 19,
                    String.serializer(), value.expiresAt)
        }
        // Closing the structure after the last element lets the format finish the object, for
        // example by writing the closing brace in JSON.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Builds a TaskDocument from either a fixed in-order stream of all twenty elements or a keyed
     * stream in which elements may be missing, repeated or in any order.
     */
    override fun deserialize(decoder: Decoder): TaskDocument {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String?
        var title: String?
        var description: String?
        var category: String?
        var status: String?
        var photos: List<String>?
        var location: TaskLocation?
        var time: TaskTime?
        var comp: TaskComp?
        var team: TaskTeam?
        var schedulePool: TaskSchedulePool?
        var city: String?
        var region: String?
        var helperId: String?
        var helper: TaskPersonSummary?
        var postedBy: String?
        var urgent: Boolean?
        var createdAt: String?
        var completedAt: String?
        var expiresAt: String?
        // One bit per field that was read from the input
        var seenMask: Int
        // This branch runs only when the decoder reports that it supplies every element in
        // descriptor order, so all twenty are read without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                    String.serializer(), null)
            // Title and photos are read with the non-nullable calls, so here the input must hold a
            // real string and a real list at positions 1 and 5.
            title = compositeDecoder.decodeStringElement(descriptor, 1)
            description = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), null)
            category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                    String.serializer(), null)
            status = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), null)
            photos = compositeDecoder.decodeSerializableElement(descriptor, 5,
                    ListSerializer(String.serializer()), null)
            location = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                    `TaskLocation$$serializer`, null)
            time = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                    `TaskTime$$serializer`, null)
            comp = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                    `TaskComp$$serializer`, null)
            team = compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
                    `TaskTeam$$serializer`, null)
            schedulePool = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
                    `TaskSchedulePool$$serializer`, null)
            city = compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
                    String.serializer(), null)
            region = compositeDecoder.decodeNullableSerializableElement(descriptor, 12,
                    String.serializer(), null)
            helperId = compositeDecoder.decodeNullableSerializableElement(descriptor, 13,
                    String.serializer(), null)
            helper = compositeDecoder.decodeNullableSerializableElement(descriptor, 14,
                    `TaskPersonSummary$$serializer`, null)
            postedBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 15,
                    String.serializer(), null)
            urgent = compositeDecoder.decodeNullableSerializableElement(descriptor, 16,
                    Boolean.serializer(), null)
            createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 17,
                    String.serializer(), null)
            completedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 18,
                    String.serializer(), null)
            expiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 19,
                    String.serializer(), null)
            // All 20 fields present
            seenMask = 1048575
        } else {
            // The keyed path keeps a flag for loop exit, the last index returned and the running
            // mask of fields read so far.
            var reading = true
            var index = 0
            var bitMask = 0
            // Every field starts as null, so a field missing from the input and a field that held
            // an explicit null both end up null here; only the mask tells them apart.
            id = null
            title = null
            description = null
            category = null
            status = null
            photos = null
            location = null
            time = null
            comp = null
            team = null
            schedulePool = null
            city = null
            region = null
            helperId = null
            helper = null
            postedBy = null
            urgent = null
            createdAt = null
            completedAt = null
            expiresAt = null
            // Each pass asks the decoder for the next element index and reads exactly one element
            // for it, until the decoder signals the end.
            loop@ while (reading) {
                // For a keyed format this maps the next key name to its descriptor index, so
                // {"title":"x","_id":"7"} yields 1 and then 0.
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    // The structure is exhausted; fields never seen keep their null starting
                    // values and their mask bits stay clear.
                    DECODE_DONE -> reading = false
                    0 -> {
                        // The current value is passed as the previous one, so if "_id" appears
                        // twice it is decoded twice and the later read gives the final value,
                        // while the bit set below stays set.
                        id = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                0, String.serializer(), id)
                        // Field n sets bit 1 shl n, so id sets 1, title 2, description 4, and so
                        // on through 524288 for expiresAt.
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        // Title is read without a previous value, so a JSON null here fails in the
                        // string decoder rather than leaving title null.
                        title = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                2, String.serializer(), description)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        category = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                3, String.serializer(), category)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        status = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                4, String.serializer(), status)
                        bitMask = bitMask or 16
                    }
                    5 -> {
                        // Photos arrive as a list of strings; an input of ["a.jpg","b.jpg"] sets
                        // photos to that two-item list and sets bit 32.
                        photos = compositeDecoder.decodeSerializableElement(descriptor, 5,
                                ListSerializer(String.serializer()), photos)
                        bitMask = bitMask or 32
                    }
                    6 -> {
                        location = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                6, `TaskLocation$$serializer`, location)
                        bitMask = bitMask or 64
                    }
                    7 -> {
                        time = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                7, `TaskTime$$serializer`, time)
                        bitMask = bitMask or 128
                    }
                    8 -> {
                        comp = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                8, `TaskComp$$serializer`, comp)
                        bitMask = bitMask or 256
                    }
                    9 -> {
                        team = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                9, `TaskTeam$$serializer`, team)
                        bitMask = bitMask or 512
                    }
                    10 -> {
                        schedulePool = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                10, `TaskSchedulePool$$serializer`, schedulePool)
                        bitMask = bitMask or 1024
                    }
                    11 -> {
                        city = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                11, String.serializer(), city)
                        bitMask = bitMask or 2048
                    }
                    12 -> {
                        region = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                12, String.serializer(), region)
                        bitMask = bitMask or 4096
                    }
                    13 -> {
                        helperId = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                13, String.serializer(), helperId)
                        bitMask = bitMask or 8192
                    }
                    14 -> {
                        helper = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                14, `TaskPersonSummary$$serializer`, helper)
                        bitMask = bitMask or 16384
                    }
                    15 -> {
                        postedBy = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                15, String.serializer(), postedBy)
                        bitMask = bitMask or 32768
                    }
                    16 -> {
                        urgent = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                16, Boolean.serializer(), urgent)
                        bitMask = bitMask or 65536
                    }
                    17 -> {
                        createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                17, String.serializer(), createdAt)
                        bitMask = bitMask or 131072
                    }
                    18 -> {
                        completedAt = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                18, String.serializer(), completedAt)
                        bitMask = bitMask or 262144
                    }
                    19 -> {
                        expiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                19, String.serializer(), expiresAt)
                        // Bit 19 is the highest one used, so a document with only "_id" and
                        // "expires_at" finishes with mask 1 or 524288 = 524289.
                        bitMask = bitMask or 524288
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The mask holds only bits 0 to 19, so it fits well within an Int.
            seenMask = bitMask
        }
        // Ending the structure after the loop lets the decoder consume the closing part of the
        // object before the result is built.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, then the twenty values in descriptor order; an empty object {}
        // gives a mask of 0 with every value null.
        return TaskDocument(seenMask, id, title, description, category,
                status, photos, location,
                time, comp, team, schedulePool, city,
                region, helperId, helper, postedBy,
                urgent, createdAt, completedAt, expiresAt)
    }

    /**
     * One entry per element, in descriptor index order; title and photos are the only entries
     * without .nullable, which matches the non-nullable encode and decode calls used for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer(), String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, ListSerializer(String.serializer()),
        `TaskLocation$$serializer`.nullable, `TaskTime$$serializer`.nullable,
        `TaskComp$$serializer`.nullable, `TaskTeam$$serializer`.nullable,
        `TaskSchedulePool$$serializer`.nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, `TaskPersonSummary$$serializer`.nullable, String.serializer().nullable,
        Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable
    )
}

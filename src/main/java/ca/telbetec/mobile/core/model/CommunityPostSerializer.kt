/*
 * Converts CommunityPost to and from any kotlinx.serialization format, element by element, using a
 * 36-element descriptor. The descriptor fixes each element's wire name and index, and deserialize,
 * serialize and childSerializers all address elements by those same indices. Adding, removing or
 * reordering a property therefore means editing all four places together. Decoding starts from
 * local defaults, fills in whichever elements arrive, then checks that `_id` was seen before
 * building the post. Encoding always writes `_id` and writes every other element only when it
 * differs from the default the decoder assumes, or when the format asks for defaults, so a skipped
 * element decodes back to the same value.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [CommunityPost]. Properties that still hold their default value are
 * only written when the format asks for defaults.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CommunityPostSerializer : GeneratedSerializer<CommunityPost> {

    /**
     * Element names are the keys read and written on the wire, and an element's index is its
     * position in this block, counting from 0 for `_id`. The 36 passed here is the element count
     * and must match the number of addElement calls below. Passing `this` lets the descriptor take
     * its child descriptors from childSerializers, so that array must follow the same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityPost", this, 36).apply {
            // Only `_id` is non-optional, which matches the MissingFieldException check after
            // decoding; every element from index 1 on may be absent from the input.
            addElement("_id", isOptional = false)
            addElement("author_id", isOptional = true)
            addElement("author", isOptional = true)
            addElement("neighborhood_id", isOptional = true)
            // Index 4 is optional but not nullable: when it is absent, deserialize keeps its
            // starting value instead of null.
            addElement("category", isOptional = true)
            addElement("category_label", isOptional = true)
            addElement("title", isOptional = true)
            addElement("body_md", isOptional = true)
            addElement("body_text", isOptional = true)
            addElement("body_html", isOptional = true)
            // Images (10), tags (11) and mentions (12) take their serializers from
            // CommunityPost.childSerializers rather than building them here.
            addElement("images", isOptional = true)
            addElement("tags", isOptional = true)
            addElement("mentions", isOptional = true)
            addElement("poll", isOptional = true)
            addElement("event_start_at", isOptional = true)
            addElement("event_end_at", isOptional = true)
            addElement("event_location_name", isOptional = true)
            // Indices 17 and 18 are nullable doubles, the only non-string scalars besides the
            // booleans and the four counts.
            addElement("event_lat", isOptional = true)
            addElement("event_lng", isOptional = true)
            addElement("event_address", isOptional = true)
            addElement("pinned_by_author", isOptional = true)
            addElement("pinned_by_admin_at", isOptional = true)
            addElement("created_at", isOptional = true)
            addElement("edited_at", isOptional = true)
            // Index 24 is a map of reaction key to count, again served by
            // CommunityPost.childSerializers.
            addElement("reaction_counts", isOptional = true)
            addElement("comment_count", isOptional = true)
            addElement("rsvp_going_count", isOptional = true)
            addElement("rsvp_interested_count", isOptional = true)
            addElement("view_count", isOptional = true)
            // Index 29 is the second non-nullable string with a default, alongside category at
            // index 4.
            addElement("status", isOptional = true)
            addElement("my_reaction", isOptional = true)
            addElement("my_rsvp", isOptional = true)
            addElement("my_poll_vote", isOptional = true)
            addElement("is_saved", isOptional = true)
            addElement("visibility", isOptional = true)
            // Index 35 is the last element; any index above it in the input reaches the else
            // branch of the decode loop.
            addElement("circle_id", isOptional = true)
        }

    /**
     * The unchecked casts below turn KSerializer<*> results into concrete list and map types, and
     * they hold only while CommunityPost.childSerializers keeps matching serializers at indices
     * 10, 11, 12, 24 and 32.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CommunityPost {
        // Every path must reach endStructure with this same descriptor; the format uses the
        // descriptor to map input keys to element indices.
        val composite = decoder.beginStructure(descriptor)
        // Only indices 10, 11, 12, 24 and 32 of this array are read in this method.
        val children = CommunityPost.childSerializers
        // `_id` is the only required element.
        var idSeen = false
        // This is a placeholder until element 0 is read; it is never returned, because a post
        // without `_id` fails the idSeen check first.
        var id = ""
        // Start from the model's defaults so that elements missing from the input keep them.
        var category = "discussion"
        var status = "active"
        var isSaved = false
        var authorId: String? = null
        var author: CommunityAuthor? = null
        var neighborhoodId: String? = null
        var categoryLabel: String? = null
        var title: String? = null
        var bodyMd: String? = null
        var bodyText: String? = null
        var bodyHtml: String? = null
        // Empty collections match the emptyList and emptyMap comparisons in serialize, so an empty
        // collection omitted on output comes back empty.
        var images: List<String> = emptyList()
        var tags: List<String> = emptyList()
        var mentions: List<String> = emptyList()
        var poll: CommunityPoll? = null
        var eventStartAt: String? = null
        var eventEndAt: String? = null
        var eventLocationName: String? = null
        var eventLat: Double? = null
        var eventLng: Double? = null
        var eventAddress: String? = null
        var pinnedByAuthor: Boolean = false
        var pinnedByAdminAt: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var reactionCounts: Map<String, Int> = emptyMap()
        // Counters start at 0, the value serialize skips.
        var commentCount: Int = 0
        var rsvpGoingCount: Int = 0
        var rsvpInterestedCount: Int = 0
        var viewCount: Int = 0
        var myReaction: String? = null
        var myRsvp: String? = null
        var myPollVote: List<String> = emptyList()
        var visibility: String? = null
        var circleId: String? = null

        // decodeSequentially is true only for formats that promise every element in index order
        // with none missing. All 36 are then read straight through with no index lookup, and null
        // is passed as the previous value because nothing has been decoded yet.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            authorId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            author = composite.decodeNullableSerializableElement(descriptor, 2, CommunityAuthor.serializer(), null)
            neighborhoodId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            // Non-nullable strings, booleans and ints use the primitive decode calls rather than a
            // nullable serializer, in line with the plain serializers listed in childSerializers.
            category = composite.decodeStringElement(descriptor, 4)
            categoryLabel = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            title = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            bodyMd = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            bodyText = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            bodyHtml = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            // decodeSerializableElement returns Any?, so the result is cast to the element's list
            // type.
            images = composite.decodeSerializableElement(descriptor, 10, children[10], null) as List<String>
            tags = composite.decodeSerializableElement(descriptor, 11, children[11], null) as List<String>
            mentions = composite.decodeSerializableElement(descriptor, 12, children[12], null) as List<String>
            poll = composite.decodeNullableSerializableElement(descriptor, 13, CommunityPoll.serializer(), null)
            eventStartAt = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            eventEndAt = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            eventLocationName = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            eventLat = composite.decodeNullableSerializableElement(descriptor, 17, Double.serializer(), null)
            eventLng = composite.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), null)
            eventAddress = composite.decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            pinnedByAuthor = composite.decodeBooleanElement(descriptor, 20)
            pinnedByAdminAt = composite.decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)
            createdAt = composite.decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)
            editedAt = composite.decodeNullableSerializableElement(descriptor, 23, String.serializer(), null)
            reactionCounts = composite.decodeSerializableElement(descriptor, 24, children[24], null) as Map<String, Int>
            commentCount = composite.decodeIntElement(descriptor, 25)
            rsvpGoingCount = composite.decodeIntElement(descriptor, 26)
            rsvpInterestedCount = composite.decodeIntElement(descriptor, 27)
            viewCount = composite.decodeIntElement(descriptor, 28)
            status = composite.decodeStringElement(descriptor, 29)
            myReaction = composite.decodeNullableSerializableElement(descriptor, 30, String.serializer(), null)
            myRsvp = composite.decodeNullableSerializableElement(descriptor, 31, String.serializer(), null)
            myPollVote = composite.decodeSerializableElement(descriptor, 32, children[32], null) as List<String>
            isSaved = composite.decodeBooleanElement(descriptor, 33)
            visibility = composite.decodeNullableSerializableElement(descriptor, 34, String.serializer(), null)
            circleId = composite.decodeNullableSerializableElement(descriptor, 35, String.serializer(), null)
            // In this branch every element, `_id` included, has been read, so the required-element
            // check after endStructure passes.
            idSeen = true
        } else {
            // Otherwise elements are pulled in whatever order and subset the input holds. Each
            // decodeElementIndex call returns the next element's index or DECODE_DONE.
            while (true) {
                // Any index the when does not list, such as a negative code other than DECODE_DONE
                // or a value above 35, reaches the else branch and throws UnknownFieldException.
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Setting idSeen here lets the check after the loop tell an absent `_id` apart
                    // from one that decoded to an empty string.
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        idSeen = true
                    }
                    // Nullable and structured elements pass the value decoded so far as the
                    // previous value, so a repeated key hands the earlier result back to the
                    // decode call. A null in the input sets the field to null rather than keeping
                    // the default.
                    1 -> authorId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), authorId)
                    2 -> author = composite.decodeNullableSerializableElement(descriptor, 2, CommunityAuthor.serializer(), author)
                    3 -> neighborhoodId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), neighborhoodId)
                    // Primitive decode calls take no previous value, so a duplicate key simply
                    // overwrites the earlier one; the same holds for the booleans and counts
                    // below.
                    4 -> category = composite.decodeStringElement(descriptor, 4)
                    5 -> categoryLabel = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), categoryLabel)
                    6 -> title = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), title)
                    7 -> bodyMd = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), bodyMd)
                    8 -> bodyText = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), bodyText)
                    9 -> bodyHtml = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), bodyHtml)
                    10 -> images = composite.decodeSerializableElement(descriptor, 10, children[10], images) as List<String>
                    11 -> tags = composite.decodeSerializableElement(descriptor, 11, children[11], tags) as List<String>
                    12 -> mentions = composite.decodeSerializableElement(descriptor, 12, children[12], mentions) as List<String>
                    13 -> poll = composite.decodeNullableSerializableElement(descriptor, 13, CommunityPoll.serializer(), poll)
                    14 -> eventStartAt = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), eventStartAt)
                    15 -> eventEndAt = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), eventEndAt)
                    16 -> eventLocationName = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), eventLocationName)
                    17 -> eventLat = composite.decodeNullableSerializableElement(descriptor, 17, Double.serializer(), eventLat)
                    18 -> eventLng = composite.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), eventLng)
                    19 -> eventAddress = composite.decodeNullableSerializableElement(descriptor, 19, String.serializer(), eventAddress)
                    20 -> pinnedByAuthor = composite.decodeBooleanElement(descriptor, 20)
                    21 -> pinnedByAdminAt = composite.decodeNullableSerializableElement(descriptor, 21, String.serializer(), pinnedByAdminAt)
                    22 -> createdAt = composite.decodeNullableSerializableElement(descriptor, 22, String.serializer(), createdAt)
                    23 -> editedAt = composite.decodeNullableSerializableElement(descriptor, 23, String.serializer(), editedAt)
                    // The map and the counts below are stored exactly as decoded, with no range or
                    // sign check.
                    24 -> reactionCounts = composite.decodeSerializableElement(descriptor, 24, children[24], reactionCounts) as Map<String, Int>
                    25 -> commentCount = composite.decodeIntElement(descriptor, 25)
                    26 -> rsvpGoingCount = composite.decodeIntElement(descriptor, 26)
                    27 -> rsvpInterestedCount = composite.decodeIntElement(descriptor, 27)
                    28 -> viewCount = composite.decodeIntElement(descriptor, 28)
                    29 -> status = composite.decodeStringElement(descriptor, 29)
                    30 -> myReaction = composite.decodeNullableSerializableElement(descriptor, 30, String.serializer(), myReaction)
                    31 -> myRsvp = composite.decodeNullableSerializableElement(descriptor, 31, String.serializer(), myRsvp)
                    32 -> myPollVote = composite.decodeSerializableElement(descriptor, 32, children[32], myPollVote) as List<String>
                    33 -> isSaved = composite.decodeBooleanElement(descriptor, 33)
                    34 -> visibility = composite.decodeNullableSerializableElement(descriptor, 34, String.serializer(), visibility)
                    35 -> circleId = composite.decodeNullableSerializableElement(descriptor, 35, String.serializer(), circleId)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closing the structure comes first, so the decoder has finished this object whether or
        // not the `_id` check below throws.
        composite.endStructure(descriptor)
        // Example: input {"title":"Hi"} sets title but never reaches index 0, so idSeen stays
        // false and this throws with `_id` and the descriptor's serial name.
        if (!idSeen) throw MissingFieldException("_id", descriptor.serialName)
        // Elements absent from the input reach the constructor with the starting values above. For
        // example, {"_id":"p1"} yields category "discussion", status "active", commentCount 0,
        // pinnedByAuthor false and empty lists.
        return CommunityPost(
            id = id,
            authorId = authorId,
            author = author,
            neighborhoodId = neighborhoodId,
            category = category,
            categoryLabel = categoryLabel,
            title = title,
            bodyMd = bodyMd,
            bodyText = bodyText,
            bodyHtml = bodyHtml,
            images = images,
            tags = tags,
            mentions = mentions,
            poll = poll,
            eventStartAt = eventStartAt,
            eventEndAt = eventEndAt,
            eventLocationName = eventLocationName,
            eventLat = eventLat,
            eventLng = eventLng,
            eventAddress = eventAddress,
            pinnedByAuthor = pinnedByAuthor,
            pinnedByAdminAt = pinnedByAdminAt,
            createdAt = createdAt,
            editedAt = editedAt,
            reactionCounts = reactionCounts,
            commentCount = commentCount,
            rsvpGoingCount = rsvpGoingCount,
            rsvpInterestedCount = rsvpInterestedCount,
            viewCount = viewCount,
            status = status,
            myReaction = myReaction,
            myRsvp = myRsvp,
            myPollVote = myPollVote,
            isSaved = isSaved,
            visibility = visibility,
            circleId = circleId,
        )
    }

    /**
     * The casts of childSerializers entries to concrete KSerializer types are unchecked and rely
     * on the same index-to-type pairing as deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityPost) {
        val composite = encoder.beginStructure(descriptor)
        val children = CommunityPost.childSerializers
        // `_id` has no default, so it is always written, and it always comes first.
        composite.encodeStringElement(descriptor, 0, value.id)
        // Elements still holding their default are written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.authorId != null)
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.authorId)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.author != null)
            composite.encodeNullableSerializableElement(descriptor, 2, CommunityAuthor.serializer(), value.author)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.neighborhoodId != null)
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.neighborhoodId)
        // Example: category "event" differs from "discussion" and is always written, while
        // "discussion" is written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.category != "discussion")
            composite.encodeStringElement(descriptor, 4, value.category)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.categoryLabel != null)
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.categoryLabel)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.title != null)
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.title)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.bodyMd != null)
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.bodyMd)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.bodyText != null)
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.bodyText)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.bodyHtml != null)
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.bodyHtml)
        // Lists are compared by equality, so any empty list counts as the default, not just the
        // emptyList instance.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.images != emptyList<String>())
            composite.encodeSerializableElement(descriptor, 10, children[10] as KSerializer<List<String>>, value.images)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.tags != emptyList<String>())
            composite.encodeSerializableElement(descriptor, 11, children[11] as KSerializer<List<String>>, value.tags)
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.mentions != emptyList<String>())
            composite.encodeSerializableElement(descriptor, 12, children[12] as KSerializer<List<String>>, value.mentions)
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.poll != null)
            composite.encodeNullableSerializableElement(descriptor, 13, CommunityPoll.serializer(), value.poll)
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.eventStartAt != null)
            composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.eventStartAt)
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.eventEndAt != null)
            composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.eventEndAt)
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.eventLocationName != null)
            composite.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.eventLocationName)
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.eventLat != null)
            composite.encodeNullableSerializableElement(descriptor, 17, Double.serializer(), value.eventLat)
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.eventLng != null)
            composite.encodeNullableSerializableElement(descriptor, 18, Double.serializer(), value.eventLng)
        if (composite.shouldEncodeElementDefault(descriptor, 19) || value.eventAddress != null)
            composite.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.eventAddress)
        // Booleans default to false, so only true is written unless defaults are requested;
        // isSaved at index 33 follows the same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 20) || value.pinnedByAuthor)
            composite.encodeBooleanElement(descriptor, 20, value.pinnedByAuthor)
        if (composite.shouldEncodeElementDefault(descriptor, 21) || value.pinnedByAdminAt != null)
            composite.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.pinnedByAdminAt)
        if (composite.shouldEncodeElementDefault(descriptor, 22) || value.createdAt != null)
            composite.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.createdAt)
        if (composite.shouldEncodeElementDefault(descriptor, 23) || value.editedAt != null)
            composite.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.editedAt)
        // Any empty map is treated as the default, and a map with at least one entry is always
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 24) || value.reactionCounts != emptyMap<String, Int>())
            composite.encodeSerializableElement(descriptor, 24, children[24] as KSerializer<Map<String, Int>>, value.reactionCounts)
        // Example: commentCount 0 is skipped, while commentCount 3 is written as the int 3; the
        // same applies to the other three counts.
        if (composite.shouldEncodeElementDefault(descriptor, 25) || value.commentCount != 0)
            composite.encodeIntElement(descriptor, 25, value.commentCount)
        if (composite.shouldEncodeElementDefault(descriptor, 26) || value.rsvpGoingCount != 0)
            composite.encodeIntElement(descriptor, 26, value.rsvpGoingCount)
        if (composite.shouldEncodeElementDefault(descriptor, 27) || value.rsvpInterestedCount != 0)
            composite.encodeIntElement(descriptor, 27, value.rsvpInterestedCount)
        if (composite.shouldEncodeElementDefault(descriptor, 28) || value.viewCount != 0)
            composite.encodeIntElement(descriptor, 28, value.viewCount)
        // This literal must stay equal to the decoder's starting status, otherwise a skipped
        // status would decode to another value.
        if (composite.shouldEncodeElementDefault(descriptor, 29) || value.status != "active")
            composite.encodeStringElement(descriptor, 29, value.status)
        if (composite.shouldEncodeElementDefault(descriptor, 30) || value.myReaction != null)
            composite.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.myReaction)
        if (composite.shouldEncodeElementDefault(descriptor, 31) || value.myRsvp != null)
            composite.encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.myRsvp)
        // myPollVote uses the same empty-list test as images, tags and mentions, with its
        // serializer taken from index 32.
        if (composite.shouldEncodeElementDefault(descriptor, 32) || value.myPollVote != emptyList<String>())
            composite.encodeSerializableElement(descriptor, 32, children[32] as KSerializer<List<String>>, value.myPollVote)
        if (composite.shouldEncodeElementDefault(descriptor, 33) || value.isSaved)
            composite.encodeBooleanElement(descriptor, 33, value.isSaved)
        if (composite.shouldEncodeElementDefault(descriptor, 34) || value.visibility != null)
            composite.encodeNullableSerializableElement(descriptor, 34, String.serializer(), value.visibility)
        if (composite.shouldEncodeElementDefault(descriptor, 35) || value.circleId != null)
            composite.encodeNullableSerializableElement(descriptor, 35, String.serializer(), value.circleId)
        // Elements are emitted in index order no matter which ones were skipped, and the structure
        // closes after index 35.
        composite.endStructure(descriptor)
    }

    /**
     * The descriptor uses this array to build each element's descriptor, so entry i must describe
     * element i, and its nullability must match how serialize and deserialize treat that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 10, 11, 12, 24 and 32 are taken from this array by index; every other entry is
        // built here from built-in and model serializers.
        val children = CommunityPost.childSerializers
        // Nullable wrappers appear at the indices decoded with decodeNullableSerializableElement.
        // Category, status, the two booleans and the four counts use plain serializers, as their
        // primitive encode and decode calls expect.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer().nullable,
            CommunityAuthor.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            children[10],
            children[11],
            children[12],
            CommunityPoll.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            children[24],
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            children[32],
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }
}

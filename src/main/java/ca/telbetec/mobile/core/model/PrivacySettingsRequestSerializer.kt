/*
 * Converts PrivacySettingsRequest objects to and from any kotlinx.serialization format, using a
 * hand-written serializer in the shape the compiler plugin produces. The descriptor fixes 19 wire
 * names and their indices. deserialize, serialize and childSerializers all address elements by
 * those same indices, so all three must change together when a field is added, removed or
 * reordered. Decoding collects values into locals, along with a bitmask of which keys were
 * present, and passes both to the model's mask constructor. Encoding writes elements in index
 * order and leaves out null fields unless the format asks for default values.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.PrivacySettingsRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
 * Serializer for `PrivacySettingsRequest`; every field is optional and nullable.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object PrivacySettingsRequestSerializer : GeneratedSerializer<PrivacySettingsRequest> {
    /**
     * These nullable wrappers are used only by childSerializers. The decode and encode paths below
     * pass Boolean.serializer() and String.serializer() straight to the nullable element calls,
     * which handle the null marker themselves.
     */
    private val nullableBoolean = Boolean.serializer().nullable
    private val nullableString = String.serializer().nullable

    /**
     * The descriptor is given the serial name, this serializer and an element count of 19. That
     * count must equal the number of addElement calls below. Each call's position becomes the
     * element's index, so searchable is 0 and allow_friend_requests is 18.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.PrivacySettingsRequest",
        this,
        19,
    ).apply {
        // isOptional on every element lets a decoder accept input where the key is absent. The
        // string passed is the key on the wire, not the Kotlin property name; for example,
        // show_full_name stands for showFullName.
        addElement("searchable", isOptional = true)
        addElement("show_full_name", isOptional = true)
        addElement("show_neighborhood", isOptional = true)
        // Index 3 is one of the four String elements, along with 4, 7 and 10. All others are
        // Boolean, and childSerializers must list nullableString at exactly these positions.
        addElement("address_sharing", isOptional = true)
        addElement("location_precision", isOptional = true)
        addElement("show_online", isOptional = true)
        addElement("show_last_active", isOptional = true)
        addElement("profile_visibility", isOptional = true)
        addElement("show_in_search", isOptional = true)
        addElement("show_online_status", isOptional = true)
        addElement("message_permission", isOptional = true)
        addElement("show_email", isOptional = true)
        addElement("show_phone", isOptional = true)
        addElement("require_verified", isOptional = true)
        addElement("require_vouches", isOptional = true)
        addElement("share_location_active", isOptional = true)
        addElement("activity_visible", isOptional = true)
        addElement("allow_analytics", isOptional = true)
        addElement("allow_friend_requests", isOptional = true)
    }

    /**
     * Builds a PrivacySettingsRequest from one structure. It takes either the sequential path or
     * the keyed loop, depending on the decoder, and closes the structure before constructing the
     * object.
     */
    override fun deserialize(decoder: Decoder): PrivacySettingsRequest {
        // beginStructure opens the object for this descriptor, and every element read below goes
        // through composite rather than decoder.
        val composite = decoder.beginStructure(descriptor)
        // Every local starts as null, so a key absent from the input stays null in the result and
        // its bit in seen stays clear.
        var searchable: Boolean? = null
        var showFullName: Boolean? = null
        var showNeighborhood: Boolean? = null
        var addressSharing: String? = null
        var locationPrecision: String? = null
        var showOnline: Boolean? = null
        var showLastActive: Boolean? = null
        var profileVisibility: String? = null
        var showInSearch: Boolean? = null
        var showOnlineStatus: Boolean? = null
        var messagePermission: String? = null
        var showEmail: Boolean? = null
        var showPhone: Boolean? = null
        var requireVerified: Boolean? = null
        var requireVouches: Boolean? = null
        var shareLocationActive: Boolean? = null
        var activityVisible: Boolean? = null
        var allowAnalytics: Boolean? = null
        var allowFriendRequests: Boolean? = null
        // Bit i of seen records that element index i was decoded. Because only 19 bits are ever
        // set, the value stays within 0..524287.
        var seen = 0
        // Formats that return true here promise every element in index order with no index
        // markers, so the loop and its DECODE_DONE check are skipped.
        if (composite.decodeSequentially()) {
            // All elements arrive in declaration order
            searchable = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
            showFullName = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), null)
            showNeighborhood = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), null)
            // This is a String element, so it uses String.serializer(), while its neighbours at
            // indices 2 and 5 use Boolean.serializer(). The type must agree with childSerializers
            // position 3.
            addressSharing = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            locationPrecision = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            showOnline = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), null)
            showLastActive = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
            profileVisibility = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            showInSearch = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), null)
            showOnlineStatus = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), null)
            messagePermission = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            showEmail = composite.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), null)
            showPhone = composite.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), null)
            requireVerified = composite.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), null)
            requireVouches = composite.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), null)
            shareLocationActive = composite.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), null)
            activityVisible = composite.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), null)
            allowAnalytics = composite.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), null)
            allowFriendRequests = composite.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), null)
            // 524287 is 2^19 - 1, which sets all 19 presence bits, because this path reads every
            // element.
            seen = 524287
        } else {
            // Keys may arrive in any order and in any subset. Each decoded index sets exactly bit
            // 1 shl idx.
            loop@ while (true) {
                // decodeElementIndex maps the next key to its descriptor index. Whether unmatched
                // keys ever reach this point depends on the format, but any returned index outside
                // 0..18 ends in UnknownFieldException.
                when (val idx = composite.decodeElementIndex(descriptor)) {
                    // DECODE_DONE is -1, so it cannot collide with a real element index.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The current value is passed as the previous value. A repeated key therefore
                    // decodes again, the later result overwrites the earlier one, and the bit is
                    // simply set again. For example, input holding only searchable and show_email
                    // yields seen = 0x1 or 0x800 = 0x801.
                    0 -> { searchable = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), searchable); seen = seen or 0x1 }
                    1 -> { showFullName = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), showFullName); seen = seen or 0x2 }
                    2 -> { showNeighborhood = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), showNeighborhood); seen = seen or 0x4 }
                    // The mask 0x8 is 1 shl 3, matching descriptor index 3. It does not match the
                    // string's later position in the constructor argument list.
                    3 -> { addressSharing = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), addressSharing); seen = seen or 0x8 }
                    4 -> { locationPrecision = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), locationPrecision); seen = seen or 0x10 }
                    5 -> { showOnline = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), showOnline); seen = seen or 0x20 }
                    6 -> { showLastActive = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), showLastActive); seen = seen or 0x40 }
                    7 -> { profileVisibility = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), profileVisibility); seen = seen or 0x80 }
                    8 -> { showInSearch = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), showInSearch); seen = seen or 0x100 }
                    9 -> { showOnlineStatus = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), showOnlineStatus); seen = seen or 0x200 }
                    // 0x400 is 1 shl 10, the bit for message_permission, the last of the four
                    // String elements.
                    10 -> { messagePermission = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), messagePermission); seen = seen or 0x400 }
                    11 -> { showEmail = composite.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), showEmail); seen = seen or 0x800 }
                    12 -> { showPhone = composite.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), showPhone); seen = seen or 0x1000 }
                    13 -> { requireVerified = composite.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), requireVerified); seen = seen or 0x2000 }
                    14 -> { requireVouches = composite.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), requireVouches); seen = seen or 0x4000 }
                    15 -> { shareLocationActive = composite.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), shareLocationActive); seen = seen or 0x8000 }
                    16 -> { activityVisible = composite.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), activityVisible); seen = seen or 0x10000 }
                    17 -> { allowAnalytics = composite.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), allowAnalytics); seen = seen or 0x20000 }
                    // 0x40000 is 1 shl 18, the highest bit any input can set.
                    18 -> { allowFriendRequests = composite.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), allowFriendRequests); seen = seen or 0x40000 }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // endStructure runs after the last element is read, on both paths, so the decoder finishes
        // the structure before the object is built.
        composite.endStructure(descriptor)
        // Mask constructor: booleans first, then the string fields
        return PrivacySettingsRequest(
            seen,
            searchable,
            showFullName,
            showNeighborhood,
            showOnline,
            showLastActive,
            showInSearch,
            showOnlineStatus,
            showEmail,
            showPhone,
            requireVerified,
            requireVouches,
            shareLocationActive,
            activityVisible,
            allowAnalytics,
            allowFriendRequests,
            addressSharing,
            locationPrecision,
            profileVisibility,
            messagePermission,
        )
    }

    /**
     * Writes fields in index order 0..18, the same order sequential decoders expect when they read
     * them back.
     */
    override fun serialize(
        encoder: Encoder,
        value: PrivacySettingsRequest,
    ) {
        // All element writes go through composite, between this call and endStructure at the end.
        val composite = encoder.beginStructure(descriptor)
        // An element is written when the format asks for default values or the field is non-null.
        // With a format that does not ask, a request with only searchable = true produces just
        // that one key; null settings are left out rather than sent as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.searchable != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.searchable)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.showFullName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.showFullName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.showNeighborhood != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.showNeighborhood)
        }
        // String elements follow the same rule as the Boolean ones. If shouldEncodeElementDefault
        // returns true for a null field, an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.addressSharing != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.addressSharing)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.locationPrecision != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.locationPrecision)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.showOnline != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.showOnline)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.showLastActive != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.showLastActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.profileVisibility != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.profileVisibility)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.showInSearch != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.showInSearch)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.showOnlineStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.showOnlineStatus)
        }
        // Index 10 must use String.serializer() here, matching the decode call and
        // childSerializers position 10.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.messagePermission != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.messagePermission)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.showEmail != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.showEmail)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.showPhone != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.showPhone)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.requireVerified != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.requireVerified)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.requireVouches != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.requireVouches)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.shareLocationActive != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.shareLocationActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.activityVisible != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.activityVisible)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.allowAnalytics != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.allowAnalytics)
        }
        // Index 18 is the last element, so it is the final write before the structure is closed.
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.allowFriendRequests != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.allowFriendRequests)
        }
        // Closes the structure opened above; every element write must happen before this call.
        composite.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor index order. Positions 3, 4, 7 and 10 are
     * nullable strings and the rest are nullable booleans, matching the types used in deserialize
     * and serialize. The array length must stay at 19.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableString,
            nullableString,
            nullableBoolean,
            nullableBoolean,
            nullableString,
            nullableBoolean,
            nullableBoolean,
            nullableString,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
            nullableBoolean,
        )
}

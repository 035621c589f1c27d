/*
 * Converts UserDocument values to and from any kotlinx.serialization format by listing its 60
 * elements by hand. The descriptor fixes each element's serial name and index. childSerializers
 * gives, at the same indices, the serializer for each element. Both deserialize and serialize
 * address elements by those indices, so all of these lists must stay aligned. Reading collects
 * each element into a local variable and records which indices arrived in two Int bit masks, then
 * hands the masks and values to a UserDocument constructor. Writing walks the indices in order and
 * skips an element holding null, an empty list or false unless the format asks for default values.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2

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

import app.model.UserAvailability
import app.model.UserContact
import model.UserDocument
import app.model.UserGuarantee
import app.model.UserLocalContext
import app.model.UserNotificationSettings
import app.model.UserPaymentPrefs
import app.model.UserPayoutSettings
import app.model.UserPrivacySettings
import app.model.GeoPoint
import app.model.UserRates
import app.model.UserTrustSummary
import app.model.UserVerification
import app.model.BillingAddress

/**
 * A stateless singleton. Its only state is the descriptor, built once at initialization, so one
 * instance serves every encode and decode call. OptIn is required because GeneratedSerializer and
 * PluginGeneratedSerialDescriptor are marked InternalSerializationApi. The unchecked-cast
 * suppression covers the List<String> casts applied to entries of UserDocument.childSerializers in
 * deserialize and serialize.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object UserDocumentSerializer : GeneratedSerializer<
    UserDocument> {
    /**
     * The third argument, 60, is the element count and must equal the number of addElement calls
     * below. Passing this lets the descriptor take its element descriptors from childSerializers,
     * so the names here and the serializers there are paired by index. The first argument is the
     * serial name that formats see for the whole type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "ca.telbetec.mobile.core.model.UserDocument", this, 60).also {
                    // Call order assigns indices: user_id is index 0, _id is index 1, and so on up
                    // to can_moderate_community at 59. The second argument marks every element
                    // optional, which lets formats accept input where any of them is missing.
                    // Inserting or moving a line here shifts every later index, and that shift
                    // must be mirrored in childSerializers, the field variables, both decode
                    // paths, the bit constants and serialize.
                    it.addElement("user_id", true)
                    // _id at index 1 is a separate element from user_id at index 0. Each is read
                    // and written on its own, and no code here copies one into the other.
                    it.addElement("_id", true)
                    it.addElement("display_name", true)
                    it.addElement("first_name", true)
                    it.addElement("last_name", true)
                    it.addElement("username", true)
                    it.addElement("email", true)
                    it.addElement("photo_url", true)
                    it.addElement("bio", true)
                    it.addElement("city", true)
                    it.addElement("region", true)
                    // helper_city through helper_neighborhood_id (indices 11 to 13) and
                    // effective_city through effective_location_label (14 to 16) are independent
                    // String elements. No code in this serializer derives the effective values
                    // from the others; each is read and written as it stands.
                    it.addElement("helper_city", true)
                    it.addElement("helper_region", true)
                    it.addElement("helper_neighborhood_id", true)
                    it.addElement("effective_city", true)
                    it.addElement("effective_region", true)
                    it.addElement("effective_location_label", true)
                    // Indices 17 and 18 are the only list-valued elements. Their serializers come
                    // from UserDocument.childSerializers rather than being built here. They are
                    // also the only elements whose value is compared against an empty list instead
                    // of null when deciding whether to write it.
                    it.addElement("skills", true)
                    it.addElement("custom_skills", true)
                    it.addElement("phone", true)
                    it.addElement("website", true)
                    it.addElement("linkedin", true)
                    // Indices 22 to 24 are nested objects whose own serializers, named in
                    // childSerializers, handle their inner fields. This descriptor knows each of
                    // them only as a single element.
                    it.addElement("privacy_settings", true)
                    it.addElement("notification_settings", true)
                    it.addElement("availability", true)
                    it.addElement("active_neighborhood_id", true)
                    it.addElement("active_neighborhood_name", true)
                    it.addElement("active_neighborhood_city", true)
                    it.addElement("neighborhood_name", true)
                    // address at index 29 is a plain String element, distinct from the structured
                    // billing_address element at index 52.
                    it.addElement("address", true)
                    it.addElement("home_neighborhood_id", true)
                    it.addElement("home_neighborhood_name", true)
                    it.addElement("home_neighborhood_city", true)
                    it.addElement("local_context", true)
                    it.addElement("contact", true)
                    it.addElement("trust", true)
                    it.addElement("role", true)
                    // is_helper at index 37 is one of two elements, the other being
                    // can_moderate_community at 59, that are paired with a non-nullable Boolean
                    // serializer. An unset value is therefore false rather than null.
                    it.addElement("is_helper", true)
                    it.addElement("verification", true)
                    it.addElement("rates", true)
                    // rate_hourly and rate_minimum (indices 40 and 41) use nullable Double
                    // serializers. The rates element at 39 is a separate nested object handled by
                    // UserRatesSerializer. Both forms exist side by side and are read and written
                    // independently.
                    it.addElement("rate_hourly", true)
                    it.addElement("rate_minimum", true)
                    it.addElement("rate_negotiable", true)
                    it.addElement("experience_years", true)
                    it.addElement("certifications", true)
                    it.addElement("instant_offers_enabled", true)
                    // The counters at indices 46 through 50 are nullable Int elements. Their bits
                    // in seen1 run from 0x4000 to 0x40000. For example, vouch_count at index 50
                    // uses bit 50 - 32 = 18, which is 0x40000.
                    it.addElement("jobs_completed", true)
                    it.addElement("tasks_posted", true)
                    it.addElement("active_requests", true)
                    it.addElement("tasks_completed_as_buyer", true)
                    it.addElement("vouch_count", true)
                    it.addElement("current_location", true)
                    it.addElement("billing_address", true)
                    it.addElement("payment_prefs", true)
                    it.addElement("payout_settings", true)
                    it.addElement("guarantee", true)
                    it.addElement("preferred_currency", true)
                    it.addElement("preferred_language", true)
                    it.addElement("preferred_theme", true)
                    // This is the last element, index 59. The count of 60 passed to the descriptor
                    // is this index plus one.
                    it.addElement("can_moderate_community", true)
                }

    /**
     * Returns one serializer per element in descriptor index order, so entry i must describe
     * element i. For example, entry 37 is Boolean.serializer() for is_helper and entry 51 is
     * GeoPointSerializer.nullable for current_location. The .nullable wrapper marks elements that
     * may hold null. The two bare Boolean serializers at 37 and 59, and the two list entries at 17
     * and 18, are not wrapped here. A new array is built on every call.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Only indices 17 and 18 are read from UserDocument.childSerializers. deserialize and
        // serialize read the same two entries, so the order of that array must agree with this
        // descriptor at those positions.
        val cs =
            UserDocument.childSerializers
        // arrayOf<KSerializer<*>> lets serializers of different element types share one array.
        // Entries are positional only, with no names attached, so a misplaced entry would pair an
        // element with the wrong type.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            cs[17],
            cs[18],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            UserPrivacySettingsSerializer.nullable,
            UserNotificationSettingsSerializer.nullable,
            UserAvailabilitySerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            UserLocalContextSerializer.nullable,
            UserContactSerializer.nullable,
            UserTrustSummarySerializer.nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            UserVerificationSerializer.nullable,
            UserRatesSerializer.nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            GeoPointSerializer.nullable,
            BillingAddressSerializer.nullable,
            UserPaymentPrefsSerializer.nullable,
            UserPayoutSettingsSerializer.nullable,
            UserGuaranteeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
        )
    }

    /**
     * Builds a UserDocument from whatever elements the decoder yields. Each element lands in a
     * local variable initialised to null, or to false for the two Booleans, and sets its bit in
     * seen0 or seen1. An element that is never seen keeps its initial value and a cleared bit. The
     * masks and all 60 values are then passed together to a UserDocument constructor, the only
     * place told which values were actually present.
     */
    override fun deserialize(decoder: Decoder): UserDocument {
        // Copies the property into a local so every call below reuses the same reference instead
        // of going through the getter.
        val descriptor = descriptor
        val cs =
            UserDocument.childSerializers
        // beginStructure opens the object and returns the CompositeDecoder used for every element
        // read below. It is paired with the endStructure call after the last read.
        val input = decoder.beginStructure(descriptor)
        // Bit masks of the elements present in the input: seen0 for elements 0..31, seen1 for 32..59
        var seen0 = 0
        // Element index i maps to bit i of seen0 when i < 32, and otherwise to bit i - 32 of
        // seen1. For example, role at index 36 sets 1 shl 4 = 0x10 in seen1.
        var seen1 = 0
        // Variables field0 to field16 hold the String elements in index order, from user_id up to
        // effective_location_label. Each variable's number equals its element index, which is what
        // keeps the when branches and the constructor call readable against the descriptor.
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: String? = null
        var field9: String? = null
        var field10: String? = null
        var field11: String? = null
        var field12: String? = null
        var field13: String? = null
        var field14: String? = null
        var field15: String? = null
        var field16: String? = null
        // The two list variables start as null even though the decode calls for them are the
        // non-nullable kind. If the input lacks skills or custom_skills, null is what reaches the
        // constructor for that argument, together with a cleared bit.
        var field17: List<String>? = null
        var field18: List<String>? = null
        var field19: String? = null
        var field20: String? = null
        var field21: String? = null
        // Each variable's type matches the serializer used at the same index. For example, field22
        // holds whatever UserPrivacySettingsSerializer decodes for privacy_settings.
        var field22:
            UserPrivacySettings? = null
        var field23:
            UserNotificationSettings? = null
        var field24: UserAvailability? = null
        var field25: String? = null
        var field26: String? = null
        var field27: String? = null
        var field28: String? = null
        var field29: String? = null
        var field30: String? = null
        var field31: String? = null
        var field32: String? = null
        var field33:
            UserLocalContext? = null
        var field34: UserContact? = null
        var field35: UserTrustSummary? = null
        var field36: String? = null
        // field37 and field59 are plain Booleans that start at false. An absent is_helper or
        // can_moderate_community therefore reaches the constructor as false, with its bit clear.
        var field37 = false
        var field38: UserVerification? = null
        var field39: UserRates? = null
        var field40: Double? = null
        var field41: Double? = null
        var field42: Boolean? = null
        var field43: Int? = null
        var field44: String? = null
        var field45: Boolean? = null
        var field46: Int? = null
        var field47: Int? = null
        var field48: Int? = null
        var field49: Int? = null
        var field50: Int? = null
        var field51: GeoPoint? = null
        var field52: BillingAddress? = null
        var field53: UserPaymentPrefs? = null
        var field54: UserPayoutSettings? = null
        var field55: UserGuarantee? = null
        var field56: String? = null
        var field57: String? = null
        var field58: String? = null
        var field59 = false
        // In sequential mode the input promises every element in index order, so all 60 are read
        // straight through with no index lookup. Every bit in both masks ends up set: seen0
        // becomes -1 (all 32 bits) and seen1 becomes 0x0FFFFFFF (bits 0 to 27).
        if (input.decodeSequentially()) {
            // Passing the current value as previousValue lets a decoder merge into or replace an
            // earlier value. In this path each variable is still at its initial null when read, so
            // there is nothing to merge.
            field0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
            // Each bit is set immediately after its read succeeds. If a read throws partway, the
            // exception leaves deserialize and the partly filled masks are discarded.
            seen0 = seen0 or 1
            field1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
            seen0 = seen0 or 2
            field2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
            seen0 = seen0 or 4
            field3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
            seen0 = seen0 or 8
            field4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field4)
            seen0 = seen0 or 0x10
            field5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field5)
            seen0 = seen0 or 0x20
            field6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field6)
            seen0 = seen0 or 0x40
            field7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field7)
            seen0 = seen0 or 0x80
            field8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), field8)
            seen0 = seen0 or 0x100
            field9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), field9)
            seen0 = seen0 or 0x200
            field10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), field10)
            seen0 = seen0 or 0x400
            field11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), field11)
            seen0 = seen0 or 0x800
            field12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), field12)
            seen0 = seen0 or 0x1000
            field13 = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), field13)
            seen0 = seen0 or 0x2000
            field14 = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), field14)
            seen0 = seen0 or 0x4000
            field15 = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), field15)
            seen0 = seen0 or 0x8000
            field16 = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), field16)
            seen0 = seen0 or 0x10000
            // Uses the non-nullable decode call with the list serializer from
            // UserDocument.childSerializers, cast to KSerializer<List<String>>. The cast is
            // unchecked at runtime, so entry 17 of that array must really handle List<String>, or
            // the failure appears later when the list is used.
            field17 = input.decodeSerializableElement(descriptor, 17, cs[17] as KSerializer<List<String>>, field17)
            seen0 = seen0 or 0x20000
            field18 = input.decodeSerializableElement(descriptor, 18, cs[18] as KSerializer<List<String>>, field18)
            seen0 = seen0 or 0x40000
            field19 = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), field19)
            seen0 = seen0 or 0x80000
            field20 = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), field20)
            seen0 = seen0 or 0x100000
            field21 = input.decodeNullableSerializableElement(descriptor, 21, String.serializer(), field21)
            seen0 = seen0 or 0x200000
            // Nested objects are decoded with their serializer passed without .nullable, because
            // decodeNullableSerializableElement handles a null in the input itself.
            // childSerializers reports the .nullable form for the same index.
            field22 = input.decodeNullableSerializableElement(descriptor, 22, UserPrivacySettingsSerializer, field22)
            seen0 = seen0 or 0x400000
            field23 = input.decodeNullableSerializableElement(descriptor, 23, UserNotificationSettingsSerializer, field23)
            seen0 = seen0 or 0x800000
            field24 = input.decodeNullableSerializableElement(descriptor, 24, UserAvailabilitySerializer, field24)
            seen0 = seen0 or 0x1000000
            field25 = input.decodeNullableSerializableElement(descriptor, 25, String.serializer(), field25)
            seen0 = seen0 or 0x2000000
            field26 = input.decodeNullableSerializableElement(descriptor, 26, String.serializer(), field26)
            seen0 = seen0 or 0x4000000
            field27 = input.decodeNullableSerializableElement(descriptor, 27, String.serializer(), field27)
            seen0 = seen0 or 0x8000000
            field28 = input.decodeNullableSerializableElement(descriptor, 28, String.serializer(), field28)
            seen0 = seen0 or 0x10000000
            field29 = input.decodeNullableSerializableElement(descriptor, 29, String.serializer(), field29)
            seen0 = seen0 or 0x20000000
            field30 = input.decodeNullableSerializableElement(descriptor, 30, String.serializer(), field30)
            seen0 = seen0 or 0x40000000
            field31 = input.decodeNullableSerializableElement(descriptor, 31, String.serializer(), field31)
            // 0x80000000 does not fit in an Int, so Kotlin types the literal as Long. toInt()
            // keeps the low 32 bits, which yields the sign bit (Int.MIN_VALUE). That is bit 31,
            // the bit for home_neighborhood_name.
            seen0 = seen0 or 0x80000000.toInt()
            field32 = input.decodeNullableSerializableElement(descriptor, 32, String.serializer(), field32)
            // From index 32 onward the bits go to seen1, starting again at 1.
            // home_neighborhood_city at index 32 sets bit 0.
            seen1 = seen1 or 1
            field33 = input.decodeNullableSerializableElement(descriptor, 33, UserLocalContextSerializer, field33)
            seen1 = seen1 or 2
            field34 = input.decodeNullableSerializableElement(descriptor, 34, UserContactSerializer, field34)
            seen1 = seen1 or 4
            field35 = input.decodeNullableSerializableElement(descriptor, 35, UserTrustSummarySerializer, field35)
            seen1 = seen1 or 8
            field36 = input.decodeNullableSerializableElement(descriptor, 36, String.serializer(), field36)
            seen1 = seen1 or 0x10
            // Booleans are read with decodeBooleanElement, which takes neither a serializer nor a
            // previous value. The result replaces the false initial value outright.
            field37 = input.decodeBooleanElement(descriptor, 37)
            seen1 = seen1 or 0x20
            field38 = input.decodeNullableSerializableElement(descriptor, 38, UserVerificationSerializer, field38)
            seen1 = seen1 or 0x40
            field39 = input.decodeNullableSerializableElement(descriptor, 39, UserRatesSerializer, field39)
            seen1 = seen1 or 0x80
            // rate_hourly at index 40 uses bit 40 - 32 = 8 of seen1 (0x100), and rate_minimum at
            // 41 uses bit 9 (0x200).
            field40 = input.decodeNullableSerializableElement(descriptor, 40, Double.serializer(), field40)
            seen1 = seen1 or 0x100
            field41 = input.decodeNullableSerializableElement(descriptor, 41, Double.serializer(), field41)
            seen1 = seen1 or 0x200
            field42 = input.decodeNullableSerializableElement(descriptor, 42, Boolean.serializer(), field42)
            seen1 = seen1 or 0x400
            field43 = input.decodeNullableSerializableElement(descriptor, 43, Int.serializer(), field43)
            seen1 = seen1 or 0x800
            field44 = input.decodeNullableSerializableElement(descriptor, 44, String.serializer(), field44)
            seen1 = seen1 or 0x1000
            field45 = input.decodeNullableSerializableElement(descriptor, 45, Boolean.serializer(), field45)
            seen1 = seen1 or 0x2000
            field46 = input.decodeNullableSerializableElement(descriptor, 46, Int.serializer(), field46)
            seen1 = seen1 or 0x4000
            field47 = input.decodeNullableSerializableElement(descriptor, 47, Int.serializer(), field47)
            seen1 = seen1 or 0x8000
            field48 = input.decodeNullableSerializableElement(descriptor, 48, Int.serializer(), field48)
            seen1 = seen1 or 0x10000
            field49 = input.decodeNullableSerializableElement(descriptor, 49, Int.serializer(), field49)
            seen1 = seen1 or 0x20000
            field50 = input.decodeNullableSerializableElement(descriptor, 50, Int.serializer(), field50)
            seen1 = seen1 or 0x40000
            field51 = input.decodeNullableSerializableElement(descriptor, 51, GeoPointSerializer, field51)
            seen1 = seen1 or 0x80000
            field52 = input.decodeNullableSerializableElement(descriptor, 52, BillingAddressSerializer, field52)
            seen1 = seen1 or 0x100000
            field53 = input.decodeNullableSerializableElement(descriptor, 53, UserPaymentPrefsSerializer, field53)
            seen1 = seen1 or 0x200000
            field54 = input.decodeNullableSerializableElement(descriptor, 54, UserPayoutSettingsSerializer, field54)
            seen1 = seen1 or 0x400000
            field55 = input.decodeNullableSerializableElement(descriptor, 55, UserGuaranteeSerializer, field55)
            seen1 = seen1 or 0x800000
            field56 = input.decodeNullableSerializableElement(descriptor, 56, String.serializer(), field56)
            seen1 = seen1 or 0x1000000
            field57 = input.decodeNullableSerializableElement(descriptor, 57, String.serializer(), field57)
            seen1 = seen1 or 0x2000000
            field58 = input.decodeNullableSerializableElement(descriptor, 58, String.serializer(), field58)
            seen1 = seen1 or 0x4000000
            // Index 59 sets bit 27 of seen1 (0x8000000), the highest bit either mask uses. Bits 28
            // to 31 of seen1 are never set by this code.
            field59 = input.decodeBooleanElement(descriptor, 59)
            seen1 = seen1 or 0x8000000
        } else {
            // Otherwise the decoder chooses the order. Each pass asks for the next element index,
            // so elements may arrive in any order, and absent ones are simply never returned. If
            // an index repeats, its variable is overwritten or merged through previousValue, and
            // ORing the same bit again leaves the mask unchanged.
            decode@ while (true) {
                val index = input.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0 to 59 falls to the else branch and throws
                // UnknownFieldException. Whether unknown keys in the input ever reach this point,
                // or are skipped earlier, depends on the decoder.
                when (index) {
                    // The labelled break leaves the while loop itself, not just the when branch.
                    CompositeDecoder.DECODE_DONE -> break@decode
                    0 -> {
                        // Each branch reads one element with the same call as the sequential path
                        // and ORs in the same bit, so both paths produce the same mask for the
                        // elements they see. For example, input holding only user_id and email
                        // leaves seen0 = 1 or 0x40 = 0x41 and seen1 = 0.
                        field0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        field1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
                        seen0 = seen0 or 2
                    }
                    2 -> {
                        field2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
                        seen0 = seen0 or 4
                    }
                    3 -> {
                        field3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
                        seen0 = seen0 or 8
                    }
                    4 -> {
                        field4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field4)
                        seen0 = seen0 or 0x10
                    }
                    5 -> {
                        field5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field5)
                        seen0 = seen0 or 0x20
                    }
                    6 -> {
                        field6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field6)
                        seen0 = seen0 or 0x40
                    }
                    7 -> {
                        field7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field7)
                        seen0 = seen0 or 0x80
                    }
                    8 -> {
                        field8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), field8)
                        seen0 = seen0 or 0x100
                    }
                    9 -> {
                        field9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), field9)
                        seen0 = seen0 or 0x200
                    }
                    10 -> {
                        field10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), field10)
                        seen0 = seen0 or 0x400
                    }
                    11 -> {
                        field11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), field11)
                        seen0 = seen0 or 0x800
                    }
                    12 -> {
                        field12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), field12)
                        seen0 = seen0 or 0x1000
                    }
                    13 -> {
                        field13 = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), field13)
                        seen0 = seen0 or 0x2000
                    }
                    14 -> {
                        field14 = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), field14)
                        seen0 = seen0 or 0x4000
                    }
                    15 -> {
                        field15 = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), field15)
                        seen0 = seen0 or 0x8000
                    }
                    16 -> {
                        field16 = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), field16)
                        seen0 = seen0 or 0x10000
                    }
                    17 -> {
                        // Here previousValue can matter. If skills were returned twice, the list
                        // read first is handed back to the decoder, which may replace it or
                        // combine with it depending on the decoder.
                        field17 = input.decodeSerializableElement(descriptor, 17, cs[17] as KSerializer<List<String>>, field17)
                        seen0 = seen0 or 0x20000
                    }
                    18 -> {
                        field18 = input.decodeSerializableElement(descriptor, 18, cs[18] as KSerializer<List<String>>, field18)
                        seen0 = seen0 or 0x40000
                    }
                    19 -> {
                        field19 = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), field19)
                        seen0 = seen0 or 0x80000
                    }
                    20 -> {
                        field20 = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), field20)
                        seen0 = seen0 or 0x100000
                    }
                    21 -> {
                        field21 = input.decodeNullableSerializableElement(descriptor, 21, String.serializer(), field21)
                        seen0 = seen0 or 0x200000
                    }
                    22 -> {
                        field22 = input.decodeNullableSerializableElement(descriptor, 22, UserPrivacySettingsSerializer, field22)
                        seen0 = seen0 or 0x400000
                    }
                    23 -> {
                        field23 = input.decodeNullableSerializableElement(descriptor, 23, UserNotificationSettingsSerializer, field23)
                        seen0 = seen0 or 0x800000
                    }
                    24 -> {
                        field24 = input.decodeNullableSerializableElement(descriptor, 24, UserAvailabilitySerializer, field24)
                        seen0 = seen0 or 0x1000000
                    }
                    25 -> {
                        field25 = input.decodeNullableSerializableElement(descriptor, 25, String.serializer(), field25)
                        seen0 = seen0 or 0x2000000
                    }
                    26 -> {
                        field26 = input.decodeNullableSerializableElement(descriptor, 26, String.serializer(), field26)
                        seen0 = seen0 or 0x4000000
                    }
                    27 -> {
                        field27 = input.decodeNullableSerializableElement(descriptor, 27, String.serializer(), field27)
                        seen0 = seen0 or 0x8000000
                    }
                    28 -> {
                        field28 = input.decodeNullableSerializableElement(descriptor, 28, String.serializer(), field28)
                        seen0 = seen0 or 0x10000000
                    }
                    29 -> {
                        field29 = input.decodeNullableSerializableElement(descriptor, 29, String.serializer(), field29)
                        seen0 = seen0 or 0x20000000
                    }
                    30 -> {
                        field30 = input.decodeNullableSerializableElement(descriptor, 30, String.serializer(), field30)
                        seen0 = seen0 or 0x40000000
                    }
                    31 -> {
                        field31 = input.decodeNullableSerializableElement(descriptor, 31, String.serializer(), field31)
                        seen0 = seen0 or 0x80000000.toInt()
                    }
                    32 -> {
                        field32 = input.decodeNullableSerializableElement(descriptor, 32, String.serializer(), field32)
                        seen1 = seen1 or 1
                    }
                    33 -> {
                        field33 = input.decodeNullableSerializableElement(descriptor, 33, UserLocalContextSerializer, field33)
                        seen1 = seen1 or 2
                    }
                    34 -> {
                        field34 = input.decodeNullableSerializableElement(descriptor, 34, UserContactSerializer, field34)
                        seen1 = seen1 or 4
                    }
                    35 -> {
                        field35 = input.decodeNullableSerializableElement(descriptor, 35, UserTrustSummarySerializer, field35)
                        seen1 = seen1 or 8
                    }
                    36 -> {
                        field36 = input.decodeNullableSerializableElement(descriptor, 36, String.serializer(), field36)
                        seen1 = seen1 or 0x10
                    }
                    37 -> {
                        // decodeBooleanElement returns its value directly, so repeated is_helper
                        // entries simply overwrite one another.
                        field37 = input.decodeBooleanElement(descriptor, 37)
                        seen1 = seen1 or 0x20
                    }
                    38 -> {
                        field38 = input.decodeNullableSerializableElement(descriptor, 38, UserVerificationSerializer, field38)
                        seen1 = seen1 or 0x40
                    }
                    39 -> {
                        field39 = input.decodeNullableSerializableElement(descriptor, 39, UserRatesSerializer, field39)
                        seen1 = seen1 or 0x80
                    }
                    40 -> {
                        field40 = input.decodeNullableSerializableElement(descriptor, 40, Double.serializer(), field40)
                        seen1 = seen1 or 0x100
                    }
                    41 -> {
                        field41 = input.decodeNullableSerializableElement(descriptor, 41, Double.serializer(), field41)
                        seen1 = seen1 or 0x200
                    }
                    42 -> {
                        field42 = input.decodeNullableSerializableElement(descriptor, 42, Boolean.serializer(), field42)
                        seen1 = seen1 or 0x400
                    }
                    43 -> {
                        field43 = input.decodeNullableSerializableElement(descriptor, 43, Int.serializer(), field43)
                        seen1 = seen1 or 0x800
                    }
                    44 -> {
                        field44 = input.decodeNullableSerializableElement(descriptor, 44, String.serializer(), field44)
                        seen1 = seen1 or 0x1000
                    }
                    45 -> {
                        field45 = input.decodeNullableSerializableElement(descriptor, 45, Boolean.serializer(), field45)
                        seen1 = seen1 or 0x2000
                    }
                    46 -> {
                        field46 = input.decodeNullableSerializableElement(descriptor, 46, Int.serializer(), field46)
                        seen1 = seen1 or 0x4000
                    }
                    47 -> {
                        field47 = input.decodeNullableSerializableElement(descriptor, 47, Int.serializer(), field47)
                        seen1 = seen1 or 0x8000
                    }
                    48 -> {
                        field48 = input.decodeNullableSerializableElement(descriptor, 48, Int.serializer(), field48)
                        seen1 = seen1 or 0x10000
                    }
                    49 -> {
                        field49 = input.decodeNullableSerializableElement(descriptor, 49, Int.serializer(), field49)
                        seen1 = seen1 or 0x20000
                    }
                    50 -> {
                        field50 = input.decodeNullableSerializableElement(descriptor, 50, Int.serializer(), field50)
                        seen1 = seen1 or 0x40000
                    }
                    51 -> {
                        field51 = input.decodeNullableSerializableElement(descriptor, 51, GeoPointSerializer, field51)
                        seen1 = seen1 or 0x80000
                    }
                    52 -> {
                        field52 = input.decodeNullableSerializableElement(descriptor, 52, BillingAddressSerializer, field52)
                        seen1 = seen1 or 0x100000
                    }
                    53 -> {
                        field53 = input.decodeNullableSerializableElement(descriptor, 53, UserPaymentPrefsSerializer, field53)
                        seen1 = seen1 or 0x200000
                    }
                    54 -> {
                        field54 = input.decodeNullableSerializableElement(descriptor, 54, UserPayoutSettingsSerializer, field54)
                        seen1 = seen1 or 0x400000
                    }
                    55 -> {
                        field55 = input.decodeNullableSerializableElement(descriptor, 55, UserGuaranteeSerializer, field55)
                        seen1 = seen1 or 0x800000
                    }
                    56 -> {
                        field56 = input.decodeNullableSerializableElement(descriptor, 56, String.serializer(), field56)
                        seen1 = seen1 or 0x1000000
                    }
                    57 -> {
                        field57 = input.decodeNullableSerializableElement(descriptor, 57, String.serializer(), field57)
                        seen1 = seen1 or 0x2000000
                    }
                    58 -> {
                        field58 = input.decodeNullableSerializableElement(descriptor, 58, String.serializer(), field58)
                        seen1 = seen1 or 0x4000000
                    }
                    59 -> {
                        field59 = input.decodeBooleanElement(descriptor, 59)
                        seen1 = seen1 or 0x8000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs only after the sequential reads or the loop finish. An exception
        // thrown above, such as UnknownFieldException, skips it and propagates to the caller
        // without producing a UserDocument.
        input.endStructure(descriptor)
        // The first two arguments are the masks, followed by the 60 values in index order.
        // Swapping two values of the same type would still compile but would put data in the wrong
        // property, so the argument order must follow the descriptor exactly.
        return UserDocument(seen0,
                    seen1,
                    field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field38, field39, field40, field41, field42, field43, field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57, field58, field59,
                )
    }

    /**
     * Writes the elements in index order, each guarded by the same test. An element is emitted
     * when shouldEncodeElementDefault says the format wants defaults, or when its value differs
     * from null, an empty list or false. For a format that answers false, a document with only
     * email set, both lists empty and both Booleans false produces just the email element.
     */
    override fun serialize(encoder: Encoder, value: UserDocument) {
        val descriptor = descriptor
        // Opens the output structure. All writes go through output, and the same descriptor closes
        // it with endStructure at the end.
        val output = encoder.beginStructure(descriptor)
        // Fetched for the two list entries, 17 and 18, which are cast to KSerializer<List<String>>
        // the same way deserialize casts them.
        val cs =
            UserDocument.childSerializers
        // run makes output the receiver, so the shouldEncodeElementDefault and encode calls below
        // are CompositeEncoder methods on it.
        output.run {
            // Property names on value do not always match serial names. Index 0 is read from
            // userId but written as user_id, while most other elements are read from properties
            // spelled like their serial names.
            if (shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.`_id` != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.`_id`)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.display_name != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.display_name)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.first_name != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.first_name)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.last_name != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.last_name)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.username != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.username)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.photo_url != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.photo_url)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.bio != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.bio)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.city != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.city)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.region != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.region)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.helper_city != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.helper_city)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.helper_region != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.helper_region)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.helper_neighborhood_id != null) {
                encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.helper_neighborhood_id)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.effective_city != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.effective_city)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.effective_region != null) {
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.effective_region)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.effective_location_label != null) {
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.effective_location_label)
            }
            // Lists are compared with != against a new empty list, which uses structural equality.
            // Any empty skills list is therefore skipped, not just one particular instance. A list
            // with one or more entries is written through the list serializer from
            // UserDocument.childSerializers.
            if (shouldEncodeElementDefault(descriptor, 17) || value.skills != emptyList<String>()) {
                encodeSerializableElement(descriptor, 17, cs[17] as KSerializer<List<String>>, value.skills)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.custom_skills != emptyList<String>()) {
                encodeSerializableElement(descriptor, 18, cs[18] as KSerializer<List<String>>, value.custom_skills)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.phone != null) {
                encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.phone)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.website != null) {
                encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.website)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.linkedin != null) {
                encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.linkedin)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.privacy_settings != null) {
                encodeNullableSerializableElement(descriptor, 22, UserPrivacySettingsSerializer, value.privacy_settings)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.notification_settings != null) {
                encodeNullableSerializableElement(descriptor, 23, UserNotificationSettingsSerializer, value.notification_settings)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.availability != null) {
                encodeNullableSerializableElement(descriptor, 24, UserAvailabilitySerializer, value.availability)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.active_neighborhood_id != null) {
                encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.active_neighborhood_id)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.active_neighborhood_name != null) {
                encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.active_neighborhood_name)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.active_neighborhood_city != null) {
                encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.active_neighborhood_city)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.neighborhood_name != null) {
                encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.neighborhood_name)
            }
            if (shouldEncodeElementDefault(descriptor, 29) || value.address != null) {
                encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.address)
            }
            if (shouldEncodeElementDefault(descriptor, 30) || value.home_neighborhood_id != null) {
                encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.home_neighborhood_id)
            }
            if (shouldEncodeElementDefault(descriptor, 31) || value.home_neighborhood_name != null) {
                encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.home_neighborhood_name)
            }
            if (shouldEncodeElementDefault(descriptor, 32) || value.home_neighborhood_city != null) {
                encodeNullableSerializableElement(descriptor, 32, String.serializer(), value.home_neighborhood_city)
            }
            if (shouldEncodeElementDefault(descriptor, 33) || value.local_context != null) {
                encodeNullableSerializableElement(descriptor, 33, UserLocalContextSerializer, value.local_context)
            }
            if (shouldEncodeElementDefault(descriptor, 34) || value.contact != null) {
                encodeNullableSerializableElement(descriptor, 34, UserContactSerializer, value.contact)
            }
            if (shouldEncodeElementDefault(descriptor, 35) || value.trust != null) {
                encodeNullableSerializableElement(descriptor, 35, UserTrustSummarySerializer, value.trust)
            }
            if (shouldEncodeElementDefault(descriptor, 36) || value.role != null) {
                encodeNullableSerializableElement(descriptor, 36, String.serializer(), value.role)
            }
            // The Boolean serves as its own test: is_helper is written when true and omitted when
            // false, unless defaults are requested. When it is omitted, decoding leaves field37 at
            // its false initial value, so false survives a round trip.
            if (shouldEncodeElementDefault(descriptor, 37) || value.is_helper) {
                encodeBooleanElement(descriptor, 37, value.is_helper)
            }
            if (shouldEncodeElementDefault(descriptor, 38) || value.verification != null) {
                encodeNullableSerializableElement(descriptor, 38, UserVerificationSerializer, value.verification)
            }
            // Nested objects such as rates are written whole by their own serializers. A null
            // rates is skipped entirely unless defaults are requested, in which case the nullable
            // call is given null to write.
            if (shouldEncodeElementDefault(descriptor, 39) || value.rates != null) {
                encodeNullableSerializableElement(descriptor, 39, UserRatesSerializer, value.rates)
            }
            // Numeric fields are tested only for null, so a present value of 0 or 0.0 is still
            // written. For example, rate_hourly = 0.0 appears in the output, while a null
            // rate_hourly does not.
            if (shouldEncodeElementDefault(descriptor, 40) || value.rate_hourly != null) {
                encodeNullableSerializableElement(descriptor, 40, Double.serializer(), value.rate_hourly)
            }
            if (shouldEncodeElementDefault(descriptor, 41) || value.rate_minimum != null) {
                encodeNullableSerializableElement(descriptor, 41, Double.serializer(), value.rate_minimum)
            }
            if (shouldEncodeElementDefault(descriptor, 42) || value.rate_negotiable != null) {
                encodeNullableSerializableElement(descriptor, 42, Boolean.serializer(), value.rate_negotiable)
            }
            if (shouldEncodeElementDefault(descriptor, 43) || value.experience_years != null) {
                encodeNullableSerializableElement(descriptor, 43, Int.serializer(), value.experience_years)
            }
            if (shouldEncodeElementDefault(descriptor, 44) || value.certifications != null) {
                encodeNullableSerializableElement(descriptor, 44, String.serializer(), value.certifications)
            }
            if (shouldEncodeElementDefault(descriptor, 45) || value.instant_offers_enabled != null) {
                encodeNullableSerializableElement(descriptor, 45, Boolean.serializer(), value.instant_offers_enabled)
            }
            if (shouldEncodeElementDefault(descriptor, 46) || value.jobs_completed != null) {
                encodeNullableSerializableElement(descriptor, 46, Int.serializer(), value.jobs_completed)
            }
            if (shouldEncodeElementDefault(descriptor, 47) || value.tasks_posted != null) {
                encodeNullableSerializableElement(descriptor, 47, Int.serializer(), value.tasks_posted)
            }
            if (shouldEncodeElementDefault(descriptor, 48) || value.active_requests != null) {
                encodeNullableSerializableElement(descriptor, 48, Int.serializer(), value.active_requests)
            }
            if (shouldEncodeElementDefault(descriptor, 49) || value.tasks_completed_as_buyer != null) {
                encodeNullableSerializableElement(descriptor, 49, Int.serializer(), value.tasks_completed_as_buyer)
            }
            if (shouldEncodeElementDefault(descriptor, 50) || value.vouch_count != null) {
                encodeNullableSerializableElement(descriptor, 50, Int.serializer(), value.vouch_count)
            }
            if (shouldEncodeElementDefault(descriptor, 51) || value.current_location != null) {
                encodeNullableSerializableElement(descriptor, 51, GeoPointSerializer, value.current_location)
            }
            if (shouldEncodeElementDefault(descriptor, 52) || value.billing_address != null) {
                encodeNullableSerializableElement(descriptor, 52, BillingAddressSerializer, value.billing_address)
            }
            if (shouldEncodeElementDefault(descriptor, 53) || value.payment_prefs != null) {
                encodeNullableSerializableElement(descriptor, 53, UserPaymentPrefsSerializer, value.payment_prefs)
            }
            if (shouldEncodeElementDefault(descriptor, 54) || value.payout_settings != null) {
                encodeNullableSerializableElement(descriptor, 54, UserPayoutSettingsSerializer, value.payout_settings)
            }
            if (shouldEncodeElementDefault(descriptor, 55) || value.guarantee != null) {
                encodeNullableSerializableElement(descriptor, 55, UserGuaranteeSerializer, value.guarantee)
            }
            if (shouldEncodeElementDefault(descriptor, 56) || value.preferred_currency != null) {
                encodeNullableSerializableElement(descriptor, 56, String.serializer(), value.preferred_currency)
            }
            if (shouldEncodeElementDefault(descriptor, 57) || value.preferred_language != null) {
                encodeNullableSerializableElement(descriptor, 57, String.serializer(), value.preferred_language)
            }
            if (shouldEncodeElementDefault(descriptor, 58) || value.preferred_theme != null) {
                encodeNullableSerializableElement(descriptor, 58, String.serializer(), value.preferred_theme)
            }
            // This is the last element and follows the same rule as is_helper:
            // can_moderate_community = false is left out of the output unless defaults are
            // requested.
            if (shouldEncodeElementDefault(descriptor, 59) || value.can_moderate_community) {
                encodeBooleanElement(descriptor, 59, value.can_moderate_community)
            }
        }
        // Closes the structure opened at the start of serialize. It sits outside the run block but
        // acts on the same output instance.
        output.endStructure(descriptor)
    }
}

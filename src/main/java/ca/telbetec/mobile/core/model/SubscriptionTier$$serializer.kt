/*
 * Converts a SubscriptionTier to and from any kotlinx.serialization format, using a descriptor of
 * 25 optional elements whose indices are shared by serialize, deserialize and childSerializers.
 * serialize writes the elements in index order, leaving out each one that still holds its default
 * unless the format asks for defaults. deserialize reads into nullable locals, either in one fixed
 * pass or by asking the format for the next index, and then replaces every element that was not
 * seen with the same default that serialize compares against. Both methods must open the structure
 * first and close it after the last element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.SubscriptionTier

/**
 * Serializer for [SubscriptionTier]. Every element is optional; an element
 * holding its default value is only written when the format asks for defaults.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object `SubscriptionTier$$serializer` : GeneratedSerializer<SubscriptionTier> {
    /**
     * Each addElement call fixes one index (slug is 0, accent_color is 24), and every method here
     * uses these positions, so reordering, inserting or removing an entry breaks all of them. The
     * serial names are snake_case: is_default, for example, is the key for isDefault. The true
     * flag marks each element optional, so input that lacks it is still accepted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.SubscriptionTier", this, 25).apply {
        addElement("slug", true)
        addElement("is_default", true)
        addElement("status", true)
        addElement("name", true)
        addElement("price", true)
        addElement("yearly_price", true)
        addElement("currency", true)
        addElement("interval", true)
        addElement("features", true)
        addElement("tagline", true)
        addElement("bullets", true)
        addElement("fee_rate", true)
        addElement("requester_discount", true)
        addElement("discount_cap_monthly", true)
        addElement("helper_search_boost", true)
        addElement("package_limit", true)
        addElement("direct_invoice_fee_factor", true)
        addElement("matching_alert_priority", true)
        addElement("support_priority", true)
        addElement("analytics_level", true)
        addElement("recurring_task_level", true)
        addElement("buyer_features", true)
        addElement("helper_features", true)
        addElement("shared_features", true)
        addElement("accent_color", true)
    }

    /**
     * Writes only the elements that differ from their defaults, plus all of them when the format's
     * shouldEncodeElementDefault says so.
     */
    override fun serialize(encoder: Encoder, value: SubscriptionTier) {
        val structEncoder = encoder.beginStructure(descriptor)

        val self = value
        val output = structEncoder

        // The same descriptor object must go to every element call and to endStructure, because
        // the indices are resolved against it.
        val serialDesc = descriptor

        // Each maskN follows one rule: write the element if the format wants defaults or if the
        // value differs from its default. With defaults off, slug "" is skipped and "pro" is
        // written; on reading, a skipped slug comes back as "".
        val mask0 = if (output.shouldEncodeElementDefault(serialDesc, 0) || self.slug != "") 1 else 0
        if (mask0 == 1) structEncoder.encodeStringElement(serialDesc, 0, self.slug)

        // The default is false, so with defaults off only true is written.
        val mask1 = if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isDefault) 1 else 0
        if (mask1 == 1) structEncoder.encodeBooleanElement(serialDesc, 1, self.isDefault)

        // The default is "active", not empty, so an empty status differs from it and is written.
        val mask2 = if (output.shouldEncodeElementDefault(serialDesc, 2) || self.status != "active") 1 else 0
        if (mask2 == 1) structEncoder.encodeStringElement(serialDesc, 2, self.status)

        val mask3 = if (output.shouldEncodeElementDefault(serialDesc, 3) || self.name != "") 1 else 0
        if (mask3 == 1) structEncoder.encodeStringElement(serialDesc, 3, self.name)

        // The Double is compared with 0.0, its default, through compareTo. A price of 9.99 is
        // written and 0.0 is skipped.
        val mask4 = if (output.shouldEncodeElementDefault(serialDesc, 4) || self.price.compareTo(0.0) != 0) 1 else 0
        if (mask4 == 1) structEncoder.encodeDoubleElement(serialDesc, 4, self.price)

        // The default is null. A non-null yearly price goes through the nullable path with
        // DoubleSerializer, which matches the nullable serializer in slot 5 of childSerializers.
        val mask5 = if (output.shouldEncodeElementDefault(serialDesc, 5) || self.yearlyPrice != null) 1 else 0
        if (mask5 == 1) structEncoder.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer, self.yearlyPrice)

        val mask6 = if (output.shouldEncodeElementDefault(serialDesc, 6) || self.currency != "CAD") 1 else 0
        if (mask6 == 1) structEncoder.encodeStringElement(serialDesc, 6, self.currency)

        val mask7 = if (output.shouldEncodeElementDefault(serialDesc, 7) || self.interval != "month") 1 else 0
        if (mask7 == 1) structEncoder.encodeStringElement(serialDesc, 7, self.interval)

        // Lists are compared by content with an empty list, so any list with at least one entry is
        // written. The element serializer comes from SubscriptionTier.serializers[8], the same
        // slot that deserialize and childSerializers use.
        val mask8 = if (output.shouldEncodeElementDefault(serialDesc, 8) || self.features != emptyList<String>()) 1 else 0
        if (mask8 == 1) structEncoder.encodeSerializableElement(serialDesc, 8, SubscriptionTier.serializers[8], self.features)

        val mask9 = if (output.shouldEncodeElementDefault(serialDesc, 9) || self.tagline != "") 1 else 0
        if (mask9 == 1) structEncoder.encodeStringElement(serialDesc, 9, self.tagline)

        val mask10 = if (output.shouldEncodeElementDefault(serialDesc, 10) || self.bullets != emptyList<String>()) 1 else 0
        if (mask10 == 1) structEncoder.encodeSerializableElement(serialDesc, 10, SubscriptionTier.serializers[10], self.bullets)

        val mask11 = if (output.shouldEncodeElementDefault(serialDesc, 11) || self.feeRate.compareTo(0.0) != 0) 1 else 0
        if (mask11 == 1) structEncoder.encodeDoubleElement(serialDesc, 11, self.feeRate)

        val mask12 = if (output.shouldEncodeElementDefault(serialDesc, 12) || self.requesterDiscount.compareTo(0.0) != 0) 1 else 0
        if (mask12 == 1) structEncoder.encodeDoubleElement(serialDesc, 12, self.requesterDiscount)

        val mask13 = if (output.shouldEncodeElementDefault(serialDesc, 13) || self.discountCapMonthly.compareTo(0.0) != 0) 1 else 0
        if (mask13 == 1) structEncoder.encodeDoubleElement(serialDesc, 13, self.discountCapMonthly)

        val mask14 = if (output.shouldEncodeElementDefault(serialDesc, 14) || self.helperSearchBoost.compareTo(0.0) != 0) 1 else 0
        if (mask14 == 1) structEncoder.encodeDoubleElement(serialDesc, 14, self.helperSearchBoost)

        // The default is 10: a limit of 5 is written, while 10 is skipped unless defaults are
        // requested.
        val mask15 = if (output.shouldEncodeElementDefault(serialDesc, 15) || self.packageLimit != 10) 1 else 0
        if (mask15 == 1) structEncoder.encodeIntElement(serialDesc, 15, self.packageLimit)

        // The default here is 0.5 rather than zero, so a factor of 0.0 is written and 0.5 is
        // skipped.
        val mask16 = if (output.shouldEncodeElementDefault(serialDesc, 16) || self.directInvoiceFeeFactor.compareTo(0.5) != 0) 1 else 0
        if (mask16 == 1) structEncoder.encodeDoubleElement(serialDesc, 16, self.directInvoiceFeeFactor)

        // The default is 0, so any non-zero priority, including a negative one, is written.
        val mask17 = if (output.shouldEncodeElementDefault(serialDesc, 17) || self.matchingAlertPriority != 0) 1 else 0
        if (mask17 == 1) structEncoder.encodeIntElement(serialDesc, 17, self.matchingAlertPriority)

        // These three strings have non-empty defaults ("standard", "basic", "basic"); only other
        // values are written when defaults are off.
        val mask18 = if (output.shouldEncodeElementDefault(serialDesc, 18) || self.supportPriority != "standard") 1 else 0
        if (mask18 == 1) structEncoder.encodeStringElement(serialDesc, 18, self.supportPriority)

        val mask19 = if (output.shouldEncodeElementDefault(serialDesc, 19) || self.analyticsLevel != "basic") 1 else 0
        if (mask19 == 1) structEncoder.encodeStringElement(serialDesc, 19, self.analyticsLevel)

        val mask20 = if (output.shouldEncodeElementDefault(serialDesc, 20) || self.recurringTaskLevel != "basic") 1 else 0
        if (mask20 == 1) structEncoder.encodeStringElement(serialDesc, 20, self.recurringTaskLevel)

        val mask21 = if (output.shouldEncodeElementDefault(serialDesc, 21) || self.buyerFeatures != emptyList<String>()) 1 else 0
        if (mask21 == 1) structEncoder.encodeSerializableElement(serialDesc, 21, SubscriptionTier.serializers[21], self.buyerFeatures)

        val mask22 = if (output.shouldEncodeElementDefault(serialDesc, 22) || self.helperFeatures != emptyList<String>()) 1 else 0
        if (mask22 == 1) structEncoder.encodeSerializableElement(serialDesc, 22, SubscriptionTier.serializers[22], self.helperFeatures)

        val mask23 = if (output.shouldEncodeElementDefault(serialDesc, 23) || self.sharedFeatures != emptyList<String>()) 1 else 0
        if (mask23 == 1) structEncoder.encodeSerializableElement(serialDesc, 23, SubscriptionTier.serializers[23], self.sharedFeatures)

        // The default is null, so any colour string is written. It uses the nullable path with
        // StringSerializer, matching slot 24.
        val mask24 = if (output.shouldEncodeElementDefault(serialDesc, 24) || self.accentColor != null) 1 else 0
        if (mask24 == 1) structEncoder.encodeNullableSerializableElement(serialDesc, 24, StringSerializer, self.accentColor)

        // Closes the structure once all 25 elements have been considered; the format needs this to
        // finish the object.
        structEncoder.endStructure(serialDesc)
    }

    /**
     * Builds a SubscriptionTier from whichever elements the input contains. Any element that is
     * absent takes the same default that serialize treats as omittable.
     */
    override fun deserialize(decoder: Decoder): SubscriptionTier {
        val structDecoder = decoder.beginStructure(descriptor)

        // Each local starts as null, meaning "not seen yet". The constructor call below turns a
        // null into the element's default, which is how optional elements are filled in.
        var felt_slug: String? = null
        var felt_isDefault: Boolean? = null
        var felt_status: String? = null
        var felt_name: String? = null
        var felt_price: Double? = null
        // For yearlyPrice and accentColor, an explicit null and a missing element both end up as
        // null, since null is also their default.
        var felt_yearlyPrice: Double? = null
        var felt_currency: String? = null
        var felt_interval: String? = null
        var felt_features: List<String>? = null
        var felt_tagline: String? = null
        var felt_bullets: List<String>? = null
        var felt_feeRate: Double? = null
        var felt_requesterDiscount: Double? = null
        var felt_discountCapMonthly: Double? = null
        var felt_helperSearchBoost: Double? = null
        var felt_packageLimit: Int? = null
        var felt_directInvoiceFeeFactor: Double? = null
        var felt_matchingAlertPriority: Int? = null
        var felt_supportPriority: String? = null
        var felt_analyticsLevel: String? = null
        var felt_recurringTaskLevel: String? = null
        var felt_buyerFeatures: List<String>? = null
        var felt_helperFeatures: List<String>? = null
        var felt_sharedFeatures: List<String>? = null
        var felt_accentColor: String? = null

        val serialDesc = descriptor

        // Some formats promise that every element is present and in descriptor order. For them,
        // all 25 elements are read directly by index with no lookup. For the others, the loop
        // below runs instead.
        if (structDecoder.decodeSequentially()) {
            felt_slug = structDecoder.decodeStringElement(serialDesc, 0)
            felt_isDefault = structDecoder.decodeBooleanElement(serialDesc, 1)
            felt_status = structDecoder.decodeStringElement(serialDesc, 2)
            felt_name = structDecoder.decodeStringElement(serialDesc, 3)
            felt_price = structDecoder.decodeDoubleElement(serialDesc, 4)
            felt_yearlyPrice = structDecoder.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer)
            felt_currency = structDecoder.decodeStringElement(serialDesc, 6)
            felt_interval = structDecoder.decodeStringElement(serialDesc, 7)
            felt_features = structDecoder.decodeSerializableElement(serialDesc, 8, SubscriptionTier.serializers[8])
            felt_tagline = structDecoder.decodeStringElement(serialDesc, 9)
            felt_bullets = structDecoder.decodeSerializableElement(serialDesc, 10, SubscriptionTier.serializers[10])
            felt_feeRate = structDecoder.decodeDoubleElement(serialDesc, 11)
            felt_requesterDiscount = structDecoder.decodeDoubleElement(serialDesc, 12)
            felt_discountCapMonthly = structDecoder.decodeDoubleElement(serialDesc, 13)
            felt_helperSearchBoost = structDecoder.decodeDoubleElement(serialDesc, 14)
            felt_packageLimit = structDecoder.decodeIntElement(serialDesc, 15)
            felt_directInvoiceFeeFactor = structDecoder.decodeDoubleElement(serialDesc, 16)
            felt_matchingAlertPriority = structDecoder.decodeIntElement(serialDesc, 17)
            felt_supportPriority = structDecoder.decodeStringElement(serialDesc, 18)
            felt_analyticsLevel = structDecoder.decodeStringElement(serialDesc, 19)
            felt_recurringTaskLevel = structDecoder.decodeStringElement(serialDesc, 20)
            felt_buyerFeatures = structDecoder.decodeSerializableElement(serialDesc, 21, SubscriptionTier.serializers[21])
            felt_helperFeatures = structDecoder.decodeSerializableElement(serialDesc, 22, SubscriptionTier.serializers[22])
            felt_sharedFeatures = structDecoder.decodeSerializableElement(serialDesc, 23, SubscriptionTier.serializers[23])
            felt_accentColor = structDecoder.decodeNullableSerializableElement(serialDesc, 24, StringSerializer)
        } else {
            // The format reports the index of each element it finds. The loop runs until
            // DECODE_DONE, and any index outside 0..24 throws UnknownFieldException. If an element
            // repeats, the later value replaces the earlier one for primitives and strings.
            do {
                when (val index = structDecoder.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        felt_slug = structDecoder.decodeStringElement(serialDesc, 0)
                    }
                    1 -> {
                        felt_isDefault = structDecoder.decodeBooleanElement(serialDesc, 1)
                    }
                    2 -> {
                        felt_status = structDecoder.decodeStringElement(serialDesc, 2)
                    }
                    3 -> {
                        felt_name = structDecoder.decodeStringElement(serialDesc, 3)
                    }
                    4 -> {
                        felt_price = structDecoder.decodeDoubleElement(serialDesc, 4)
                    }
                    5 -> {
                        // The value read so far is passed as the previous value, so a repeated
                        // element is handed to the decoder together with its earlier result rather
                        // than read from scratch.
                        felt_yearlyPrice = structDecoder.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer, felt_yearlyPrice)
                    }
                    6 -> {
                        felt_currency = structDecoder.decodeStringElement(serialDesc, 6)
                    }
                    7 -> {
                        felt_interval = structDecoder.decodeStringElement(serialDesc, 7)
                    }
                    8 -> {
                        // The list slots get the earlier result too: 8 here, and 10, 21, 22 and 23
                        // below.
                        felt_features = structDecoder.decodeSerializableElement(serialDesc, 8, SubscriptionTier.serializers[8], felt_features)
                    }
                    9 -> {
                        felt_tagline = structDecoder.decodeStringElement(serialDesc, 9)
                    }
                    10 -> {
                        felt_bullets = structDecoder.decodeSerializableElement(serialDesc, 10, SubscriptionTier.serializers[10], felt_bullets)
                    }
                    11 -> {
                        felt_feeRate = structDecoder.decodeDoubleElement(serialDesc, 11)
                    }
                    12 -> {
                        felt_requesterDiscount = structDecoder.decodeDoubleElement(serialDesc, 12)
                    }
                    13 -> {
                        felt_discountCapMonthly = structDecoder.decodeDoubleElement(serialDesc, 13)
                    }
                    14 -> {
                        felt_helperSearchBoost = structDecoder.decodeDoubleElement(serialDesc, 14)
                    }
                    15 -> {
                        felt_packageLimit = structDecoder.decodeIntElement(serialDesc, 15)
                    }
                    16 -> {
                        felt_directInvoiceFeeFactor = structDecoder.decodeDoubleElement(serialDesc, 16)
                    }
                    17 -> {
                        felt_matchingAlertPriority = structDecoder.decodeIntElement(serialDesc, 17)
                    }
                    18 -> {
                        felt_supportPriority = structDecoder.decodeStringElement(serialDesc, 18)
                    }
                    19 -> {
                        felt_analyticsLevel = structDecoder.decodeStringElement(serialDesc, 19)
                    }
                    20 -> {
                        felt_recurringTaskLevel = structDecoder.decodeStringElement(serialDesc, 20)
                    }
                    21 -> {
                        felt_buyerFeatures = structDecoder.decodeSerializableElement(serialDesc, 21, SubscriptionTier.serializers[21], felt_buyerFeatures)
                    }
                    22 -> {
                        felt_helperFeatures = structDecoder.decodeSerializableElement(serialDesc, 22, SubscriptionTier.serializers[22], felt_helperFeatures)
                    }
                    23 -> {
                        felt_sharedFeatures = structDecoder.decodeSerializableElement(serialDesc, 23, SubscriptionTier.serializers[23], felt_sharedFeatures)
                    }
                    24 -> {
                        felt_accentColor = structDecoder.decodeNullableSerializableElement(serialDesc, 24, StringSerializer, felt_accentColor)
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }

        // The structure is closed before the object is built, so the format can check that the
        // input ended properly.
        structDecoder.endStructure(serialDesc)

        // The fallbacks after ?: must stay equal to the defaults tested in serialize. Otherwise an
        // element that serialize left out would come back with a different value: an omitted
        // package_limit, for example, must become 10 in both places.
        return SubscriptionTier(
            slug = felt_slug ?: "",
            isDefault = felt_isDefault ?: false,
            status = felt_status ?: "active",
            name = felt_name ?: "",
            price = felt_price ?: 0.0,
            yearlyPrice = felt_yearlyPrice,
            currency = felt_currency ?: "CAD",
            `interval` = felt_interval ?: "month",
            features = felt_features ?: emptyList(),
            tagline = felt_tagline ?: "",
            bullets = felt_bullets ?: emptyList(),
            feeRate = felt_feeRate ?: 0.0,
            requesterDiscount = felt_requesterDiscount ?: 0.0,
            discountCapMonthly = felt_discountCapMonthly ?: 0.0,
            helperSearchBoost = felt_helperSearchBoost ?: 0.0,
            packageLimit = felt_packageLimit ?: 10,
            directInvoiceFeeFactor = felt_directInvoiceFeeFactor ?: 0.5,
            matchingAlertPriority = felt_matchingAlertPriority ?: 0,
            supportPriority = felt_supportPriority ?: "standard",
            analyticsLevel = felt_analyticsLevel ?: "basic",
            recurringTaskLevel = felt_recurringTaskLevel ?: "basic",
            buyerFeatures = felt_buyerFeatures ?: emptyList(),
            helperFeatures = felt_helperFeatures ?: emptyList(),
            sharedFeatures = felt_sharedFeatures ?: emptyList(),
            accentColor = felt_accentColor
        )
    }

    /**
     * Returns one serializer per descriptor index, in the same order. Slots 5 and 24 are the
     * nullable wrappers, and slots 8, 10, 21, 22 and 23 reuse SubscriptionTier.serializers at the
     * same index, so this array has to change whenever the descriptor does.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        BooleanSerializer,
        StringSerializer,
        StringSerializer,
        DoubleSerializer,
        DoubleSerializer.nullable,
        StringSerializer,
        StringSerializer,
        SubscriptionTier.serializers[8],
        StringSerializer,
        SubscriptionTier.serializers[10],
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        IntSerializer,
        DoubleSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        SubscriptionTier.serializers[21],
        SubscriptionTier.serializers[22],
        SubscriptionTier.serializers[23],
        StringSerializer.nullable
    )
}

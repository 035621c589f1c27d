/*
 * Converts CreateSavedSearchRequest to and from a ten-element structure using
 * kotlinx.serialization's generated-serializer contract. The descriptor fixes each element's name
 * and index, and childSerializers lists the element serializers in that same index order.
 * deserialize reads the elements either in one fixed pass or index by index, recording in a
 * bitmask which ones arrived. serialize writes them back, always emitting the first two elements
 * and skipping the rest when they are null or false unless the encoder asks for defaults. Any
 * change to one element's index must be made identically in all four places.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import model.CreateSavedSearchRequest
import kotlinx.serialization.builtins.nullable

/**
 * Implements GeneratedSerializer, so it supplies both the descriptor and the per-element
 * serializers.
 */
object `CreateSavedSearchRequest$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<CreateSavedSearchRequest> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateSavedSearchRequest", this, 10).also {
            // The names are the keys written to and read from the wire; false marks name and
            // search_type as required, while true lets a format omit elements 2 to 9.
            it.addElement("name", false)
            it.addElement("search_type", false)
            it.addElement("query", true)
            it.addElement("neighborhood_id", true)
            it.addElement("category_id", true)
            it.addElement("min_budget", true)
            it.addElement("max_budget", true)
            it.addElement("urgent_only", true)
            it.addElement("alert_enabled", true)
            it.addElement("alert_frequency", true)
        }

    /**
     * Position n serves element n, so element 7 is a nullable Boolean and element 8 is a plain,
     * non-null Boolean.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.DoubleSerializer.nullable,
        kotlinx.serialization.internal.DoubleSerializer.nullable,
        kotlinx.serialization.internal.BooleanSerializer.nullable,
        kotlinx.serialization.internal.BooleanSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CreateSavedSearchRequest {
        val dec = decoder.beginStructure(descriptor)
        var name: String? = null
        var searchType: String? = null
        var query: String? = null
        var neighborhoodId: String? = null
        var categoryId: String? = null
        var minBudget: Double? = null
        var maxBudget: Double? = null
        var urgentOnly: Boolean? = null
        // Starts at false instead of null because the field is non-nullable; if element 8 never
        // arrives, the value stays false and bit 8 of flags stays clear.
        var alertEnabled: Boolean = false
        var alertFrequency: String? = null
        // Bit n is set once element n has been read.
        var flags = 0
        // True only when the format promises every element in index order, so each index is read
        // directly with no lookup loop.
        if (dec.decodeSequentially()) {
            name = dec.decodeStringElement(descriptor, 0)
            searchType = dec.decodeStringElement(descriptor, 1)
            // The current value, still null here, is passed as the previous value the decoder may
            // merge into.
            query = dec.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, query)
            neighborhoodId = dec.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, neighborhoodId)
            categoryId = dec.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, categoryId)
            minBudget = dec.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.DoubleSerializer, minBudget)
            maxBudget = dec.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.DoubleSerializer, maxBudget)
            urgentOnly = dec.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.BooleanSerializer, urgentOnly)
            alertEnabled = dec.decodeBooleanElement(descriptor, 8)
            alertFrequency = dec.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer, alertFrequency)
            // The value 0b1111111111 equals 1023, which sets bits 0 through 9 because all ten
            // elements were read.
            flags = 0b1111111111
        } else {
            var loop = true
            while (loop) {
                // Indices may arrive in any order until DECODE_DONE, and an unknown index throws
                // UnknownFieldException. A repeated index overwrites the earlier value and sets
                // the same bit again. For example, input holding only name and search_type ends
                // with flags = 0b11 = 3.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> name = dec.decodeStringElement(descriptor, i).also { flags = flags or (1 shl 0) }
                    1 -> searchType = dec.decodeStringElement(descriptor, i).also { flags = flags or (1 shl 1) }
                    2 -> query = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.StringSerializer, query).also { flags = flags or (1 shl 2) }
                    3 -> neighborhoodId = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.StringSerializer, neighborhoodId).also { flags = flags or (1 shl 3) }
                    4 -> categoryId = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.StringSerializer, categoryId).also { flags = flags or (1 shl 4) }
                    5 -> minBudget = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.DoubleSerializer, minBudget).also { flags = flags or (1 shl 5) }
                    6 -> maxBudget = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.DoubleSerializer, maxBudget).also { flags = flags or (1 shl 6) }
                    7 -> urgentOnly = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.BooleanSerializer, urgentOnly).also { flags = flags or (1 shl 7) }
                    // Element 8 uses decodeBooleanElement because its serializer is non-nullable,
                    // unlike element 7.
                    8 -> alertEnabled = dec.decodeBooleanElement(descriptor, i).also { flags = flags or (1 shl 8) }
                    9 -> alertFrequency = dec.decodeNullableSerializableElement(descriptor, i, kotlinx.serialization.internal.StringSerializer, alertFrequency).also { flags = flags or (1 shl 9) }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        // Must come after all elements are read so the decoder can close the structure.
        dec.endStructure(descriptor)
        // flags comes first so the constructor learns which elements were present. name and
        // searchType are passed as they stand and are still null if their elements never arrived.
        return CreateSavedSearchRequest(
            flags,
            name,
            searchType,
            query,
            neighborhoodId,
            categoryId,
            minBudget,
            maxBudget,
            urgentOnly,
            alertEnabled,
            alertFrequency,
        )
    }

    /**
     * Elements are written in ascending index order, matching the descriptor.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CreateSavedSearchRequest) {
        val enc = encoder.beginStructure(descriptor)
        // Elements 0 and 1 are written unconditionally, mirroring their required flag in the
        // descriptor.
        enc.encodeStringElement(descriptor, 0, value.name)
        enc.encodeStringElement(descriptor, 1, value.search_type)
        // A nullable element is written when it holds a value, or when shouldEncodeElementDefault
        // returns true, in which case a null is written explicitly.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.query != null) enc.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.query)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.neighborhood_id != null) enc.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.neighborhood_id)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.category_id != null) enc.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.category_id)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.min_budget != null) enc.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.DoubleSerializer, value.min_budget)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.max_budget != null) enc.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.DoubleSerializer, value.max_budget)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.urgent_only != null) enc.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.BooleanSerializer, value.urgent_only)
        // alert_enabled is written only when true, unless defaults are requested. For example,
        // false with an encoder that skips defaults produces no element 8, and decoding then falls
        // back to false.
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.alert_enabled) enc.encodeBooleanElement(descriptor, 8, value.alert_enabled)
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.alert_frequency != null) enc.encodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer, value.alert_frequency)
        // Closes the structure opened at the start; it is reached whatever subset of elements 2 to
        // 9 was written.
        enc.endStructure(descriptor)
    }
}

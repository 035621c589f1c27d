/*
 * Converts LocationResolveResponse to and from kotlinx.serialization formats as a structure of
 * eight optional elements, including a list of adjacent codes and a nested NeighborhoodDocument
 * handled by its own generated serializer. deserialize records which elements arrived in a bit
 * mask and passes that mask to the constructor ahead of the eight field values. serialize skips
 * null fields, and skips adjacentCodes when it equals Defaults.EmptyList, unless the format asks
 * for defaults. The descriptor, both directions and childSerializers share element indices 0 to 7,
 * so adding or moving a field means changing all of them together.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ca.telbetec.mobile.core.model

import collections.Defaults
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.LocationResolveResponse
import app.model.NeighborhoodDocument

object `LocationResolveResponse$$serializer` : GeneratedSerializer<LocationResolveResponse> {
    /**
     * The serial name given here is the one formats see, whatever package the model class is
     * imported from; all eight elements are optional, so any subset of keys decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.LocationResolveResponse", this, 8).apply {
        addElement("postal_code", true)
        addElement("city", true)
        addElement("region", true)
        addElement("country", true)
        addElement("neighborhood_name", true)
        addElement("adjacent_codes", true)
        addElement("neighborhood_id", true)
        addElement("neighborhood", true)
    }

    override fun deserialize(decoder: Decoder): LocationResolveResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var `value` = true
        // Bit mask of the elements present in the input
        var index = 0
        var postal_code: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var neighborhood_name: String? = null
        var adjacent_codes: List<String>? = null
        var neighborhood_id: String? = null
        var neighborhood: NeighborhoodDocument? = null
        val decodeSequentially = decoder.decodeSequentially()
        // In sequential mode all eight elements are read in descriptor order and each bit is set
        // as its element is read, so the mask ends at 0xFF.
        if (decodeSequentially) {
            postal_code = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            index = index or 0x00000001
            city = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            index = index or 0x00000002
            region = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            index = index or 0x00000004
            country = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            index = index or 0x00000008
            neighborhood_name = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            index = index or 0x00000010
            // adjacent_codes goes through the non-nullable decode path with the serializer the
            // model's companion keeps at childSerializers[5], cast to a list of strings; the cast
            // is unchecked, so that entry must stay a List<String> serializer.
            adjacent_codes = decoder.decodeSerializableElement(descriptor, 5, LocationResolveResponse.childSerializers[5] as KSerializer<List<String>>, null)
            index = index or 0x00000020
            neighborhood_id = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            index = index or 0x00000040
            neighborhood = decoder.decodeNullableSerializableElement(descriptor, 7, `NeighborhoodDocument$$serializer`, null)
            index = index or 0x00000080
        } else {
            while (`value`) {
                // Keys may come in any order; each branch stores its value, passing the value
                // decoded so far as the previous one, and sets its bit. For example, input holding
                // only postal_code and neighborhood leaves the mask at 0x01 or 0x80 = 0x81 and the
                // other six fields null.
                when (val idx = decoder.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> `value` = false
                    0 -> {
                        postal_code = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, postal_code)
                        index = index or 0x00000001
                    }
                    1 -> {
                        city = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, city)
                        index = index or 0x00000002
                    }
                    2 -> {
                        region = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, region)
                        index = index or 0x00000004
                    }
                    3 -> {
                        country = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, country)
                        index = index or 0x00000008
                    }
                    4 -> {
                        neighborhood_name = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, neighborhood_name)
                        index = index or 0x00000010
                    }
                    5 -> {
                        adjacent_codes = decoder.decodeSerializableElement(descriptor, idx, LocationResolveResponse.childSerializers[5] as KSerializer<List<String>>, adjacent_codes)
                        index = index or 0x00000020
                    }
                    6 -> {
                        neighborhood_id = decoder.decodeNullableSerializableElement(descriptor, idx, StringSerializer, neighborhood_id)
                        index = index or 0x00000040
                    }
                    7 -> {
                        // The nested neighborhood object is decoded by NeighborhoodDocument's
                        // generated serializer, so that serializer's element rules apply inside
                        // this element.
                        neighborhood = decoder.decodeNullableSerializableElement(descriptor, idx, `NeighborhoodDocument$$serializer`, neighborhood)
                        index = index or 0x00000080
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        decoder.endStructure(descriptor)
        // The mask is the first constructor argument and the fields follow in descriptor order;
        // the arguments are matched by position, so they must stay in this order.
        return LocationResolveResponse(index, postal_code, city, region, country, neighborhood_name, adjacent_codes, neighborhood_id, neighborhood)
    }

    override fun serialize(encoder: Encoder, value: LocationResolveResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val self = LocationResolveResponse
        // Null fields are left out unless shouldEncodeElementDefault asks for defaults, so a
        // response with only city set writes a single element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.postalCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.postalCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.city != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.city)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.region != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.region)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.country != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.country)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.neighborhoodName != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.neighborhoodName)
        }
        // adjacentCodes uses a different test. It is compared with Defaults.EmptyList through
        // equals(), and a list equal to it is skipped. When it is written, it goes through the
        // non-nullable path with the same cast serializer used for decoding.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.adjacentCodes != Defaults.EmptyList) {
            composite.encodeSerializableElement(descriptor, 5, LocationResolveResponse.childSerializers[5] as KSerializer<List<String>>, value.adjacentCodes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.neighborhoodId != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.neighborhoodId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.neighborhood != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, `NeighborhoodDocument$$serializer`, value.neighborhood)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Entry 5 reuses the companion's list serializer rather than a nullable wrapper, matching the
     * non-nullable path used for adjacent_codes in both directions; entry 7 wraps the nested
     * document serializer as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LocationResolveResponse.childSerializers[5],
        StringSerializer.nullable,
        `NeighborhoodDocument$$serializer`.nullable,
    )
}
